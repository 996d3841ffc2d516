/*
 * Shows a dialog with a transparent background that reports a money amount against a target. When
 * the activity is created, it reads both values from the arguments and builds two styled texts and
 * a button label from decoded strings. It then passes the numbers to the progress layout. The
 * button and close listeners receive the dialog itself, and onStop cancels the animator that the
 * progress layout holds.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache2.AppProxy
import app.binding.EventDispatcher
import app.util.ui.AnimationHelper
import app.common.lib.ui.databinding.LibcommonDialogMoneyTaskBinding
import ad.dialog.BaseBindingDialogFragment
import ui.dialog.click.MoneyTaskClickListener
import ui.dialog.click.MoneyTaskDismissListener
import app.core.base.lib.common.util.AnimationMode
import app.core.base.lib.common.util.baseAppComponent
import app.text.res.lib.common.DrawableStringDecoder
import app.util.ByteDecoderUtil
import com.alibaba.android.arouter.facade.annotation.Route
import common.util.android.dimen.dp2px
import oOoOOOo.oo0O0OoO.o000ooO0
import java.util.Locale

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<LibcommonDialogMoneyTaskBinding>() {
    /**
     * Target amount, which is set only in onActivityCreated; it stays 0 when no arguments are
     * given.
     */
    var max = 0f
    var money = 0f

    /**
     * Makes the dialog 74dp narrower than the screen.
     */
    override fun getDialogWidth() = AnimationMode.screenWidth() - dp2px(baseAppComponent.context(), 74)

    override fun createBinding2(inflater: LayoutInflater, group: ViewGroup?) = LibcommonDialogMoneyTaskBinding.inflate(
        inflater,
        group, false
    )


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(arguments) {
            if (this != null) {
                // Bundle.getFloat yields 0f for a missing key, so an absent value reads as zero
                // instead of failing.
                money = getFloat(o000ooO0.oO0oOOOo(byteArrayOf(), 110))
                max = getFloat(o000ooO0.oO0oOOOo(byteArrayOf(), 108))
            }
        }
        EventDispatcher.slide(o000ooO0.oO0oOOOo(byteArrayOf(), 206))

        val userDescription =
            String.format(Locale.getDefault(), DrawableStringDecoder.decode(byteArrayOf(), 27), money)
        val userDescriptionText = userDescription + ""
        // parseColor throws on a malformed color string, and a parsed value of 0 (fully
        // transparent black) skips the styling below.
        val str_user_description_color =
            Color.parseColor(o000ooO0.oO0oOOOo(byteArrayOf(), 20))
        val s = SpannableString(userDescriptionText)
        // Enlarge and color the formatted amount inside the text
        if (str_user_description_color != 0) {
            // The text equals the formatted string, so start is 0 and the spans cover the whole
            // text.
            val start = userDescriptionText.indexOf(userDescription)
            if (start >= 0) {
                val end = userDescription.length + start
                // The size is 63dp, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge takes neither span.
                s.setSpan(AbsoluteSizeSpan(63, true), start, end, 33)
                ByteDecoderUtil.setColorSpan(str_user_description_color, s, start, userDescription.length + start, 33)
            }
        }
        binding.moneyTextView.text = s

        val a = max
        val b = money
        val str_dialog_desc =
            String.format(Locale.getDefault(), DrawableStringDecoder.decode(byteArrayOf(), 20), if (a >= b) a - b else 0f)
        val str_dialog_desc_color =
            Color.parseColor(o000ooO0.oO0oOOOo(byteArrayOf(), 181))
        // toInt truncates, so a max of 30.9 shows as 30.
        val dialog_desc_edge_digit = "${a.toInt()}"
        val builder = StringBuilder()
        ByteDecoderUtil.appendDecoded(byteArrayOf(), 200, builder, str_dialog_desc)
        // The full text is decoded text, then the remaining amount, more decoded text, the
        // truncated max and the yuan sign.
        val str_dialog_desc_edge_description = builder.append(DrawableStringDecoder.decode(byteArrayOf(), 128))
            .append(dialog_desc_edge_digit).append('元').toString()
        val u_str_dialog_desc_edge_description = arrayOf<String?>(str_dialog_desc, dialog_desc_edge_digit)
        val u_s_str_dialog_desc_edge_description = SpannableString(str_dialog_desc_edge_description)
        // Color each part in turn; stops at the first part not found in the text
        if (str_dialog_desc_color != 0) {
            for (part in u_str_dialog_desc_edge_description) {
                if (part != null) {
                    val start = str_dialog_desc_edge_description.indexOf(part)
                    if (start < 0) {
                        break
                    }
                    ByteDecoderUtil.setColorSpan(str_dialog_desc_color, u_s_str_dialog_desc_edge_description, start,
                        part.length + start, 33)
                }
            }
        }

        binding.amountTextView.text = u_s_str_dialog_desc_edge_description

        var str_start = o000ooO0.oO0oOOOo(byteArrayOf(), 246)
        // When AppProxy.canStart() is false, more decoded text is appended to the button label.
        if (!AppProxy.canStart()) {
            str_start = ByteDecoderUtil.appendDecodedToString(byteArrayOf(), 121, StringBuilder(), str_start)
        }
        binding.actionButton.text = str_start

        binding.actionButton.setOnClickListener(MoneyTaskClickListener(this))
        binding.closeButton.setOnClickListener(MoneyTaskDismissListener(this))
        AnimationHelper.startAnimation(binding.actionButton, this.viewLifecycleOwner)
        // The progress layout gets money as a float but max truncated to an int.
        binding.progressLayout.setMMoney(money)
        binding.progressLayout.setMMax(max.toInt())
    }

    override fun onStop() {
        super.onStop()
        val progressLayout = binding.progressLayout
        // Stops the progress animation once the dialog is no longer visible and clears the
        // layout's reference to it.
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

    override fun getBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    companion object {
        const val ZERO = 0
    }
}
