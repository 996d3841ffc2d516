/*
 * Handles a click on the edit screen based on the exit tip's visibility. When the tip is visible,
 * it reports an event and finishes the activity. When the tip is invisible, it reports a different
 * event and opens the editor with the two exit tip strings.
 */
package app.background.ui

import android.view.View
import app.background.ui.main.StringResources
import app.binding.EventDispatcher
import app.changebackground.edit.BackgroundEditActivity
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

class ExitTipAction(private val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val binding = BackgroundEditActivity.requireBinding(activity)

        if (binding.exitTip.visibility == View.VISIBLE) {

            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 10))
            activity.finish()
        } else {
            // The binding is fetched again here, and a GONE tip returns early, so only an
            // INVISIBLE tip reaches the editor call.
            if (BackgroundEditActivity.requireBinding(activity).exitTip.visibility != View.INVISIBLE) return

            EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 205))
            val text1 = activity.getString(StringResources.change_bg_exit_tip1)
            val text2 = activity.getString(StringResources.change_bg_exit_tip2)
            BackgroundEditActivity.openEditor(activity, text1, text2)
        }
    }
}
