/*
 * On click, reports two events and then shows the feed dialog through the activity's fragment
 * manager. The dialog gets a callback that wraps a BtnClickLaunchLambda built from this action.
 */
package app.background.ui

import ad.launch.DialogLauncher
import android.view.View
import app.binding.EventDispatcher
import app.changebackground.edit.BackgroundEditActivity
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

class OpenSelectorAction(private val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(v: View) {

        // Both events are reported, in this order, before the dialog call is made.
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 31))

        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 11))


        // The third parameter keeps its default value
        DialogLauncher.showFeedDialog(
            StringDecoder.decode(byteArrayOf(), 213),
            activity.supportFragmentManager,
            callback = DialogCallback(BtnClickLaunchLambda(this))
        )
    }
}
