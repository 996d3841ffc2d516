/*
 * Shows a reward dialog that reads amount, money and maxValue from its arguments in
 * onActivityCreated. It fills the content text with the formatted amount enlarged and highlighted,
 * animates the title toward money, and sets the threshold text, the buttons and the progress view.
 * Click listeners receive this dialog instance. onStop cancels and clears the progress view's
 * animator, so the binding must still exist at that point.
 */
package app.award.dialog2

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.AppComponentHolder
import app.base.DeviceInfo
import app.award.dialog.BaseDialog
import app.crypto.base64.Base64KeyDecoder
import app.ui.binding5.RedPacketDialogBaseBinding
import app.text.Strings
import app.util.DensityUtils
import app.util.animation.startAnimationWithDefaults
import app.util.bytes2.StringHelper
import app.award.rate.rule.ProgressTracker
import androidx.databinding.DataBindingUtil
import app.module.lib.common.R
import app.view.animation.ValueAnimation
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 红包奖励弹窗：展示奖励金额、金额滚动动画与进度条，以及满额门槛说明。
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseDialog<RedPacketDialogBaseBinding>() {

    /**
     * The three values are filled from arguments. money drives the title animation and the
     * progress view, maxValue drives the threshold text and the progress maximum, and amount
     * drives the content text.
     */
    private var money: Float = 0f
    private var maxValue: Int = 0
    private var amount: Float = 0f

    override fun onViewDestroyed() {
        // 无需额外释放
    }

    /**
     * Width is the screen width minus dpToPx of 74. If that conversion scales by a density of 3 on
     * a 1080 px screen, the result is 1080 - 222 = 858 px.
     */
    override val width: Int
        get() = DeviceInfo.screenWidth - DensityUtils.dpToPx(AppComponentHolder.application, 74)

    override val background: android.graphics.drawable.Drawable
        get() = android.graphics.drawable.ColorDrawable(Color.TRANSPARENT)

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): RedPacketDialogBaseBinding {
        // Passing false leaves attaching the view to the caller, and container only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_red_packet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 从 arguments 读取金额与最大值
        arguments?.let { args ->
            amount = args.getFloat(Strings.decode(byteArrayOf(), 145))
            money = args.getFloat(Base64KeyDecoder.decryptBase64(byteArrayOf(), 243))
            maxValue = args.getInt(Base64KeyDecoder.decryptBase64(byteArrayOf(), 75))
        }

        // 内容文案：金额部分放大并高亮
        if (amount == 0f) {
            binding.contentText.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 92)
        } else {
            val formatted = ProgressTracker.getInstance().formatProgress(amount)
            val text = StringHelper.appendDecodedWith(byteArrayOf(), 230, StringBuilder(), formatted)
            val span = SpannableString(text)
            // Color.parseColor throws IllegalArgumentException on an unparseable string. A parsed
            // value of 0 skips highlighting entirely.
            var defaultColor = Color.parseColor(Strings.decode(byteArrayOf(), 218))
            if (defaultColor != 0) {
                // indexOf finds the first occurrence. With text "abc1.5" and formatted "1.5", the
                // spans cover indices 3 to 6. A result of -1 leaves the text unstyled.
                val begIndex = text.indexOf(formatted)
                if (begIndex >= 0) {
                    val endIndex = begIndex + formatted.length
                    // The true argument makes 15 a dip size. EXCLUSIVE_EXCLUSIVE keeps the spans
                    // from extending over text inserted at either edge.
                    span.setSpan(
                        AbsoluteSizeSpan(15, true),
                        begIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    span.setSpan(
                        BackgroundColorSpan(defaultColor),
                        begIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.contentText.text = span
        }

        // 标题数字：动画出现
        val titleText = binding.titleText
        val targetValue = money.toFloat()

        val lifecycleOwner = viewLifecycleOwner
        val observer = WithdrawObserveCallback(this)
        // The animation is bound to the view's lifecycle owner rather than the fragment's. It is
        // given titleText, 1000L, 66.01f and money.
        val animation = ValueAnimation(lifecycleOwner, observer)
        animation.animate(titleText, 1000L, 66.01f, targetValue)

        // 满额门槛描述
        val builder = StringBuilder().append('\u6ee1').append(maxValue)
        binding.actionText.text = StringHelper.appendDecoded(byteArrayOf(), 219, builder)

        // 按钮
        binding.confirmButton.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 100)
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        binding.closeButton.setOnClickListener(CancelClickListener2(this))

        // 按钮动画
        binding.confirmButton.startAnimationWithDefaults(this)

        // 进度条控件
        binding.progressView.mMoney = money
        binding.progressView.mMax = maxValue
    }

    override fun onStop() {
        super.onStop()
        // 停止进度条动画
        val progressView = binding.progressView
        // ?. does nothing when no animator exists. Nulling the field means no stale animator
        // remains after the dialog stops.
        progressView.animator?.cancel()
        progressView.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // 解码结果未被使用
            Strings.decode(byteArrayOf(), 130)
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 123)
            Strings.decode(byteArrayOf(), 150)
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 142)
        }
    }
}
