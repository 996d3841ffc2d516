/*
 * Lazily creates one shared holder that keeps the attached SdkApi and a lazily built AppInfoImpl.
 */
package app.config.holder

import app.config.info.AppInfoImpl
import app.core.api.SdkApi

class ComponentHolder {
    companion object {
        val holderLazy by lazy {
            ComponentHolder()
        }
    }

    /**
     * Reading this before attachSdk has run throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: SdkApi

    fun attachSdk(sdk: SdkApi) {
        appComponent = sdk
    }
    /**
     * Built on first access, and separate from appComponent: attachSdk does not set it.
     */
    val appInfoLazy by lazy {
        AppInfoImpl()
    }

}
