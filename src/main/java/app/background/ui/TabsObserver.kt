/*
 * Observer that turns each emitted category list into tabs on the activity's tab bar, then
 * attaches a DocumentSelectListener. Every call appends its tabs and registers one more listener.
 */
package app.background.ui

import androidx.lifecycle.Observer
import app.changebg.BackgroundEditActivity
import app.changebg.editor.DocumentSelectListener

internal class TabsObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast is unchecked, so a value that is not a List fails here with a
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        for (category in t as List<String>) {
            val tab = activity.binding.tabBar.tabLayout.newTab()
            tab.text = category
            // The first added tab becomes the selected one
            activity.binding.tabBar.tabLayout.addTab(tab)
        }

        // Registering after the loop means the initial selection made by addTab does not reach
        // DocumentSelectListener.
        activity.binding.tabBar.tabLayout.addOnTabSelectedListener(
            DocumentSelectListener(activity)
        )
    }
}
