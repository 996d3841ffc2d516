/*
 * Finds a view by id, cast to the caller's type; any exception is printed and null is returned.
 */
@file:JvmName("ViewUtils")

package app.ui.viewext

import android.view.View

fun <T : View> findView(rootView: View, id: Int): T? {
    var targetView: T? = null
    try {
        targetView = rootView.findViewById<View>(id) as T
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return targetView
}
