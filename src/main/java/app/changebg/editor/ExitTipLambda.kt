/*
 * Back-click handler that decides by the center panel's visibility. When the panel is visible, it
 * reports an event and finishes the activity. When the panel is invisible, it reports a different
 * event and opens the exit prompt through launchEditor.
 */
package app.changebg.editor

import android.view.View
import app.binding.EventDispatcher
import app.changebg.BackgroundEditActivity
import app.changebg.R
import kotlin.jvm.internal.Lambda
import app.crypto.base64.StringDecoder

class ExitTipLambda(
    @JvmField val activity: BackgroundEditActivity,
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        // A visible back option closes the editor; a hidden one asks first.
        val backOptionLayout = activity.binding.centerPanel
        if (backOptionLayout.visibility == View.VISIBLE) {
            EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 155))
            activity.finish()
        } else {
            val currentBackOptionLayout = activity.binding.centerPanel
            // Only INVISIBLE opens the prompt, so a GONE panel leaves the click with no effect.
            if (currentBackOptionLayout.visibility == View.INVISIBLE) {
                EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 196))
                val titleText = activity.getString(R.string.change_bg_exit_tip1)
                val messageText = activity.getString(R.string.change_bg_exit_tip2)
                // The exit-tip strings go in this order, first as title and second as message,
                // just as in ShowEditPanelLambda.
                activity.launchEditor(titleText, messageText)
            }
        }
    }
}
