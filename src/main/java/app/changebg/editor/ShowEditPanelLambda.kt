/*
 * Click handler that reports an event and then calls launchEditor with the two exit-tip strings.
 * It makes this call without checking any panel state, unlike ExitTipLambda.
 */
package app.changebg.editor

import android.view.View
import app.binding.EventDispatcher
import app.changebg.BackgroundEditActivity
import app.changebg.R
import kotlin.jvm.internal.Lambda
import strings.codec.ByteStringDecoder

class ShowEditPanelLambda(
    @JvmField val activity: BackgroundEditActivity,
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 237))
        val titleText = activity.getString(R.string.change_bg_exit_tip1)
        val messageText = activity.getString(R.string.change_bg_exit_tip2)
        activity.launchEditor(titleText, messageText)
    }
}
