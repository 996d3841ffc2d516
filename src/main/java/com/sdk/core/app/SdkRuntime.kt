package com.sdk.core.app

import app.cache2.AppProxy
import app.config.online.SessionManager

/** The SDK's runtime state: whether its online start is on, and the online session's length once it is known. */
object SdkRuntime {
    @JvmStatic
    val initialized: Boolean
        get() = AppProxy.canStart()

    @JvmStatic
    fun currentSession(): Long? = SessionManager.sessionTime.value
}
