/*
 * Abstracts a closable, taggable view container that exposes an optional parent ViewGroup and
 * Activity.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup

interface ViewHost {

    fun close()
    fun matchesTag(tag: Any): Boolean
    fun setTag(value: Any)

    fun getParent(): ViewGroup?
    fun getActivity(): Activity?
}
