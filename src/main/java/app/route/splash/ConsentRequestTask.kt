/*
 * The unconditional sibling of ConsentCheckTask: it runs AppInitHelper.initSdk, opens
 * MenuItemRegistry entry 12 on the activity, then returns true.
 */
package app.route.splash

import app.route.store.AppInitHelper
import app.guide.ui.MenuItemRegistry
import androidx.fragment.app.FragmentActivity

class ConsentRequestTask(private val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        AppInitHelper.initSdk()
        MenuItemRegistry.getInstance().open(
            activity,
            12
        )
        return true
    }
}
