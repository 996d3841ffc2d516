/*
 * Reacts to a Boolean change by showing or hiding the fragment's app-bar loading layout; a true
 * value also sets the envelope model's adLoadEnd flag.
 */
package app.envelopetest.listeners

import android.view.View
import android.widget.TextView
import common.observe.ChangeListener
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeVisibilityObserver(val fragment: EnvelopeTestFragment) : ChangeListener {
    override fun onChanged(newValue: Any?) {
        val visible = newValue as Boolean
        if (visible) {
            fragment.envelopeModel.adLoadEnd = true
            val textView: TextView = fragment.binding.mAppBar.primaryText
            // 0 is View.VISIBLE; the text and its root layout are both shown.
            textView.visibility = 0
            fragment.binding.mAppBar.root.visibility = 0
            return
        }
        // Hide the whole loading layout only if its text is currently shown
        val textView2: TextView = fragment.binding.mAppBar.primaryText
        if (textView2.visibility == 0) {
            val root: View = fragment.binding.mAppBar.root
            // 4 is View.INVISIBLE, so the layout keeps its space; if the text was already hidden,
            // nothing changes.
            root.visibility = 4
        }
    }
}
