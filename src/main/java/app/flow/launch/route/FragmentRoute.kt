/*
 * Builds a fragment from a rule and action, and dispatches itself to a given FragmentLauncher.
 */
package app.flow.launch.route

import ads.config.model.Settings2.Rule
import androidx.fragment.app.Fragment
import app.action.Action
import app.ui.launch.config.FragmentLauncher

interface FragmentRoute {
    fun createFragment(rule: Rule, action: Action): Fragment

    infix fun dispatch(launcher: FragmentLauncher)
}
