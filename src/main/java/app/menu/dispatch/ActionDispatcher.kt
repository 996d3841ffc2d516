package app.menu.dispatch

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.deeplink.EventTracker
import app.api.service.AppConfigManager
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
import app.ui.host.model.HostResult
import app.util.bytes2.StringHelper
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Date

class ActionDispatcher(val dataStore: ProviderHolder) : BaseViewModel() {
    var items: List<Announcement>? = null
    val listener: Consumer2<HostResult> = Creator.container

    val listLiveData = MutableLiveData<List<Any>>()
    val positionLiveData = MutableLiveData<Int>()

    fun dispatchAction(context: Context, i: Int, bean: Announcement) {
        // Reset the item's flags, store the list with the current time and publish the position.
        if (bean.priority != 0 || bean.lifetimeTotalProfit.length > 0) {
            bean.priority = 0
            bean.lifetimeTotalProfit = ""

            val list = items

            if (list != null) {
                val storable = Timeline(list, Date().time)

                dataStore.itemStore.save(storable)
            }

            positionLiveData.value = i
        }
        when (bean.type) {
            0 -> {
                EventTracker.logEvent(StringHelper.decode(byteArrayOf(), 44))
                val event = AppConfigManager.getAutoConfigState().response
                    ?.data?.featureConfig?.isLotteryEnabled ?: false

                if (event) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(StringHelper.decode(byteArrayOf(), 51)))
                } else {
                    ToastUtil.postToast(StringHelper.decode(byteArrayOf(), 239))
                }
            }

            1 -> {
                EventTracker.logEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 234))
                val logEvent = AppConfigManager.getAutoConfigState().config?.featureConfig?.isGglSet
                    ?: false
                if (logEvent) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 55)))
                } else {
                    ToastUtil.postToast(Base64KeyDecoder.decryptBase64(byteArrayOf(), 99))
                }
            }

            2 -> {
                EventTracker.logEvent(StringHelper.decode(byteArrayOf(), 212))
                if (AppConfigManager.getAutoConfigState().config?.featureConfig?.isPhoneSet
                        ?: false
                ) {
                    val provider = ARouter.getInstance()
                        .build(StringHelper.decode(byteArrayOf(), 212))
                        .navigation() as? H5DrawProvider
                    provider?.openH5Draw(context)
                } else {
                    ToastUtil.postToast(Base64KeyDecoder.decryptBase64(byteArrayOf(), 184))
                }
            }

            3 -> {
                EventTracker.logEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 43))
                val featureConfig =
                    AppConfigManager.getAutoConfigState().config?.featureConfig?.isCcySet ?: false
                if (featureConfig) {
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent(StringHelper.decode(byteArrayOf(), 100)))
                } else {
                    ToastUtil.postToast(Base64KeyDecoder.decryptBase64(byteArrayOf(), 141))
                }
            }

            4 -> {
                val createOptions = Base64KeyDecoder.decryptBase64(byteArrayOf(), 250)
                val createOptions2 = EventDispatcher.createOptions(byteArrayOf(), 103, createOptions)

                createOptions2.put(StringHelper.decode(byteArrayOf(), 27), createOptions)
                EventDispatcher.logWithParams(byteArrayOf(), 168, EventTracker, createOptions2)

                navigateWithString(
                    context,
                    StringHelper.decode(byteArrayOf(), 76),
                    StringHelper.decode(byteArrayOf(), 40)
                )
            }

            5 -> {
                val createOptions = Base64KeyDecoder.decryptBase64(byteArrayOf(), 193)
                val createOptions2 = EventDispatcher.createOptions(byteArrayOf(), 208, createOptions)

                createOptions2.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 2), createOptions)
                EventDispatcher.logWithParams(byteArrayOf(), 230, EventTracker, createOptions2)

                navigateWithString(
                    context,
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 237),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 230)
                )
            }

            else -> {}
        }
    }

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

            if (data != null && data.ordinal == 3) {
                EventTracker.logEvent(StringHelper.decode(byteArrayOf(), 15))
            }
        }
    }

    companion object {
        init {
            StringHelper.decode(
                byteArrayOf(),
                187
            )
        }
    }
}
