/*
 * Turns the listener callbacks for one rewarded-video placement into AdBase status events. Each
 * callback logs the time elapsed since creation under a tag that contains placementId, then
 * dispatches a matching AdStatus. SHOW_FAILED is sent only while reported is false, and nothing in
 * this class sets that flag. closeAd and reportShowFailure let the owning code raise a close or a
 * failure itself, and onTimeout turns a timeout into ERROR.
 */
package ad.loader.impl

import ad.api.callback.AdCallback
import ad.api.callback.AdListener2
import ad.loader.core.AdSourceName
import ad.loader.log.Logger
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import strings.codec.StringCodec

// 激励视频广告适配器
internal class RewardVideoAdapter(val placementId: String) : AdBase(), AdListener2 {

    /**
     * Built once at construction as a resolved prefix, then placementId, then "]".
     */
    val logTag = EncodedStringResolver.resolve(byteArrayOf(), 251) + placementId + "]"

    override fun onTimeout() {
        Logger.info(
            AdSourceName, logTag,
            ByteDecoderUtil.appendAndBuild(
                byteArrayOf(), 1,
                StringBuilder().append(StringCodec.decode(byteArrayOf(), 145)).append(elapsedMillis())
            )
        )
        // Uses notifyStatus directly so ERROR carries a message, unlike dispatchStatus, whose
        // message defaults to empty.
        notifyStatus(AdStatus.ERROR, EncodedStringResolver.resolve(byteArrayOf(), 198))
    }

    override fun onShowFailed(adType: ADParam, msg: AdCallback?) {
        // msg is nullable; when it is null, StringBuilder appends the text "null" in place of the
        // error message.
        Logger.info(
            AdSourceName, logTag,
            StringBuilder().append(StringCodec.decode(byteArrayOf(), 10)).append(elapsedMillis())
                .append(StringCodec.decode(byteArrayOf(), 231)).append(msg?.errorMessage()).toString()
        )
        // SHOW_FAILED is skipped once reported is true; the failure is still logged.
        if (!reported.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onAdShown(adType: ADParam) {
        Logger.info(
            AdSourceName, logTag,
            ByteDecoderUtil.appendAndFinish(
                byteArrayOf(), 163,
                StringBuilder().append(StringCodec.decode(byteArrayOf(), 242)).append(elapsedMillis())
            )
        )
        // Sent on every call; the shown flag is neither checked nor set here.
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onAdClosed(adType: ADParam) {
        Logger.info(
            AdSourceName, logTag,
            ByteDecoderUtil.appendAndBuild(
                byteArrayOf(), 158,
                StringBuilder().append(StringCodec.decode(byteArrayOf(), 208)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.CLOSE)
    }

    override fun onAdClick(adType: ADParam) {
        Logger.info(
            AdSourceName, logTag,
            ByteDecoderUtil.appendAndFinish(
                byteArrayOf(), 162,
                StringBuilder().append(EncodedStringResolver.resolve(byteArrayOf(), 151)).append(elapsedMillis())
            )
        )
        dispatchStatus(AdStatus.CLICK)
    }

    override fun onRewarded(adType: ADParam) {
        Logger.info(
            AdSourceName, logTag,
            ByteDecoderUtil.appendAndBuild(
                byteArrayOf(), 181,
                StringBuilder().append(EncodedStringResolver.resolve(byteArrayOf(), 199)).append(elapsedMillis())
            )
        )
        // The rewarded flag is not consulted, so each callback invocation dispatches another
        // REWARD.
        dispatchStatus(AdStatus.REWARD)
    }

    /**
     * Unlike onAdClosed, which sends CLOSE with an empty message, this forwards msg to listeners,
     * defaulting to a resolved string.
     */
    fun closeAd(msg: String = StringCodec.decode(byteArrayOf(), 50)) {
        Logger.info(
            AdSourceName, logTag,
            ByteDecoderUtil.appendAndBuild(
                byteArrayOf(), 209,
                StringBuilder().append(EncodedStringResolver.resolve(byteArrayOf(), 178)).append(elapsedMillis())
            )
        )
        notifyStatus(AdStatus.CLOSE, msg)
    }

    /**
     * Uses the same reported guard as onShowFailed, but the callback's error message appears only
     * in the log and not in the dispatched status.
     */
    fun reportShowFailure(callback: AdCallback) {
        Logger.info(
            AdSourceName, logTag,
            EncodedStringResolver.resolve(byteArrayOf(), 40) + elapsedMillis() +
                EncodedStringResolver.resolve(byteArrayOf(), 165) + callback.errorMessage()
        )
        if (!reported.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }
}
