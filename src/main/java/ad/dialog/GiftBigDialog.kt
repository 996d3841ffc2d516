/*
 * Shows a top-aligned dialog with a won amount, an ad and a four-second countdown. newInstance
 * packs the amount into the fragment arguments, and onActivityCreated reads an amount back from
 * them. onActivityCreated then renders it with an enlarged tail, wires the close and action
 * buttons and starts the ad load. It also subscribes a once-per-second timer whose ticks go to a
 * countdown updater. The timer subscription sits in a CompositeDisposable that is created on first
 * use and disposed and cleared in onDestroyView, so each new view builds its own.
 */
package ad.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import java.util.concurrent.TimeUnit

import ad.R
import ad.status.AdLoader
import app.anim.fly.AnimationOverlay
import app.binding.EventDispatcher
import app.ui.binding5.BaseRedPacketBinding
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 大奖dialog
 */
class GiftBigDialog : BaseBindingDialogFragment<BaseRedPacketBinding>() {
    val presenter by lazy { AnimationOverlay() }
    /**
     * Null until onActivityCreated creates it, and null again once onDestroyView disposes it.
     */
    private var countdownDisposable: CompositeDisposable? = null
    /**
     * Stays 0 until onActivityCreated reads it from the arguments, and also when no amount was
     * passed.
     */
    var gold = 0f

    companion object Factory {
        init {
            EncodedStringResolver(byteArrayOf(), 100)
            StringDecoder.decode(byteArrayOf(), 46)
        }

        /**
         * The amount travels in the arguments Bundle, so it is restored if the system recreates
         * the fragment.
         */
        fun newInstance(gold: Float) = GiftBigDialog().apply {
            val bundle = Bundle()
            bundle.putFloat(StringDecoder.decode(byteArrayOf(), 130), gold)
            arguments = bundle
        }

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.reportError(EncodedStringResolver(byteArrayOf(), 67))
        // Stores this fragment under the lifecycle-owner tag key, so a lookup of that key on
        // goldView finds this dialog.
        binding.goldView.setTag(R.id.view_tree_lifecycle_owner, this)

        // 中奖金币数量
        gold = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 184), 0f) ?: 0f
        // 显示带特殊样式的中奖弹窗
        val goldString = SpannableString("+${gold}元")
        // The span starts at the first match of the resolved text and runs to the string's end,
        // drawing that tail at 20 dp because the second argument is true. For gold 5.0 the string
        // is "+5.0元".
        val startLength = goldString.indexOf(EncodedStringResolver(byteArrayOf(), 75))
        val absoluteSizeSpan = AbsoluteSizeSpan(20, true)
        goldString.setSpan(
            absoluteSizeSpan,
            startLength,
            goldString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.goldText.text = goldString


        // 关闭指示器
        binding.closeButton.setOnClickListener(CloseClickListener2(this))
        binding.actionButton.setOnClickListener(DismissClickListener(this))
        binding.actionButton.addOnLayoutChangeListener(ButtonArrowLayoutListener(this))

        // 写死广告位置id
        AdLoader.loadAd(
            StringDecoder.decode(byteArrayOf(), 202),
            binding.adContainer,
            this,
            callback = AdStatusHandler(this)
        )
        binding.goldView.setGoldNum(gold)
        // Reuses the existing container or creates one and stores it, so onDestroyView can dispose
        // whatever is added here.
        val disposable = countdownDisposable ?: CompositeDisposable().apply {
            countdownDisposable = this
        }
        // interval(0, 1s) with take(4) emits 0, 1, 2, 3 at seconds 0 to 3 on an io thread, then
        // completes. Each value is delivered to the updater on the main thread, where views may be
        // touched.
        disposable.add(
            Observable.interval(
                0,
                1,
                TimeUnit.SECONDS
            )
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = RedPacketCountdownUpdater(this, 4L))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending ticks so the updater never runs against a destroyed view.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }


    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then, and sets its layout gravity to
        // the top of the screen.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * Passing false leaves it to the caller to attach the inflated root.
     */
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): BaseRedPacketBinding {
        return BaseRedPacketBinding.inflate(
            inflater,
            container,
            false
        )
    }
}
