/*
 * Implements AdSource by resolving a slot id against the current ad configuration and turning the
 * matching item into work. requestAd queues a loader, createSession builds and binds an AdSession,
 * and isReady asks the record store whether the item is available. Every entry point reads the
 * configuration afresh, so a missing config or an unknown slot is logged through AdLog and, where
 * a callback exists, reported as an ERROR result. The holder keeps no state of its own.
 */
package adapter.kinetic.ad

import ad.load.manager.AdLoadManager
import ad.slot.loader.AdLoader
import ad.slot.loader.AdRecordStoreHolder
import app.core.values.ValueConsumer
import app.ad.core.sdk.log.logError
import app.ad.core.sdk.source.AdConfigManager
import app.ad.core.sdk.source.AdLog
import app.ad.core.sdk.source.AdSource
import ad.loader.core.ListenerDispatcher
import app.ads.lib.loader.core.AdCore.AdResult
import app.ad.slot.AdRequest
import app.ad.core.sdk.source.session.Dispatcher
import app.ui.host.Host
import app.base.common.config.build.BuildFlags
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import encoded.strings.StringPool

class AdSessionHolder : AdSource {
    companion object {
        /**
         * Runs once, when the class is initialized.
         */
        init {
            EncodedStringResolver.resolve(byteArrayOf(), 101)
        }
    }

    override fun requestAd(
        slotId: String,
        callback: ValueConsumer<AdResult<AdRequest>>
    ): Boolean {
        // The request is built before the config checks so that every error result still carries
        // the slot it was for.
        val adRequest = AdRequest(slotId)
        val adResult = AdConfigManager.getInstance().currentConfig()
        // A missing config fails the request at once: the callback gets an ERROR result
        // synchronously and false is returned, so callers should not wait for a later result.
        if (adResult == null) {
            AdLog.logError(
                StringPool.get(byteArrayOf(), 221),
                EncodedStringResolver.resolve(byteArrayOf(), 231)
            )
            callback.accept(
                AdResult(adRequest, AdStatus.ERROR, EncodedStringResolver.resolve(byteArrayOf(), 141))
            )
            return false
        }
        // An unknown slot is handled like a missing config: it is logged, reported as ERROR with
        // the slot id in the message, and false is returned.
        val findItem = adResult.findItem(slotId, 0)
        if (findItem == null) {
            val tag = StringPool.get(byteArrayOf(), 229)
            val builder = StringBuilder()
            ByteDecoderUtil.appendPair(byteArrayOf(), 172, builder, slotId)
            AdLog.logError(tag, ByteDecoderUtil.appendAndBuild(byteArrayOf(), 236, builder))
            val builder1 = StringBuilder()
            ByteDecoderUtil.appendPair(byteArrayOf(), 248, builder1, slotId)
            val message = ByteDecoderUtil.appendAndToString(byteArrayOf(), 195, builder1)
            callback.accept(AdResult(adRequest, AdStatus.ERROR, message))
            return false
        }
        val adLoader = AdLoader(adRequest, findItem, callback)
        // The loader times out after 60000 ms. True is returned as soon as it is queued, and the
        // real outcome arrives later through the callback.
        adLoader.setTimeout(60000L)
        AdLoadManager.getInstance().enqueue(adLoader)
        return true
    }

    override fun createSession(
        request: AdRequest,
        host: Host,
        callback: ValueConsumer<AdResult<AdRequest>>
    ): Dispatcher? {
        // Unlike requestAd, failures here return null instead of false. On both error paths the
        // callback is cast to ListenerDispatcher, so callers must pass that type.
        val adResult = AdConfigManager.getInstance().currentConfig()
        if (adResult == null) {
            AdLog.logError(
                EncodedStringResolver.resolve(byteArrayOf(), 77),
                StringPool.get(byteArrayOf(), 81)
            )
            (callback as ListenerDispatcher).accept(
                AdResult(
                    request,
                    AdStatus.ERROR, StringPool.get(byteArrayOf(), 28)
                )
            )
        } else {
            val findItem = adResult.findItem(request.slotId, 0)
            if (findItem == null) {
                val tag = EncodedStringResolver.resolve(byteArrayOf(), 7)
                val builder = StringBuilder()
                    .append(EncodedStringResolver.resolve(byteArrayOf(), 16)).append(request.slotId)
                AdLog.logError(
                    tag,
                    ByteDecoderUtil.appendAndToString(byteArrayOf(), 214, builder)
                )
                val builder1 = StringBuilder()
                    .append(StringPool.get(byteArrayOf(), 253))
                    .append(request.slotId)
                val message = ByteDecoderUtil.appendAndBuild(byteArrayOf(), 176, builder1)
                (callback as ListenerDispatcher).accept(
                    AdResult(
                        request,
                        AdStatus.ERROR,
                        message
                    )
                )
                return null
            }
            // A non-positive expire time is replaced from loadTimes, keyed by the item's type,
            // with 5000 as the fallback. For example, expireTime 0 with no entry for the type
            // becomes 5000, while a positive value is kept as given.
            if (request.expireTime <= 0L) {
                // 广告过期时间
                val manager = AdConfigManager.getInstance()
                val type = findItem.type
                val dft = manager.loadTimes[type] ?: 5000L
                request.expireTime = dft
            }
            // The session is bound to the host with the request's fallback and parent request
            // before it is returned as the Dispatcher.
            val adSession = AdSession(request, findItem, callback)
            adSession.bind(host, request.fallback, request.parentRequest)
            return adSession
        }
        // This is reached only from the missing-config branch, so a null here means the callback
        // has already received an ERROR.
        return null
    }

    override fun isReady(slotId: String): Boolean {
        // This stays false for a missing config or an unknown slot; only a found item is checked
        // against the record store.
        var bReady = false

        //每次拿全局的最新的
        val adResult = AdConfigManager.getInstance().currentConfig()
        if (adResult == null) {
            AdLog.logError(
                EncodedStringResolver.resolve(byteArrayOf(), 100),
                StringPool.get(byteArrayOf(), 139)
            )
        } else {
            val findItem = adResult.findItem(slotId, 0)
            if (findItem == null) {
                AdLog.logError(
                    StringPool.get(byteArrayOf(), 70),
                    StringPool.get(byteArrayOf(), 24)
                )
            } else {
                bReady = AdRecordStoreHolder.getInstance().isAvailable(findItem)
            }
        }
        return bReady
    }

    override fun setDebugMode(bOn: Boolean): Boolean {
        // Outside debug builds nothing changes and false is returned, so the result tells whether
        // the flags were applied. Both flags receive 1 for on and 0 for off.
        if (BuildFlags.DEBUG) {
            ADNative.setDebug(if (bOn) 1 else 0)
            Utils.setDB(if (bOn) 1 else 0)
            return true
        }
        return false
    }
}
