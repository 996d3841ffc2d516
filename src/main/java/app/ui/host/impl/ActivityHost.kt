/*
 * Wraps an Activity: parent is its content view if that is a ViewGroup, close does nothing, and
 * matchesTag compares by equality, so before setTag nothing matches.
 */
package app.ui.host.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.ViewHost

class ActivityHost(private val activity: Activity) : ViewHost {
    private var tag: Any? = null

    override fun getActivity(): Activity = activity

    override fun getParent(): ViewGroup? =
        activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun close() {
        // no-op
    }

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun matchesTag(tag: Any): Boolean = this.tag == tag
}
