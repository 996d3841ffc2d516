/*
 * Registers the app with the WeChat Open SDK each time a broadcast arrives. onReceive logs a debug
 * message, reads an app ID from the application's manifest metadata, and passes that ID both to
 * createWXAPI and to registerApp.
 */
package app.receiver3

import app.log3.LogManager
import app.util2.ManifestMeta
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

class VelsaZaReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = LogManager.getLogger(
            VelsaZaReceiver::class.java.simpleName
        )
        logger.debug(
            Base64KeyDecoder.decryptBase64(
                byteArrayOf(), 184
            )
        )
        // A null context skips registration, so only the debug log runs.
        if (context != null) {
            val applicationContext = context.applicationContext
            val appId = ManifestMeta.readMetaData(
                applicationContext,
                StringDecoder.decode(byteArrayOf(), 82), ""
            )
            // The same app ID both creates the API object and registers it.
            WXAPIFactory.createWXAPI(context, appId).registerApp(
                appId
            )
        }
    }
}
