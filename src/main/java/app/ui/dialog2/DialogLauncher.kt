/*
 * Starts ads in two ways and reports each outcome to the caller as an AdInitListener value through
 * the onDialog lambda. show asks CalendarAdapter to load a sized ad into a wrapped view container,
 * and ResultConsumer passes back the loaded slot's type. showCustom builds an AdDialogFragment
 * whose events reach a DialogListener. When EventDispatcher reports enabled, showCustom creates no
 * dialog and reports Retry and then Close.
 */
package app.ui.dialog2

import android.view.ViewGroup
import ads.dialog.AdDialogFragment
import app.EventNoticeEmitter
import app.ad.view.event.CalendarAdapter
import app.ad.view.event.PageCache
import app.ads.listeners.ViewFactory
import app.binding.EventDispatcher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.crypto.base64.StringDecoder
import app.ui.host.impl.HostFactory
import app.ui.host.model.state.AdInitListener
import ui.banner.IconTextViewHolder

object DialogLauncher {

    @JvmField
    var dialogCount = 0

    //在容器中展示广告，结果通过 onDialog 回调
    fun show(
        containerId: String,
        activity: ViewGroup,
        listener: LifecycleOwner,
        iBuilder: ViewFactory = IconTextViewHolder(),
        onDialog: (AdInitListener) -> Unit
    ) {

        // The container is wrapped by HostFactory before loading. The result arrives through
        // ResultConsumer, which hands the slot's type to onDialog.
        CalendarAdapter.getInstance().loadSizedAd(
            containerId,
            HostFactory.wrap(activity),
            listener,
            iBuilder,
            callback = ResultConsumer(onDialog)
        );
    }


    //直接装载弹窗
    fun showCustom(
        adUnitId: String,
        activity: FragmentManager,
        onDialog: (AdInitListener) -> Unit
    ) {
        // Every outcome of the custom dialog passes through this listener, which forwards it to
        // onDialog.
        val modelData = DialogListener(onDialog)
        val isEnabled = EventDispatcher.isEnabled()
        if (isEnabled) {
            EventNoticeEmitter.require(StringDecoder.decode(byteArrayOf(), 89))
        }
        val slot = PageCache.cache.findEntry(adUnitId)
        val type = slot?.type
        // When enabled, the caller receives Retry then Close in that order, and the method returns
        // before any fragment is created.
        if (isEnabled) {
            modelData.onRetry()
            modelData.onClose()
            return
        }
        // EventRouter wraps modelData so that the fragment's events reach the DialogListener
        // callbacks.
        val adController = AdDialogFragment
            .create(
                AdDialogFragment.AdParams(
                    adUnitId,
                    true,
                    false,
                    true
                ), EventRouter(modelData)
            )
        // 依次异或还原字节数组得到字符串
        val bs = byteArrayOf()
        for (index in 15 downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        bs[0] = (42 xor bs[0].toInt()).toByte()
        // The tag gets a random suffix from 1 to 100.
        adController.showIfAbsent(
            activity,
            String(bs, Charsets.UTF_8) + (1..100).random());
    }
}
