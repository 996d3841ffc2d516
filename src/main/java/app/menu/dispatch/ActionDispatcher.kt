/*
 * Handles a tap on an announcement item inside a view model. If the tapped item still has a
 * nonzero priority or a nonempty detail, both are cleared, the current items list is saved through
 * the data store as a timestamped Timeline, and the tapped position is published. The item's type
 * then picks one action. Types 0 to 3 check a flag in the session config and either send an
 * in-process broadcast or open an H5 page, and otherwise post a toast. Types 4 and 5 build a
 * bundle, dispatch it, and then navigate. A nested Creator instance is shared as the listener and
 * logs each result it receives.
 */
package app.menu.dispatch

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.online.SessionManager
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.data.parcel.Announcement
import app.data.parcel.Timeline
import app.h5.H5DrawProvider
import app.logging.Logger
import app.provider.ProviderHolder
import app.startup.gate.navigateWithString
import app.ui.base.mvvm.BaseViewModel
import app.ui.feedback.ToastUtil
import com.vellafen.api.biz.ad.entity.ad.AdStatus as HostResult
import app.util.ByteDecoderUtil
import app.util.bytes2.StringHelper
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Date

/**
 * Set items before calling dispatchAction, or the save step is skipped.
 */
class ActionDispatcher(val dataStore: ProviderHolder) : BaseViewModel() {
    var items: List<Announcement>? = null
    /**
     * This points at the single Creator.container, so every ActionDispatcher shares one listener
     * instance.
     */
    val listener: Consumer2<HostResult> = Creator.container

    val listLiveData = MutableLiveData<List<Any>>()
    /**
     * This is updated only when a tap actually cleared the item's flags.
     */
    val positionLiveData = MutableLiveData<Int>()

    /**
     * Here i is the adapter position that gets published, and bean should be one of the entries in
     * items.
     */
    fun dispatchAction(context: Context, i: Int, bean: Announcement) {
        // Reset the item's flags, store the list with the current time and publish the position.
        if (bean.priority != 0 || bean.detail.length > 0) {
            bean.priority = 0
            bean.detail = ""

            val list = items

            if (list != null) {
                // Date().time is milliseconds since the epoch, so each save records when the list
                // was last changed.
                val storable = Timeline(list, Date().time)

                dataStore.provider.value.save(storable)
            }

            // Assigning value directly requires the main thread, as LiveData.setValue does.
            positionLiveData.value = i
        }
        // Any type outside 0 to 5 does nothing beyond the flag reset above.
        when (bean.type) {
            0 -> {
                EventDispatcher.reportError(StringHelper.decode(byteArrayOf(), 44))
                // A missing config or aConfig is treated as disabled, so the toast branch runs.
                val event = SessionManager.instance.config?.aConfig?.hasLottery() ?: false

                if (event) {
                    // LocalBroadcastManager delivers only to receivers registered in this app
                    // process.
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(StringHelper.decode(byteArrayOf(), 51)))
                } else {
                    ToastUtil.postToast(StringHelper.decode(byteArrayOf(), 239))
                }
            }

            1 -> {
                EventDispatcher.reportError(Base64KeyDecoder.decryptBase64(byteArrayOf(), 234))
                val logEvent = SessionManager.instance.config?.aConfig?.hasGgl()
                    ?: false
                if (logEvent) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 55)))
                } else {
                    ToastUtil.postToast(Base64KeyDecoder.decryptBase64(byteArrayOf(), 99))
                }
            }

            2 -> {
                EventDispatcher.reportError(StringHelper.decode(byteArrayOf(), 212))
                if (SessionManager.instance.config?.aConfig?.hasPhone()
                        ?: false
                ) {
                    // A result that is not an H5DrawProvider becomes null through as?, and the
                    // draw page is then silently not opened.
                    val provider = ARouter.getInstance()
                        .build(StringHelper.decode(byteArrayOf(), 212))
                        .navigation() as? H5DrawProvider
                    provider?.openH5Draw(context)
                } else {
                    ToastUtil.postToast(Base64KeyDecoder.decryptBase64(byteArrayOf(), 184))
                }
            }

            3 -> {
                EventDispatcher.reportError(Base64KeyDecoder.decryptBase64(byteArrayOf(), 43))
                val featureConfig =
                    SessionManager.instance.config?.aConfig?.hasCcy ?: false
                if (featureConfig) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(StringHelper.decode(byteArrayOf(), 100)))
                } else {
                    ToastUtil.postToast(Base64KeyDecoder.decryptBase64(byteArrayOf(), 141))
                }
            }

            4 -> {
                // Types 4 and 5 have no config gate, and the same decoded value both creates the
                // bundle and is stored in it.
                val createOptions = Base64KeyDecoder.decryptBase64(byteArrayOf(), 250)
                val createOptions2 = ByteDecoderUtil.createBundle(byteArrayOf(), 103, createOptions)

                createOptions2.putString(StringHelper.decode(byteArrayOf(), 27), createOptions)
                // The bundle is dispatched before navigation starts.
                ByteDecoderUtil.dispatchIn(byteArrayOf(), 168, EventDispatcher, createOptions2)

                context.navigateWithString(
                    StringHelper.decode(byteArrayOf(), 76),
                    StringHelper.decode(byteArrayOf(), 40)
                )
            }

            5 -> {
                val createOptions = Base64KeyDecoder.decryptBase64(byteArrayOf(), 193)
                val createOptions2 = ByteDecoderUtil.createBundle(byteArrayOf(), 208, createOptions)

                createOptions2.putString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 2), createOptions)
                ByteDecoderUtil.dispatchIn(byteArrayOf(), 230, EventDispatcher, createOptions2)

                context.navigateWithString(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 237),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 230)
                )
            }

            else -> {}
        }
    }

    /**
     * accept casts its argument to HostResult, so this only works with HostResult values, as in
     * container.
     */
    class Creator<T> : Consumer2<T> {
        companion object {
            val container: Creator<HostResult> = Creator<HostResult>()
        }

        override fun accept(t: T) {
            val data = t as HostResult?
            Logger.log(
                StringHelper.decode(byteArrayOf(), 152),
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 19) + data
            )

            // ordinal 3 is the fourth declared HostResult constant, and only that constant
            // triggers the extra report.
            if (data != null && data.ordinal == 3) {
                EventDispatcher.reportError(StringHelper.decode(byteArrayOf(), 15))
            }
        }
    }

    companion object {
        /**
         * This runs once, when the companion is first initialized, and its result is discarded.
         */
        init {
            StringHelper.decode(
                byteArrayOf(),
                187
            )
        }
    }
}
