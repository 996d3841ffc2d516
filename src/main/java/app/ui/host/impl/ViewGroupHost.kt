/*
 * Wraps a plain ViewGroup with no Activity: the group itself is the parent, close empties it of
 * all children, and tags match by equality, never before setTag.
 */
package app.ui.host.impl

import android.app.Activity
import android.view.ViewGroup
import app.ui.host.Host
import app.ui.host.ViewHost

class ViewGroupHost(private val container: ViewGroup) : ViewHost, Host {
    private var tag: Any? = null

    override fun getActivity(): Activity? = null

    override fun getParent(): ViewGroup? = container

    override fun close() {
        container.removeAllViews()
    }

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun matchesTag(tag: Any): Boolean = this.tag == tag
}
