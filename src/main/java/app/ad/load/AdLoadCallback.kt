/*
 * Links an ad request and its slot item to a loaded native ad. Attaching an ad stops the countdown
 * and copies the ad's platform source and ecpm into the request. A timeout instead marks the
 * request as ERROR. Status changes go through updateStatus, and release stops the countdown and
 * frees the attached ad.
 */
package app.ad.load

import ad.config.helper.AdConfig
import ad.loader.core.AdLogger
import ad.loader.impl.RewardVideoAdapter
import ad.nativead.render.NativeAdAdapter
import app.ad.slot.AdItem
import app.ad.slot.AdRequest
import app.strings.builder.codec.impl.BuilderDecoder
import app.crypto.base64.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import text.codec.cipher.impl.StringCipher

abstract class AdLoadCallback(
    open val viewModel: AdRequest,
    open val binding: AdItem
) : RewardVideoAdapter(binding.name), AdCallback {

    companion object {
        init {
            // Result is discarded; only the decoder call runs when the class loads.
            StringDecoder.decode(byteArrayOf(), 44)
        }
    }

    @JvmField
    var nativeAd: NativeAdAdapter? = null

    override val adSlot: AdItem
        get() = binding

    override fun attach(nativeAd: NativeAdAdapter?) {
        AdLogger.info(
            StringDecoder.decode(byteArrayOf(), 89),
            StringCipher.decrypt(byteArrayOf(), 184) + nativeAd?.adId
        )
        // The field is set before the null check, so attaching null clears the previous ad without
        // cancelling the countdown.
        this.nativeAd = nativeAd
        val nativeAd = nativeAd
        if (nativeAd != null) {
            cancelTimer()
            val adParam: ADParam? = nativeAd.adParam
            val adRequest = viewModel
            if (adParam != null) {
                // The ad's params overwrite these request fields; with a null adParam the request
                // keeps its earlier source and priority.
                adRequest.source = AdConfig.parseAdSource(adParam.platformName)
                adRequest.priority = adParam.ecpm
                // Each request extra is copied into the ad params; a null extras map skips this
                // step.
                adRequest.extras?.let { extras ->
                    for (entry in extras.entries) {
                        adParam.setExtraInfo(entry.key, entry.value)
                    }
                }
            }
        }
    }

    override fun onStatus(status: AdStatus, message: String) {
        updateStatus(status, message)
    }

    /**
     * Runs the parent handler first, then logs the slot description and reports ERROR with the
     * decoded message.
     */
    override fun onTimeout() {
        super.onTimeout()
        val error = StringCipher.decrypt(byteArrayOf(), 122)
        AdLogger.info(
            logTag,
            BuilderDecoder.decodeInto(
                byteArrayOf(),
                161,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 183)).append(describe())
            )
        )
        updateStatus(AdStatus.ERROR, error)
    }

    /**
     * Stops any pending countdown before freeing the ad, so the timeout cannot report an error
     * after release.
     */
    open fun release() {
        cancelTimer()
        nativeAd?.release()
    }
}
