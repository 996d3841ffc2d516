/*
 * Turns a config response into an AppConfig. When the response data carries ad settings, it uses
 * their SDK type, copies the news-ad settings into ConfigRegistry and applies a font scale step.
 * Otherwise it logs an error and falls back to a default AppConfig. Host identifiers from AdHost
 * are then added, the config is published as a ConfigEvent and display preferences are loaded.
 */
package app.plugin.bridge

import app.base.sdk.host.AdHost
import app.api.model.ApiResponse
import app.base.sdk.host.config.model.PlatformAd
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import ads.display.ConfigRegistry
import ads.display.AdDisplay
import app.plugin.core.ads.feed.model.AppConfig
import app.plugin.core.event.ConfigEvent
import shared.observe.ValueObserver
import app.crypto.base64.StringDecoder
import app.ui.fontscale.FontScaleManager

/**
 * 广告初始化配置监听器
 */
class AdInitListener<T : Any> internal constructor(
    val adError: AdError2?
) : ValueObserver {

    override fun onChanged(o: Any?) {
        // A non-null value that is not an ApiResponse throws ClassCastException. A null value
        // reaches the missing-data branch.
        val response = o as ApiResponse?
        var appConfig: AppConfig? = null

        val platformAd = response?.data as PlatformAd?
        if (platformAd == null) {
            AdLogger.logError(
                StringDecoder.decode(byteArrayOf(), 179),
                Base64KeyDecoder.decode(byteArrayOf(), 196)
            )
        } else {
            val adSettings = platformAd.settings
            if (adSettings == null) {
                AdLogger.logError(
                    StringDecoder.decode(byteArrayOf(), 198),
                    Base64KeyDecoder.decode(byteArrayOf(), 9)
                )
            } else {
                // appConfig stays null in both error branches, and the null check further down
                // relies on that.
                appConfig = AppConfig(adSettings.sdkType)

                appConfig.appId = adSettings.baiduConfig

                ConfigRegistry.instance.useNewsAd = adSettings.useNewsAd
                ConfigRegistry.instance.newsAdInterval = adSettings.newsAdInterval
                ConfigRegistry.instance.newsFirstAd = adSettings.newsFirstAd

                // Unknown codes fall back to the middle step.
                val fontStep = when (adSettings.code) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> 1
                }
                val fontScaleManager = FontScaleManager.instance
                // The step becomes a scale that is pushed into fontScale, so missing settings
                // leave the current scale unchanged.
                val scale = fontScaleManager.stateConfig(fontStep)
                fontScaleManager.fontScale.put(scale)
            }
        }

        if (appConfig == null) {
            appConfig = AppConfig(
                Base64KeyDecoder.decode(byteArrayOf(), 31)
            )
        }

        // Logs the nativeKey of whichever config was chosen, including the fallback.
        AdLogger.logError(
            Base64KeyDecoder.decode(byteArrayOf(), 4),
            Base64KeyDecoder.decode(byteArrayOf(), 153) + appConfig.nativeKey
        )

        // These host fields are set after the fallback, so both paths carry them.
        appConfig.adapterVersion = AdHost.adapterVersion
        appConfig.scene = AdHost.scene
        appConfig.channelId = AdHost.channelId
        appConfig.slotId = AdHost.slotId
        appConfig.accountId = AdHost.accountId

        ConfigRegistry.instance.callbacks.put(
            ConfigEvent(0, Base64KeyDecoder.decode(byteArrayOf(), 39), appConfig)
        )

        // Runs only after the ConfigEvent is published.
        AdDisplay.instance.loadFromPreferences(DisplayCallback)
    }
}
