/*
 * Shows a top-anchored gift dialog for a gold amount passed through newInstance's argument bundle.
 * onActivityCreated reads the amount back and puts it into the title and gold view. It also wires
 * the click listeners, hands the container frame to DialogLauncher and starts a four-tick
 * countdown. That countdown lives in countdownDisposable, which onDestroyView disposes and clears,
 * so a recreated view starts a new one. Both click paths set resultCode to -2 before dismissing.
 */
package app.award.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.award.R
import app.ui.binding5.BaseRedPacketBinding
import app.award.helper.GiftDialogHelper
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.ui.dialog2.DialogLauncher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GoldGiftDialog : BaseDialog<BaseRedPacketBinding>() {

    private var countdownDisposable: CompositeDisposable? = null

    private var goldNum: Float = 0F

    val giftHelper by lazy { GiftDialogHelper() }

    companion object {
        /**
         * Build the dialog through this so the amount travels in arguments, which survive fragment
         * recreation.
         */
        fun newInstance(goldNum: Float): GoldGiftDialog {
            val bundle = Bundle()
            bundle.putFloat(Base64KeyDecoder.decode(byteArrayOf(), 203), goldNum)
            val dialog = GoldGiftDialog()
            dialog.arguments = bundle
            return dialog
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(Base64KeyDecoder.decode(byteArrayOf(), 85))
        // Lets view-tree lifecycle lookups starting from goldGiftView resolve to this dialog.
        binding.goldGiftView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Falls back to 0 when arguments are null or the key is absent.
        goldNum = arguments?.getFloat(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 190), 0F) ?: 0F
        // For example, goldNum 1.5 gives "+1.5元", using Float's toString.
        val spannable = SpannableString("+" + goldNum + "元")
        val start = spannable.indexOf(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 184), 0, false)
        // Text from the matched index through the end is drawn at 20dp.
        spannable.setSpan(AbsoluteSizeSpan(20, true), start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleView.text = spannable

        binding.countdownView.setOnClickListener(DismissClickListener(this))
        binding.closeView.setOnClickListener(CloseClickListener(this))
        binding.closeView.addOnLayoutChangeListener(ButtonLayoutListener(this))
        DialogLauncher.instance.show(Base64KeyDecoder.decode(byteArrayOf(), 45), binding.containerFrame, this, bannerAdHelper = StateEventHandler(this))
        binding.goldGiftView.setGoldNum(goldNum)
        // Reuses an existing container; onDestroyView nulls it because a disposed composite would
        // immediately dispose anything added later.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.run {
            // Counts down once per second; the countdown view turns into a close button at the end
            val countdownSeconds = 4L
            // interval with take(4) emits 0 to 3, so the view shows 3, 2 and 1; on tick 3 the "0"
            // is replaced at once by the close icon.
            val subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(countdownSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { num ->
                        binding.countdownView.text = (countdownSeconds - num - 1).toString()
                        if (num == countdownSeconds - 1) {
                            // Enabling the view here lets its DismissClickListener take clicks
                            // once the final tick arrives.
                            binding.countdownView.isEnabled = true
                            binding.countdownView.text = ""
                            binding.countdownView.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
                        }
                    })
            add(subscribe)
        }
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks so they don't write to a destroyed binding; nulling lets the next
        // onActivityCreated create a fresh container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists; the safe calls skip it when there is no dialog or
        // window.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseRedPacketBinding {
        return BaseRedPacketBinding.inflate(inflater, container, false)
    }

}
