/*
 * Runs a login flow for an activity and keeps the resulting user info in sessionStore. show reads
 * a stored string on the settings service's IO scheduler. On the main thread it then passes that
 * value, or any error, to LoginResultHandler or FailureHandler, and both hold the same result
 * callback. That callback stores user info and dispatches one event on code 200, or dispatches
 * another event for any other code.
 */
package app.session.ui

import androidx.fragment.app.FragmentActivity
import app.auth.cache.AppSettings
import app.auth.cache.FailureHandler
import app.auth.cache.LoginResultHandler
import app.binding.EventDispatcher
import app.cache.kvlite.dao.KvLite
import app.crypto.base64.Base64KeyDecoder
import app.logging.Logger
import app.util.bytes2.StringHelper
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import o00oOo00.oOOoOO0O.oO0O000
import oauth.wechat.model.WechatUserInfo

class SessionHost {
    companion object {
        /**
         * The lazy delegate creates one shared SessionHost on first access and is synchronized by
         * default.
         */
        val instance: SessionHost by lazy { SessionHost() }

        /**
         * This block runs once, when the companion object is initialized, and the decoded result
         * is discarded.
         */
        init {
            Base64KeyDecoder.decode(byteArrayOf(), 0)
        }
    }

    val sessionStore = oO0O000<WechatUserInfo>()
    fun show(activity: FragmentActivity, showToast: Boolean) {
        val resultCallback = object : AppSettings.ResultCallback {
            override fun onResult(errCode: Int, wechatUserInfo: WechatUserInfo?) {
                Logger.log(oO0OOOO0.oOo00OO(byteArrayOf(), 10),
                    oO0OOOO0.oOo00OO(byteArrayOf(), 122) + errCode)
                when (errCode) {
                    200 -> {
                        // A 200 with null user info does nothing, so nothing is stored and no
                        // event is sent.
                        wechatUserInfo?.let {
                            val tag = Base64KeyDecoder.decode(byteArrayOf(), 145)
                            val builder = StringBuilder()
                            // Appends a decoded prefix to the builder; the access token and open ID stay out of the log
                            StringHelper.append(byteArrayOf(), 199, builder, "")
                            Logger.log(tag,
                                builder.append(oO0OOOO0.oOo00OO(byteArrayOf(), 216)).toString())
                            // The user info is put in sessionStore before the event is dispatched.
                            sessionStore.oOoOo00O(it)
                            EventDispatcher.dispatch(Base64KeyDecoder.decode(byteArrayOf(), 69))
                        }
                    }
                    else -> EventDispatcher.dispatch(oO0OOOO0.oOo00OO(byteArrayOf(), 23))
                }
            }
        }
        val appSettings = AppSettings(activity, activity).apply {
            this.resultCallback = resultCallback
        }
        KvLite.rx.getString(Base64KeyDecoder.decode(byteArrayOf(), 211))
        .subscribeOn(appSettings.getService().ioScheduler())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(LoginResultHandler(appSettings, showToast, resultCallback)::accept,
            FailureHandler<Throwable>(appSettings, showToast, resultCallback)::accept)
    }
}
