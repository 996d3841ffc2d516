/*
 * Declares the SDK contract. Implementations also report IntConfig size bounds, and the SDK handle
 * may be null. Lifecycle calls cover init, start, activity attach, bind and detach, and stop. The
 * rest are string getters for identifiers, plus setToken, which accepts null. The interface
 * enforces no call order.
 */
package app.core.api

import android.app.Activity
import android.content.Context
import o00oOo00.oOOoOO0O.oO0O000

interface SdkApi : IntConfig {
    fun init(context: Context)

    fun observeReady(): oO0O000<Boolean>

    fun startSdk()

    fun setLogLevel(level: Int)

    fun attachActivity(activity: Activity)

    fun bindActivity(activity: Activity)

    fun detachActivity(activity: Activity)

    fun stop()

    fun getSdkHandle(): SdkHandle?

    fun getAppId(): String

    fun getAppName(): String

    fun getAppVersion(): String

    fun getSdkVersion(): String

    fun getDeviceId(): String

    fun getLsn(): String

    fun getOaid(): String

    fun getChannel(): String

    fun getAppKey(): String

    fun getPackageName(): String

    fun getRegion(): String

    fun setToken(token: String?)

    fun getProjectId(): String


    fun getSessionId(): String
}
