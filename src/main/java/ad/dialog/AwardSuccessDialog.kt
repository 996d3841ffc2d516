package ad.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ad.R
import app.anim.fly.AnimationOverlay
import app.anim.fly.LotteryManager
import app.award.rate.rule.ProgressTracker
import ad.databinding.LotteryDialogBinding
import ad.status.AdLoader
import app.changebg.storage.EventTracker
import ad.util.startAnimation
import ad.util.toFixed

import base.core.ScreenUtils
import base.core.UiHandler
import base.core.baseAppComponent

import codec.concat.TextAppender
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

import app.binding.EventDispatcher
import app.cache2.AppProxy
import common.util.lazy2
import common.util.toDp

class AwardSuccessDialog : BaseBindingDialogFragment<LotteryDialogBinding>() {
    private var reward = 0f
    var countdownDisposable: CompositeDisposable? = null
    private var multiplier = 1
    private val mainHandler = UiHandler<AwardSuccessDialog>(this)
    private val viewModel by lazy2 { AnimationOverlay() }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        reward = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 138), 0f) ?: 0f
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.add(Observable
            .interval(0L, 1L, TimeUnit.SECONDS)
            .take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CountdownUpdater(this, 4L)))
        if (LotteryManager.mode.ordinal == 1) {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 26))
        } else if (LotteryManager.mode.ordinal == 2) {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 228))
        }
        mBinding.ivClose.apply {
            visibility = View.GONE
            setOnClickListener {
                emitResult(-2)
                dismissAllowingStateLoss()
            }
        }
        multiplier = ProgressTracker.getInstance().currentIndex
        mBinding.tvMultiple.text = "$multiplier"
        ProgressTracker.getInstance().addProgress(reward * multiplier)
        mBinding.tvGold.text = TextDecoder.decode(byteArrayOf(), 81) + reward.toFixed(2) + ""
        mBinding.goldView.setGoldNum(reward)
        mBinding.btnAward.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                val offsetX = mBinding.btnAward.width / 2 - requireActivity().toDp(40)
                val offsetY = requireActivity().toDp(10)
                viewModel.attach(
                    mBinding.clContent,
                    mBinding.btnAward,
                    offsetX,
                    offsetY
                )
            }
        })
        var awardText = getString(R.string.libcommon_dialog_award_tx)
        if (!AppProxy.canStart()) {
            awardText = TextAppender.append(byteArrayOf(), 121, StringBuilder(), awardText)
        }
        mBinding.btnAward.text = awardText
        mBinding.btnAward.startAnimation(viewLifecycleOwner)
        mBinding.btnAward.setOnClickListener {
            mBinding.btnAward.isEnabled = false
            if (LotteryManager.mode.ordinal == 1) {
                EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 132))
            } else if (LotteryManager.mode.ordinal == 2) {
                EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 39))
            }
            AdLoader.showAd(
                TextDecoder.decode(byteArrayOf(), 117),
                childFragmentManager
            ) { status ->
                // branches on the position of the status within AdStatus
                when (status.ordinal) {
                    3 -> {
                        LotteryManager.onAdShown()
                        if (LotteryManager.mode.ordinal == 1) {
                            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 5))
                        }
                    }

                    5 -> {
                        mainHandler.post(AwardGrantTask(this@AwardSuccessDialog))
                    }

                    6 -> {
                        mainHandler.post(AwardCloseTask(this@AwardSuccessDialog))
                    }

                    7 -> {
                        val message = getString(R.string.get_award_err)
                        val application = baseAppComponent.application()
                        Toasty.custom(
                            application,
                            message,
                            AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                            ContextCompat.getColor(application, ToastyR.color.infoColor),
                            ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                            Toast.LENGTH_SHORT,
                            true,
                            true
                        ).show()
                    }
                }

            }
        }
        AdLoader.loadAd(
            TextDecoder.decode(byteArrayOf(), 214),
            mBinding.flAd,
            this
        ) { status ->
            if (status == AdStatus.SHOW_SUCCESS) {
                if (LotteryManager.mode.ordinal == 1) {
                    EventTracker.reportExpose()
                } else if (LotteryManager.mode.ordinal == 2) {
                    EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 8))
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    companion object Factory {
        fun create(price: Float): AwardSuccessDialog {
            val args = Bundle()
            args.putFloat(TextDecoder.decode(byteArrayOf(), 205), price)
            val fragment = AwardSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding2(inflater: LayoutInflater, viewGroup: ViewGroup?): LotteryDialogBinding {
        return LotteryDialogBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        val dlg: Dialog? = getDialog()
        if (null != dlg) {
            if (dlg.window != null) {
                val width: Int =
                    ScreenUtils.width()
                val height: Int =
                    ScreenUtils.height()
                dlg.window!!
                    .setLayout(
                        width,
                        height
                    )
            }
        }
        if (dialog != null) {
            dialog!!.window?.attributes?.gravity = Gravity.TOP
        }
    }
}
