/*
 * Handles a click by logging two events, then showing a dialog through the activity's fragment
 * manager, with a LaunchCoroutineAction built from this handler as its listener. As a (View) ->
 * Unit, an instance works directly as a click lambda.
 */
package app.changebg.editor

import android.view.View
import ads.dialog.AdInitListener
import app.binding.EventDispatcher
import app.changebg.BackgroundEditActivity
import app.crypto.base64.StringDecoder
import app.text.Strings

class ShowDialogClickAction(
    val binding: BackgroundEditActivity,
) : (View) -> Unit {

    override fun invoke(v: View) {

        EventDispatcher.logEvent( Strings.decode(byteArrayOf(), 221) )
        EventDispatcher.logEvent( Strings.decode(byteArrayOf(), 52) )

        // Show the dialog that starts saving the image
        AdInitListener.show( StringDecoder.decode(byteArrayOf(), 99), binding.supportFragmentManager, listener = LaunchCoroutineAction( this ) )

    }
}
