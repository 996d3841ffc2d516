/*
 * A red packet dialog that reads a count from its arguments and starts a repeating tick on
 * adapter2. It wires claim and close listeners, then shows a subtitle made from decoded text plus
 * the count, with one character enlarged. CountdownCallback reveals the title view on a chosen
 * tick. onDestroyView releases adapter2 and sets it to null.
 */
package app.award.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.award.common.lib.R
import app.ui.binding5.BaseLottieBinding
import app.storage5.StoreHelper
import app.config.settings.core.text.TextSettings
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import java.util.concurrent.TimeUnit

class RedPacketDialog : BaseDialog<BaseLottieBinding>() {

    var count = 5
    var adapter2: oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oO0OOOO0? = null

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        StoreHelper.instance.logRemoved()

        // Falls back to 5 when there are no arguments or the key is missing.
        count = arguments?.getInt(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 192), 5) ?: 5

        // Reused if already set. CountdownCallback(this, 4L) makes the title view, which has
        // CloseClickListener2, visible when a tick equals 3.
        if (adapter2 == null) {
            adapter2 = oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oO0OOOO0()
        }
        // Ticks once a second, four times in all.
        adapter2?.oOOOO(
            oOO0oOOo.oO0OOOO0.oO0OOOO0.OooooOo.oO0OOOO0.OooOOO0(
                oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOoOo00O_2.o00Oo000(0L, 1L, TimeUnit.SECONDS)
                    .oo00OOO(4L)
                    .oooooOOO(oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O.oO0OOOO0.oO0oo0O_3)
                    .ooooo000(oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO.oO0OOOO0()),
                null,
                null,
                CountdownCallback(this, 4L),
                3
            )
        )

        binding.animationView.setOnClickListener(ClaimClickListener(this))

        binding.titleView.setOnClickListener(CloseClickListener2(this))

        val text2 = Base64KeyDecoder.decryptBase64(byteArrayOf(), 23) + count.toString() + ""
        var text3 = text2
        // When raw text is off, the built string is decoded again before display.
        if (!TextSettings.isRawText()) {
            text3 = StringHelper.decodeInto(byteArrayOf(), 95, StringBuilder(), text2)
        }

        val ssb = SpannableString(text3)

        // The character right after the marker gets 54dp. If the marker is absent, indexOf gives
        // -1, so the span covers index 0 to 1, which is the first character.
        val first = ssb.indexOf(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 161), 0)
        ssb.setSpan(AbsoluteSizeSpan(54, true), first + 1, first + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.subtitleView.text = ssb
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets a recreated view build a fresh adapter in onActivityCreated.
        adapter2?.oO0oo0O()
        adapter2 = null
    }

    override fun onViewDestroyed() {
    }

    companion object {
        init {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 89)
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 99)
        }

        /**
         * Stores i in the arguments under a decoded key.
         */
        fun newInstance(i: Int): RedPacketDialog {
            return RedPacketDialog().apply {
                arguments = Bundle().apply {
                    putInt(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 4), i)
                }
            }
        }
    }

    /**
     * Inflates the red packet layout without attaching it to group.
     */
    override fun createBinding2(inflater: LayoutInflater, group: ViewGroup?): BaseLottieBinding {
        return o00oOo00.o0Ooo0O.o0Ooo0O_2.oo0oo00(
            inflater,
            R.layout.libcommon_fragment_lottery_red_packet,
            group,
            false,
            null
        )
    }
}
