/*
 * Contract for a display target: its activity, parent group, closing, and a matchable tag.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup

interface Host {
    fun getActivity(): Activity?
    fun getParent(): ViewGroup?
    fun close()
    fun setTag(tag: Any)
    fun matchesTag(tag: Any): Boolean
}
