/*
 * Forwards ad loading to an AdSource2 delegate stored as this holder's value. The convenience
 * loaders build an AdRequest and a Host, then all of them go through performLoad. If no delegate
 * is set, the load calls send an ERROR AdResult to the given consumer and return false or null. In
 * the same case, isReady and setEnabled only log and return false.
 */
package ad.loader.core

import android.app.Activity
import android.view.ViewGroup
import app.api.core.ValueHolder
import app.core.values.ValueConsumer
import app.ui.host.impl.ActivityHost
import app.ui.host.impl.ViewGroupHost
import app.ui.host.Dispatcher2
import app.ui.host.Host
import app.ads.lib.loader.core.AdCore.AdResult
import app.ad.slot.AdRequest
import app.ad.listener.click.ViewFactory
import text.codec.cipher.impl.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.lifecycle.ActivityComponent
import app.crypto.base64.StringDecoder

/**
 * 广告加载入口，将请求转发给已设置的 [AdSource2] 实现。
 */
class ConfigSource : ValueHolder<AdSource2>(), AdSource2 {

    companion object {
        /**
         * Lazily created shared instance; Kotlin's default lazy initializes it once, under
         * synchronization.
         */
        val instance by lazy { ConfigSource() }

        init {
            // 类加载时解码一次，结果未使用
            StringDecoder.decode(byteArrayOf(), 100)
        }
    }

    /**
     * 加载广告
     */
    override fun loadAd(adId: String, listenerDispatcher: ValueConsumer<AdResult<AdRequest>>): Boolean {
        AdDefaults.debug(StringCipher.decode(byteArrayOf(), 88), StringDecoder.decode(byteArrayOf(), 32) + adId)
        // Without a delegate, the consumer receives the ERROR result synchronously before false is
        // returned. The listener is passed on unwrapped here, unlike in performLoad.
        val source = this.value ?: return listenerDispatcher.run {
            accept(AdResult(AdRequest(adId = adId), AdStatus.ERROR, errorMsg = StringDecoder.decode(byteArrayOf(), 174)))
            false
        }
        return source.loadAd(adId = adId, listenerDispatcher = listenerDispatcher)
    }

    /**
     * 加载广告位
     */
    fun load(adId: String): Boolean {
        // Sends results to AdShowReporter.instance instead of a consumer supplied by the caller.
        return loadAd(adId, AdShowReporter.instance)
    }

    /**
     * 加载广告横幅
     */
    fun showBanner(adId: String, container: ViewGroup, from: ActivityComponent, tag: ValueConsumer<AdResult<AdRequest>>)
            : Dispatcher2? {
        return performLoad(
            adRequest = AdRequest(adId = adId, from = from),
            host = ViewGroupHost(container),
            listenerDispatcher = tag,
        )
    }

    /**
     * 加载广告位
     */
    fun loadWithSize(
        adId: String, host: Host, from: ActivityComponent? = null, vf: ViewFactory? = null,
        loadCount: Int = 320, retryCount: Int = 0, tag: ValueConsumer<AdResult<AdRequest>>,
    ): Dispatcher2? {
        // loadCount and retryCount are not constructor arguments, so they are assigned after
        // construction; with the defaults, a request carries loadCount 320 and retryCount 0.
        return performLoad(
            adRequest = AdRequest(adId = adId, from = from, vfFactory = vf).apply {
                this.loadCount = loadCount
                this.retryCount = retryCount
            },
            host = host,
            listenerDispatcher = tag,
        )
    }

    /**
     * 加载广告位
     */
    fun prepareLoad(
        adId: String, host: Host, from: ActivityComponent,
        preRequest: ValueConsumer<AdRequest>,
        listenerDispatcher: ValueConsumer<AdResult<AdRequest>>,
    ): Dispatcher2? {
        val req = AdRequest(adId = adId, from = from)
        // The callback can adjust the request before loading, because this same instance is then
        // passed to performLoad.
        preRequest.accept(req)
        return performLoad(req, host, listenerDispatcher)
    }

    /**
     * 加载广告请求，未设置实现时回调错误并返回 null
     */
    override fun performLoad(
        adRequest: AdRequest, host: Host,
        listenerDispatcher: ValueConsumer<AdResult<AdRequest>>
    ): Dispatcher2? {
        AdDefaults.debug(StringCipher.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 150) + adRequest)
        // The error result carries the caller's original request, so the consumer can match it to
        // its call.
        val source = this.value ?: return listenerDispatcher.run {
            accept(AdResult(adRequest, AdStatus.ERROR, errorMsg = StringCipher.decode(byteArrayOf(), 123)))
            null
        }
        // The delegate's results reach the caller's consumer through a ListenerDispatcher wrapper,
        // not directly.
        return source.performLoad(
            adRequest = adRequest, host = host,
            listenerDispatcher = ListenerDispatcher(listenerDispatcher)
        )
    }

    /**
     * 广告是否准备就绪
     */
    override fun isReady(adId: String): Boolean {
        // An unset delegate counts as not ready; the result is false and only a debug line is
        // written.
        return this.value?.isReady(adId) ?: run {
            AdDefaults.debug(StringDecoder.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 238))
            false
        }
    }

    /**
     * 设置是否启用
     */
    override fun setEnabled(enabled: Boolean): Boolean {
        // Returns the delegate's result; with no delegate, nothing is changed and false is
        // returned.
        return this.value?.setEnabled(enabled) ?: run {
            AdDefaults.debug(StringDecoder.decode(byteArrayOf(), 173), StringCipher.decode(byteArrayOf(), 30))
            false
        }
    }

    /**
     * 加载广告位
     */
    fun loadInActivity(
        adId: String, activity: Activity, from: ActivityComponent,
        listenerDispatcher: ValueConsumer<AdResult<AdRequest>>,
    ): Dispatcher2? {
        // Hosts the ad in the given Activity through ActivityHost; showBanner does the same with a
        // ViewGroupHost.
        return performLoad(
            adRequest = AdRequest(adId = adId, from = from),
            host = ActivityHost(activity),
            listenerDispatcher = listenerDispatcher,
        )
    }

}
