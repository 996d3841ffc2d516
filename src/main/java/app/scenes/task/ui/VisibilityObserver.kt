/*
 * Mirrors the view model's adLoaded flag onto the scene's status bar loading indicators. True
 * shows both text and icon; false hides only the icon, and only while the text is visible, leaving
 * the text shown.
 */
package app.scenes.task.ui

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T : Boolean>(private val fragment: SceneFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if (value) {
            fragment.binding.statusBar.loadingText.visibility = View.VISIBLE
            fragment.binding.statusBar.loadingIcon.visibility = View.VISIBLE
        } else {
            if (fragment.binding.statusBar.loadingText.visibility == View.VISIBLE) {
                fragment.binding.statusBar.loadingIcon.visibility = View.INVISIBLE
            }
        }
    }
}
