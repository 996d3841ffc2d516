package app.splash.ads

import android.graphics.drawable.ColorDrawable
import app.base.sdk.ad.loader.event.AdEvent
import app.core.values.ValueConsumer
import app.base.ui.databinding.HistoryTab
import app.common.view.ext.ui.util.isLogEnabled
import app.common.view.ext.ui.util.updateVisibility
import app.platform.core.module.output.print.LogPrinter
import app.crypto.base64.StringDecoder
import strings.codec.ByteStringDecoder

class StateChangeHandler(private val fragment: SplashAdFragment) : ValueConsumer<AdEvent> {

    override fun accept(value: AdEvent) {
        val state = value as AdEvent
        if (isLogEnabled(1)) {
            LogPrinter.debug(StringDecoder.decode(byteArrayOf(), 82) + state.status)
        }
        when (state.status.ordinal) {
            3 -> {
                val overlay = (fragment.requireBinding() as HistoryTab).adContainer
                overlay.setBackgroundDrawable(ColorDrawable(-1))
                val indicator = (fragment.requireBinding() as HistoryTab).imageView
                updateVisibility(indicator)
            }
            6 -> {
                fragment.getBtnObserver().onResult(-3)
                fragment.showDialog()
            }
            4 -> {
                fragment.getBtnObserver().onResult(-1)
            }
            7 -> {
                if (isLogEnabled(3)) {
                    LogPrinter.warn(ByteStringDecoder.decode(byteArrayOf(), 115).toString())
                }
                fragment.getBtnObserver().onResult(-2)
                fragment.showDialog()
            }
        }
    }
}
