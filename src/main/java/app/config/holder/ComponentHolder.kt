package app.config.holder

import app.config.info.AppInfoImpl
import app.core.api.SdkApi

class ComponentHolder {
    companion object {
        val holderLazy by lazy {
            ComponentHolder()
        }
    }

    lateinit var appComponent: SdkApi
    val appInfoLazy by lazy {
        AppInfoImpl()
    }

}
