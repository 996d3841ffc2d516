/*
 * Shows a reward dialog for an amount passed in the arguments. In mode 1 the user can watch a feed
 * ad to multiply the amount, and mode 2 is the already-multiplied state, where the main button
 * only closes the dialog. onActivityCreated reads the arguments and reports an opening event
 * through EventDispatcher. It then sets up the close and main buttons and draws the text with
 * updateButtonState, updateAwardView and setTitleText. Last, it loads an ad into the container.
 * The fields amount, mode and rate are shared by every step, and mode moves from 1 to 2 only when
 * the feed dialog reports status ordinal 5.
 */
package app.award.dialog2

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.EventDispatcher
import app.binding.AppInitializer
import app.feed.api.callback.AdLogUtil
import app.module.lib.common.R
import app.ui.binding5.AwardDialogBaseBinding
import app.award.dialog.BaseDialog
import ad.launch.DialogLauncher
import ad.status.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.lottie.overlay.LottieOverlay
import app.anim.fly.LotteryManager
import app.lottie.overlay.ToastHelper
import app.award.rate.rule.ProgressTracker
import app.crypto.base64.Base64KeyDecoder
import app.support.text.span.SpanTextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import app.crypto.base64.StringDecoder
import app.util.DensityUtils as DensityUtil

/**
 * 奖励弹窗：展示奖励金额、倍数领取、加载广告位并更新按钮状态。
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialogFragment : BaseDialog<AwardDialogBaseBinding>() {
    /**
     * Created lazily through AdLogUtil.createLazy. It is first used in the layout listener, once
     * the button has a measured width.
     */
    private val viewModel by AdLogUtil.createLazy { LottieOverlay() }
    
    /**
     * This initializer runs when the class is first initialized, and the decoded results are
     * thrown away.
     */
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 189)
            StringDecoder.decode(byteArrayOf(), 92)
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }
    
    /**
     * Puts a decoded label in front of the text. Callers pass the ProgressTracker total, formatted
     * by formatProgress.
     */
    private fun setTitleText(mText: String) {
        binding.awardMyselfMoneyText.text = Base64KeyDecoder.decryptBase64(
            byteArrayOf(),
            154
        ) + mText
    }
    
    /**
     * The base reward, read from the arguments. It keeps 0 when the argument is missing.
     */
    private var amount = 0f
    /**
     * 1 means not yet multiplied, 2 means multiplied. It decides the texts, the visibility of the
     * title and what the main button does.
     */
    private var mode = 1
    /**
     * The multiplier. It is taken from ProgressTracker.getCurrentIndex in onActivityCreated before
     * the first call to updateAwardView.
     */
    private var rate = 1
    
    
    /**
     * The subtitle amount is amount*rate in mode 1 and amount in mode 2, unless isSecond forces
     * amount*rate. For example, amount 0.5 and rate 3 in mode 1 give formatProgress(1.5). The
     * title line shows the raw base amount and is only visible in mode 1.
     */
    private fun updateAwardView(isSecond: Boolean) {
        var moneyStr = ProgressTracker.getInstance().formatProgress(if (1 == mode) amount * rate else amount)
        if (isSecond) {
            moneyStr = ProgressTracker.getInstance().formatProgress(amount * rate)
        }
        binding.awardTitleText.visibility =
            if (1 == mode) View.VISIBLE else View.GONE
        binding.awardTitleText.text = Base64KeyDecoder.decryptBase64(
            byteArrayOf(),
            73
        ) + amount
        val subTitleStr =
            (if (1 == mode) Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                178
            ) else Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                247
            )) + moneyStr + '\u5143'
        
        // Enlarge and color the amount inside the subtitle
        val textColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 149))
        val moneyTextValue = moneyStr
        val fullText = SpannableString(subTitleStr)
        // Styling is skipped only when the parsed color is 0, which is fully transparent black.
        if (textColor != 0) {
            // The span covers the first place moneyStr appears in the subtitle. If it is not found
            // (-1), the subtitle stays plain.
            val startIndex = subTitleStr.indexOf(moneyTextValue)
            if (startIndex >= 0) {
                val endIndex = moneyTextValue.length + startIndex
                // The size is 39 in dip units (the true flag), and the color is set on the same
                // range.
                fullText.setSpan(
                    AbsoluteSizeSpan(39, true),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanTextHelper.setForegroundSpan(
                    textColor,
                    fullText,
                    startIndex,
                    moneyTextValue.length + startIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                moneyTextValue.length
            }
        }
        binding.awardSubTitleText.text = fullText
    }
    
    /**
     * The arguments must be read and rate set before the text is drawn, because updateAwardView
     * and updateButtonState read mode, amount and rate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        arguments?.apply {
            amount = getFloat(Base64KeyDecoder.decryptBase64(byteArrayOf(), 39), amount)
            mode = getInt(Base64KeyDecoder.decryptBase64(byteArrayOf(), 103), 1)
        }
        
        // Mode 1 reports one fixed event. Otherwise the event depends on the ordinal of the state
        // that LotteryManager.requestSource passes back, and ordinals other than 3, 4, 5 and 9
        // report nothing.
        if (1 == mode) {
            EventDispatcher.dispatch(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 127)
            )
        } else {
            LotteryManager.requestSource { state ->
                when (state.ordinal) {
                    3 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 123))
                    
                    4 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 138))
                    
                    5 -> EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 13))
                    
                    9 -> {
                        val bytes = byteArrayOf()
                        for (index in 24 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (139 xor bytes[0].toInt()).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                    }
                }
            }
        }


        rate = ProgressTracker.getInstance().getCurrentIndex()
        
        // Animation Layout
        binding.awardDialogRoot.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself, so the animation is attached only at the first
                // layout, once sizes are known. The x offset is half the button width minus 40dp.
                // For example, a 300px button at density 3 gives 150 - 120 = 30px, and the y
                // offset is 10dp.
                v.removeOnLayoutChangeListener(this)
                val btnWidth = binding.awardBtnIcon.width / 2
                viewModel.attachAnimation(
                    binding.awardDialogRoot, binding.awardBtnIcon,
                    btnWidth - DensityUtil.dp2px(requireActivity(), 40),
                    DensityUtil.dp2px(requireActivity(), 10)
                )
            }
        })
        
        // The close button reports an event: a fixed one in mode 1, otherwise one chosen by state
        // ordinal. It then sets result code -3 and dismisses. dismissAllowingStateLoss does not
        // throw if the state has already been saved.
        binding.awardCloseView.setOnClickListener {
            LotteryManager.requestSource { state ->
                if (1 == mode) {
                    EventDispatcher.dispatch(
                        Base64KeyDecoder.decryptBase64(byteArrayOf(), 203)
                    )
                } else {
                    when (state.ordinal) {
                        3 -> EventDispatcher.dispatch(
                            Base64KeyDecoder.decryptBase64(byteArrayOf(), 16)
                        )
                        
                        4 -> EventDispatcher.dispatch(
                            Base64KeyDecoder.decryptBase64(byteArrayOf(), 183)
                        )
                        
                        5 -> EventDispatcher.dispatch(
                            StringDecoder.decode(byteArrayOf(), 252)
                        )
                        
                        9 -> {
                            val bytes = byteArrayOf()
                            for (index in 25 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (47 xor bytes[0].toInt()).toByte()
                            EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
                
            }
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
        
        ProgressTracker.getInstance().formatProgress(amount * 2)
        // The button starts in the ready state only when the dialog opens in mode 2.
        updateButtonState(
            2 == mode
        )
        updateAwardView(
            false
        )
        ProgressTracker.getInstance().let {
            it.ensureModel()
            setTitleText(it.formatProgress(it.getProgress()))
        }
        
        // Click logic
        binding.awardBtnIcon.setOnClickListener {
            // In mode 2 the main button reports an event by state ordinal and closes with -3, the
            // same as the close button in mode 2.
            if (2 == mode) {
                LotteryManager.requestSource { state ->
                    when (state.ordinal) {
                        3 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 235))
                        
                        4 -> EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 161))
                        
                        5 -> EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 86))
                        
                        9 -> {
                            val bytes = byteArrayOf()
                            for (index in 35 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (10 xor bytes[0].toInt()).toByte()
                            EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            EventDispatcher.dispatch(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 246)
            )
            // In mode 1 the main button shows the feed dialog and reacts to its AdStatus by
            // ordinal. Any other ordinal leaves the dialog unchanged.
            DialogLauncher.showFeedDialog(Base64KeyDecoder.decryptBase64(byteArrayOf(), 242), childFragmentManager) { event ->
                when ((event as AdStatus).ordinal) {
                    5 -> {
                        // Switching to mode 2 first makes later presses of the main button close
                        // the dialog.
                        mode = 2
                        updateButtonState(true)
                        // The multiplied amount is captured here and added to the tracker at the
                        // end.
                        val tempAmount = amount * rate
                        updateAwardView(true)
                        ProgressTracker.getInstance().let {
                            it.ensureModel()
                            // The title is set before addProgress, so it shows the total from
                            // before this reward is added.
                            setTitleText(it.formatProgress(it.getProgress()))
                        }
                        ProgressTracker.getInstance().addProgress(tempAmount)
                    }
                    
                    7 -> {
                        // On ordinal 7 an error toast is shown, anchored at the main button, and
                        // mode stays 1 so the user can try again.
                        val errText = getString(R.string.get_award_err)
                        ToastHelper.showToast(errText, binding.awardBtnIcon)
                    }
                }
            }
        }
        
        // The ad is loaded into awardAdContainer with this fragment as owner, and the callback
        // does nothing.
        AdLoader.loadAd(Base64KeyDecoder.decryptBase64(byteArrayOf(), 188), binding.awardAdContainer, this, callback = { })
    }
    
    /**
     * The close view's countDownTimer is cancelled and cleared before the view is torn down, so no
     * ticks reach a destroyed binding.
     */
    override fun onDestroyView() {
        binding.awardCloseView.apply {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroyView()
    }
    
    override fun onViewDestroyed() {}
    
    /**
     * Inflates the dialog layout without attaching it to the parent. BaseDialog attaches it.
     */
    override fun createBinding2(layoutInflater: LayoutInflater, parent: ViewGroup?): AwardDialogBaseBinding {
        return DataBindingUtil.inflate<AwardDialogBaseBinding>(layoutInflater, R.layout.libcommon_dialog_award, parent, false)
    }
    
    /**
     * When ready is true, it shows one label and removes the compound drawables. Otherwise it
     * shows another label, with a decoded suffix appended when AppInitializer.isFlagEnabled() is
     * false.
     */
    private fun updateButtonState(ready: Boolean) {
        if (ready) {
            binding.awardBtnText.text = Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                86
            )
            binding.awardBtnText.setCompoundDrawables(null, null, null, null)
        } else {
            var btnText = Base64KeyDecoder.decryptBase64(byteArrayOf(), 240)
            if (!AppInitializer.isFlagEnabled()) {
                btnText = SpanTextHelper.appendDecoded(byteArrayOf(), 95, StringBuilder(), btnText)
            }
            binding.awardBtnText.text = btnText
        }
    }
}
