/*
 * Copies each emitted title into the binding's titleView; a null title is passed to setText
 * unchanged.
 */
package app.changebg.editor

import app.changebg.BackgroundEditActivity
import androidx.lifecycle.Observer

class TitleObserver(
    @JvmField val binding: BackgroundEditActivity,
) : Observer<String?> {
    override fun onChanged(title: String?) {
        val targetView = binding.binding.titleView
        targetView.setText(title)
    }
}
