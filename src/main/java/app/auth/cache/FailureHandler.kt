/*
 * Logs the failure's message, then either starts login on the owner when showToast is set, or
 * reports -105 with no data to the optional callback.
 */
package app.auth.cache

import app.crypto.base64.StringDecoder
import oOO0oOOo.oO0OOOO0.oO0OOOO0.OooOOO0.oOoOo0

/**
 * 出错处理：按标志调用 startLogin，否则回调 -105
 */
 class FailureHandler<T>(
    private val owner: AppSettings,
    private val showToast: Boolean,
    private val callback: AppSettings.ResultCallback?
) : oOoOo0<T> {

    override fun accept(t: T) {
        // The cast throws ClassCastException if anything other than a Throwable arrives.
        val error = t as Throwable
        AppSettings.logger.error(StringDecoder.decode(byteArrayOf(), 138) + error.message)
        if (showToast) {
            AppSettings.login(owner)
        } else {
            callback?.onResult(-105, null)
        }
    }
}
