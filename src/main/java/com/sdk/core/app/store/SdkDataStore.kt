package com.sdk.core.app.store

import app.config.online.o0ooooo0

/** The SDK's stored data: the status of the online config's last answer, or null before the first. */
object SdkDataStore {
    @JvmStatic
    fun current(): String? = o0ooooo0.oooo0o00_3.o00OooO0().ifEmpty { null }
}
