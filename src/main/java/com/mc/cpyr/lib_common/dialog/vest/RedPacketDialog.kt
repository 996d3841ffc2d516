/*
 * Shows a reward dialog whose amount, money and maximum come from its fragment arguments, and
 * which then fills its text views, animates the tip text and sets up a progress layout. The base
 * class builds the binding through createBinding2, and all view setup happens in
 * onActivityCreated. The progress layout takes money as its current value and maxAmount as its
 * limit. onStop cancels and drops that layout's animator, so a later restart begins with no
 * animator attached.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.annotation.Route

import core.base.framework.app.common.util.AppHolder
import core.base.framework.app.common.util.ScreenUtils
import core.lib.common.module.anim.value.ValueAnimationBuilder
import core.lib.common.module.databinding.LibcommonDialogRedPacketBinding
import ad.dialog.BaseBindingDialogFragment
import core.lib.common.module.ext.scaleIn
import core.lib.common.module.format.text.StringFormatter
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import ui.metrics.common.dimension.dp

/**
 * 红包奖励弹窗
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment<LibcommonDialogRedPacketBinding>() {

    /**
     * Read from arguments, and exactly 0f selects the fixed content text instead of a formatted,
     * highlighted amount.
     */
    @JvmField
    var amount: Float = 0f
    /**
     * Used twice: as the final value handed to the tip animation and as the progress layout's
     * current value.
     */
    @JvmField
    var money: Float = 0f
    /**
     * Appended to the await text and set as the progress layout's maximum.
     */
    @JvmField
    var maxAmount = 0

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * These calls run once, when the companion is initialized, and their results are thrown
         * away.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 114)
            TextDecoder.decode(byteArrayOf(), 187)
            StringDecoder.decode(byteArrayOf(), 8)
            TextDecoder.decode(byteArrayOf(), 12)
        }
    }

    override fun getDialogWidth(): Int {
        // Takes dp(74) away from the full screen width, giving the dialog a margin across its
        // width.
        return ScreenUtils.getScreenWidth() - AppHolder.baseAppComponent.application().dp(74)
    }

    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments the fields keep their defaults of zero, so the fixed-text branch
        // below runs.
        arguments?.let {
            amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 97))
            money = it.getFloat(TextDecoder.decode(byteArrayOf(), 254))
            maxAmount = it.getInt(TextDecoder.decode(byteArrayOf(), 72))
        }

        if (amount == 0f) {
            binding.contentText.text = TextDecoder.decode(byteArrayOf(), 226)
        } else {
            amount.let { value ->
                val origin = StringFormatter.MONEY_FORMAT.format(value)
                val contentText = binding.contentText
                val text = ByteDecoderUtil.appendDecoded(byteArrayOf(), 244, StringBuilder(), origin)
                val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 196))
                val spannable = SpannableString(text)
                // Color.parseColor returns 0 only for fully transparent black, and in that case no
                // spans are added.
                if (color != 0) {
                    // Spans are set only when the formatted amount is found inside the built text;
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the size is 15 dip.
                    val start = text.indexOf(origin)
                    if (start >= 0) {
                        val end = start + origin.length
                        spannable.setSpan(AbsoluteSizeSpan(15, true), start, end, 33)
                        spannable.setSpan(BackgroundColorSpan(color), start, end, 33)
                    }
                }
                contentText.text = spannable
            }
        }

        // The lambda gets each animated value and shows it with a leading "+".
        ValueAnimationBuilder(viewLifecycleOwner) {
            val tipText: AppCompatTextView = binding.tipText
            val animationValue = it
            tipText.text = "+$animationValue"
        }.start(binding.tipText, 1000L, 66.01f, money)

        val awaitBuilder = StringBuilder().append('\u6ee1').append(maxAmount)
        binding.awaitText.text = ByteDecoderUtil.buildDecoded(byteArrayOf(), 215, awaitBuilder)
        binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 118)
        binding.actionButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.actionButton.scaleIn(this)
        binding.progressLayout.setMMoney(money)
        binding.progressLayout.setMMax(maxAmount)
    }

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogRedPacketBinding {
        return LibcommonDialogRedPacketBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()

        // Cancelling here stops updates to the progress layout while the dialog is stopped, and
        // setting the field to null drops the reference.
        val progressLayout = binding.progressLayout
        progressLayout.valueAnimator?.cancel()
        progressLayout.valueAnimator = null
    }
}
