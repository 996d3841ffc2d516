/*
 * Registers four pairs of decoded strings with the shared deep-link router when the application is
 * created, and leaves every other lifecycle callback empty. Each string comes from a decoder call
 * on an empty byte array plus a number, and the register calls are chained on the value each one
 * returns.
 */
package lqd.init

import android.app.Application
import android.content.Context

import app.links.DeepLinkRouter
import app.crypto.base64.Base64KeyDecoder
import app.router.lifecycle.callback.AppLifecycleCallback

import app.crypto.base64.StringDecoder

class AppModuleInit : AppLifecycleCallback {
    override fun onAppCreate(app: Application) {
        // The four registrations run in the order written on each onAppCreate call, and each pairs
        // its first decoded string with its second.
        DeepLinkRouter.getInstance()
            .register(
                StringDecoder.decode(
                    ByteArray(0), 231,
                ),
                Base64KeyDecoder.decryptBase64(
                    ByteArray(0), 174,
                ),
            )
            .register(
                Base64KeyDecoder.decryptBase64(
                    ByteArray(0), 114,
                ),
                Base64KeyDecoder.decryptBase64(
                    ByteArray(0), 241,
                ),
            )
            .register(
                Base64KeyDecoder.decryptBase64(
                    ByteArray(0), 82,
                ),
                StringDecoder.decode(
                    ByteArray(0), 234,
                ),
            )
            .register(
                StringDecoder.decode(
                    ByteArray(0), 235,
                ),
                Base64KeyDecoder.decryptBase64(
                    ByteArray(0), 147,
                ),
            )
    }

    override fun attachBaseContext(app: Application, base: Context) {
    }

    override fun onAppLowMemory(app: Application) {}

    override fun onAppTerminate(app: Application) {}

    override fun onAppTrimMemory(app: Application, level: Int) {}

    /**
     * Returns false, so this callback reports itself as not asynchronous to whatever dispatches
     * it.
     */
    override fun isAsync(): Boolean {
        return false
    }

    /**
     * Reports priority 0, and its ordering against other callbacks depends on how the caller ranks
     * that number.
     */
    override fun getPriority(): Int {
        return 0
    }
}
