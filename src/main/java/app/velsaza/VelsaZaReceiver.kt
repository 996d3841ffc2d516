/*
 * Registers the app with the WeChat Open SDK each time a broadcast arrives. It logs the receipt,
 * reads the app id from AppConfig with an empty default, and uses that id for both createWXAPI and
 * registerApp.
 */
package app.velsaza

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.crypto.base64.StringDecoder
import app.core.base.common.support.config.AppConfig
import app.base.kit.core.util.log.Logger
import app.text.codec.EncodedStringResolver

/**
 * 收到广播时向微信注册应用
 */
class VelsaZaReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = Logger.create(VelsaZaReceiver::class.java.simpleName)
        logger.info(EncodedStringResolver.resolve(byteArrayOf(), 124))
        // A null context skips registration, but the log line still runs.
        if (context != null) {
            val appId = AppConfig.getString(context.applicationContext, StringDecoder.decode(byteArrayOf(), 109), "")
            WXAPIFactory.createWXAPI(context, appId).registerApp(appId)
        }
    }
}
