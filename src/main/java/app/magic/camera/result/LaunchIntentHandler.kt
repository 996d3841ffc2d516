/*
 * A callback that takes a View, ignores it and sends a local broadcast through the application
 * from the app component holder, using a decoded string as the action.
 */
package app.magic.camera.result

import app.base.AppComponentHolder
import app.strings2.StringTable
import app.crypto.base64.StringDecoder
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object LaunchIntentHandler : (View) -> Unit {
    override fun invoke(view: View) {
        val stringTable = StringTable
        val application = AppComponentHolder.baseAppComponent.application
        LocalBroadcastManager.getInstance(application)
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 182)))
    }
}
