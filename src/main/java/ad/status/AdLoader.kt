/*
 * Bridges app screens to the ad layer and reports every ad outcome to a plain callback that takes
 * an AdStatus. loadAd hands a wrapped container to AdCore and gets the result back through
 * ResultConsumer. showAd either ends the flow at once when AppIdentity.isRestricted is set, or
 * opens an AdDialogFragment whose events reach StatusListener through a StatusDispatcher.
 * StatusListener reports each event through Reporter before it invokes the callback.
 */
package ad.status

import android.view.ViewGroup
import ad.launch.AdDialogFragment.Args as AdDialogArgs
import ad.launch.AdDialogFragment
import ad.loader.core.AdCore
import ad.loader.core.AdLoader2
import app.ads.lib.loader.core.AdCore.AdResult
import app.ad.listener.click.ViewFactory
import app.binding.EventDispatcher
import app.cache2.AppIdentity
import app.core.values.ValueConsumer
import app.log.Reporter
import app.crypto.base64.StringDecoder
import app.ui.host.impl.HostFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import lib.dialog.LotteryDialogBinding
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import text.codec.cipher.impl.StringCipher

/**
 *
 * 广告加载器
 */
object AdLoader {

    @JvmField
    var loadCounter: Int = 0

    /**
     * 加载广告
     * @param adId 广告id
     * @param container 广告容器
     * @param host 生命周期宿主
     * @param viewFactory 广告视图工厂
     * @param callback 广告回调
     **/
    fun loadAd(
        adId: String,
        container: ViewGroup,
        host: LifecycleOwner,
        viewFactory: ViewFactory = LotteryDialogBinding(),
        callback: (AdStatus) -> Unit,
    ) {
        // The container is wrapped by HostFactory, and the lambda is adapted into a ValueConsumer,
        // so the caller only ever sees the status taken from the AdResult.
        AdCore.instance.loadWithSize(
            adId,
            HostFactory.wrap(container),
            host,
            viewFactory,
            callback = ResultConsumer<Any>(callback)
        )
    }

    /**
     * 显示广告
     * @param adId 广告位id
     * @param requestParams 请求参数
     * @param callback 广告状态回调
     */
    fun showAd(adId: String, requestParams: FragmentManager, callback: (AdStatus) -> Unit) {
        val listener = StatusListener(callback)
        val restricted = AppIdentity.isRestricted
        // The restricted flag is read once and reused below, so the error report and the early
        // exit always agree.
        if (restricted) {
            EventDispatcher.reportError(StringCipher.decode(byteArrayOf(), 74))
        }
        val result = AdLoader2.instance.findResult(adId)
        val type = result?.type
        if (restricted) {
            // On the restricted path no dialog is shown, and the callback gets REWARD and then
            // CLOSE, in that order.
            listener.onDismiss()
            listener.onClose()
        } else {
            // 异或还原内联字符串
            val bytes = byteArrayOf()
            var i = 15
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (230.toByte().toInt() xor bytes[0].toInt()).toByte()
            // The dialog is shown on the given FragmentManager with a tag that ends in a random
            // number from 1 to 100 inclusive.
            AdDialogFragment.create(AdDialogArgs(adId, true, false, true), StatusDispatcher(listener))
                .show(requestParams, String(bytes, Charsets.UTF_8) + (1..100).random(Random))
        }
    }

    /**
     * 广告状态监听器
     **/
    class StatusListener(private val callback: (AdStatus) -> Unit) : ListenerHolder() {

        override fun onLoading() {
            Reporter.get(StringCipher.decode(byteArrayOf(), 85))
                .report(StringCipher.decode(byteArrayOf(), 225))
            // The loading event is passed on as NORMAL.
            callback(AdStatus.NORMAL)
        }

        override fun onLoadSuccess() {
            Reporter.get(StringCipher.decode(byteArrayOf(), 85))
                .report(StringDecoder.decode(byteArrayOf(), 37))
            callback(AdStatus.LOAD_SUCCESS)
        }

        override fun onClose() {
            Reporter.get(StringCipher.decode(byteArrayOf(), 85))
                .report(StringCipher.decode(byteArrayOf(), 102))
            callback(AdStatus.CLOSE)
        }

        override fun onClick() {
            Reporter.get(StringCipher.decode(byteArrayOf(), 85))
                .report(StringCipher.decode(byteArrayOf(), 21))
            callback(AdStatus.CLICK)
        }

        /**
         * A dismiss is passed on as REWARD, not as CLOSE.
         */
        override fun onDismiss() {
            Reporter.get(StringCipher.decode(byteArrayOf(), 85))
                .report(StringDecoder.decode(byteArrayOf(), 129))
            callback(AdStatus.REWARD)
        }

        /**
         * A cancel is passed on as LOAD_END.
         */
        override fun onCancel() {
            Reporter.get(StringCipher.decode(byteArrayOf(), 85))
                .report(StringCipher.decode(byteArrayOf(), 5))
            callback(AdStatus.LOAD_END)
        }

        override fun onError(message: String?) {
            Reporter.get(StringCipher.decode(byteArrayOf(), 85))
                .report(StringDecoder.decode(byteArrayOf(), 208) + message)
            callback(AdStatus.ERROR)
        }
    }

    /**
     * 广告请求监听器
     **/
    class ResultConsumer<T>(private val callback: (AdStatus) -> Unit) : ValueConsumer<T> {
        override fun accept(value: T) {
            // This is an unchecked cast, so a value that is not an AdResult throws
            // ClassCastException before the callback runs.
            val result = value as AdResult<*>
            callback(result.status)
        }
    }
}
