package app.envelopetest.listeners

import android.view.View
import android.widget.TextView
import base.observer.ChangeListener
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeVisibilityObserver(val fragment: EnvelopeTestFragment) : ChangeListener {
    override fun onChanged(newValue: Any?) {
        val visible = newValue as Boolean
        if (visible) {
            fragment.getEnvelopeModel().adVisible = true
            val textView: TextView = fragment.binding.loadingBinding.loadingText
            textView.visibility = 0
            return
        }
        // Hide the whole loading layout only if its text is currently shown
        val textView2: TextView = fragment.binding.loadingBinding.loadingText
        if (textView2.visibility == 0) {
            val root: View = fragment.binding.loadingBinding.root
            root.visibility = 4
        }
    }
}
