/*
 * Reacts to banner ad status events for a splash fragment by branching on the status's enum
 * ordinal. Ordinal 3 turns the frame white and updates the image's visibility. Ordinals 4, 6 and 7
 * send -1, -3 and -2 to the fragment's button observer, and 6 and 7 also show the dialog. Other
 * ordinals only reach the optional debug log.
 */
package app.splash.ads

import android.graphics.drawable.ColorDrawable
import app.ads.lib.loader.core.AdCore.AdResult as AdEvent
import app.core.values.ValueConsumer
import app.ui.databinding5.ImageFrameBinding as HistoryTab
import app.feed.api.callback.AdLogUtil.isLoggable as isLogEnabled
import app.common.view.ext.ui.util.updateVisibility
import app.platform.core.module.output.print.LogPrinter
import app.crypto.base64.StringDecoder
import strings.codec.ByteStringDecoder

class StateChangeHandler(private val fragment: SplashAdFragment) : ValueConsumer<AdEvent<*>> {

    override fun accept(value: AdEvent<*>) {
        val state = value as AdEvent<*>
        if (isLogEnabled(1)) {
            LogPrinter.debug(StringDecoder.decode(byteArrayOf(), 82) + state.status)
        }
        // These branches depend on the enum's declaration order, so reordering its constants
        // changes which branch runs.
        when (state.status.ordinal) {
            3 -> {
                val overlay = (fragment.requireBinding() as HistoryTab).frameLayout
                // The colour int -1 is 0xFFFFFFFF, which is opaque white.
                overlay.setBackgroundDrawable(ColorDrawable(-1))
                val indicator = (fragment.requireBinding() as HistoryTab).imageView
                updateVisibility(indicator)
            }
            6 -> {
                SplashAdFragment.getBtnObserver(fragment).onResult(-3)
                SplashAdFragment.showDialog(fragment)
            }
            4 -> {
                SplashAdFragment.getBtnObserver(fragment).onResult(-1)
            }
            7 -> {
                if (isLogEnabled(3)) {
                    LogPrinter.warn(ByteStringDecoder.decode(byteArrayOf(), 115).toString())
                }
                SplashAdFragment.getBtnObserver(fragment).onResult(-2)
                SplashAdFragment.showDialog(fragment)
            }
        }
    }
}
