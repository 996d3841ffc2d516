/*
 * A function object that finishes the activity hosting the given fragment.
 */
package app.notify.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify.NotifyAppFragment

internal class FinishNotifyAppAction(private val fragment: NotifyAppFragment) :
    (() -> Unit) {

    override fun invoke() {
        // requireActivity throws if the fragment is not attached at the time of the call.
        fragment.requireActivity().finish()
    }
}
