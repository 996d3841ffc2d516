/*
 * Reacts to remote config changes by turning the ad settings into a ViewKey, publishing it through
 * Launcher and then running a status check. A missing config or missing ad settings are logged and
 * fall back to a default key with an empty kind, so a key is published on every change. Only
 * present settings update Launcher's type, url and tags and the shared font scale. Before
 * publishing, the key is stamped with values from AppProxy and wrapped in a ValueEvent with code
 * 0.
 */
package app.ad.util

import app.cache2.AppProxy
import app.api.core.config.remote.ConfigResponse
import app.main.core.support.pages.Launcher
import app.main.core.support.pages.StatusChecker
import app.ui.transition.model.ViewKey
import app.main.core.values.ValueEvent
import app.device.support.PairLogger
import app.text.codec.EncodedStringResolver
import lib.observe.ChangeListener
import app.crypto.base64.StringDecoder
import lib.ui.font.scale.FontScaleManager

/**
 * 广告配置变更监听
 */
class AdStateObserver(val host: AppComponent) :
    ChangeListener<ConfigResponse> {
    override fun onChanged(configInfo: ConfigResponse?) {
        val newAd = configInfo?.adSettings
        // The config is tested first, so a null config is logged as such and never reaches the
        // newAd branch, even though newAd is null then too.
        val adInfo = when {
            configInfo == null -> {
                PairLogger.logDebug(
                    EncodedStringResolver.decode(byteArrayOf(), 117),
                    EncodedStringResolver.decode(byteArrayOf(), 223)
                )
                null
            }

            newAd == null -> {
                PairLogger.logDebug(
                    StringDecoder.decode(byteArrayOf(), 21),
                    EncodedStringResolver.decode(byteArrayOf(), 17)
                )
                null
            }

            else -> {
                val key = ViewKey(newAd.appId, newAd.sdkType)
                Launcher.instance.type = newAd.newsFirstAdType
                Launcher.instance.url = newAd.videoBack
                Launcher.instance.tags = newAd.newsFont
                // unknown sizes fall back to the middle level
                val fontLevel = when (newAd.newsFontSize) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> 1
                }
                val fontManager = FontScaleManager.getInstance()
                // The scale is written to the shared FontScaleManager holder, so the change
                // reaches every reader of it, not only ad code.
                fontManager.fontScale.put(fontManager.scaleFor(fontLevel))
                key
            }
        }
        val ad = adInfo ?: ViewKey(StringDecoder.decode(byteArrayOf(), 56), "")
        PairLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 239),
            EncodedStringResolver.decode(byteArrayOf(), 180) + ad.label + " " + ad.kind
        )

        val proxy = AppProxy
        // These fields are overwritten on every change, for real and fallback keys alike, so
        // AppProxy values replace anything set on the key earlier.
        ad.title = proxy.getAppKey()
        ad.subtitle = proxy.getAppName()
        ad.summary = proxy.getChannel()
        ad.proxyKey = proxy.getProxyKey()
        ad.detail = proxy.getAppId()

        Launcher.instance.cachedOwner.put(
            ValueEvent(
                0,
                StringDecoder.decode(byteArrayOf(), 144),
                ad
            )
        )

        // Runs on every change, including fallback ones, and only after the event is put; the
        // Boolean result goes to BooleanLogConsumer, which just logs it.
        StatusChecker.instance.check(BooleanLogConsumer)
    }
}
