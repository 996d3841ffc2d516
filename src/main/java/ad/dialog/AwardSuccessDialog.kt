/*
 * Shows a full-screen, top-aligned reward dialog whose reward amount comes in through its
 * arguments bundle. In onActivityCreated everything is wired in one pass. A four-tick countdown
 * runs on a CompositeDisposable, and the reward times the tracker's current index is added to
 * ProgressTracker. The open button gets an overlay once it is laid out; tapping it shows an ad
 * whose status leads to a label update, a gold-number update, dismissal or an error toast. A
 * second ad is loaded into the progress frame at the same time, and onDestroyView disposes the
 * countdown.
 */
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
import app.ui.binding5.DialSuccessBinding
import ad.status.AdLoader
import app.changebg.storage.EventTracker
import app.util.animation.startAnimationWithDefaults
import app.util.ui.formatNumber

import app.base.common.core.util.screen.ScreenUtils
import app.base.LifecycleTaskQueue
import app.base.component.core.di.holder.AppHolder.baseAppComponent

import codec.concat.TextAppender
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

import app.binding.EventDispatcher
import app.cache2.AppProxy
import common.ui.kit.ext.dpToPx

class AwardSuccessDialog : BaseBindingDialogFragment<DialSuccessBinding>() {
    var reward = 0f
    /**
     * Created lazily in onActivityCreated and cleared in onDestroyView, so a recreated view gets a
     * fresh container instead of a disposed one, which would dispose every subscription added to
     * it at once.
     */
    var countdownDisposable: CompositeDisposable? = null
    private var multiplier = 1
    /**
     * Runnables from the ad callback are posted here rather than run directly; the queue is tied
     * to this fragment.
     */
    private val mainHandler = LifecycleTaskQueue(this)
    /**
     * Built on first use, which happens inside the open button's layout listener.
     */
    private val viewModel by lazy { AnimationOverlay() }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Code that looks up the view-tree lifecycle owner from the progress bar finds this
        // fragment.
        binding.progressBar.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Falls back to 0 when there are no arguments or the key is missing, so a dialog not built
        // through create shows a zero reward.
        reward = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 138), 0f) ?: 0f
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // interval starts at 0 and take(4) stops after four ticks (0 to 3, about three seconds);
        // each tick reaches CountdownUpdater on the main thread.
        countdownDisposable?.add(Observable
            .interval(0L, 1L, TimeUnit.SECONDS)
            .take(4L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CountdownUpdater(this, 4L)))
        if (LotteryManager.model.ordinal == 1) {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 26))
        } else if (LotteryManager.model.ordinal == 2) {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 228))
        }
        // Hidden at first; when clicked it emits -2 and dismisses with state loss allowed, so it
        // also works after onSaveInstanceState.
        binding.coverIcon.apply {
            visibility = View.GONE
            setOnClickListener {
                emitResult(-2)
                dismissAllowingStateLoss()
            }
        }
        // The same index is shown and used as the multiplier: a reward of 2.5 at index 3 adds 7.5
        // to the tracker.
        multiplier = ProgressTracker.getInstance().getCurrentIndex()
        binding.countTv.text = "$multiplier"
        ProgressTracker.getInstance().addProgress(reward * multiplier)
        binding.tipTv.text = TextDecoder.decode(byteArrayOf(), 81) + formatNumber(reward, 2) + ""
        binding.progressBar.setGoldNum(reward)
        // The button's width is 0 until layout, so the overlay is attached in the first layout
        // pass, and the listener removes itself so it runs only once.
        binding.openBtn.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                // Half the button width minus 40dp; with a 300px button at density 3, this gives
                // 150 - 120 = 30px.
                val offsetX = binding.openBtn.width / 2 - requireActivity().dpToPx(40)
                val offsetY = requireActivity().dpToPx(10)
                viewModel.attach(
                    binding.rootLayout,
                    binding.openBtn,
                    offsetX,
                    offsetY
                )
            }
        })
        var awardText = getString(R.string.libcommon_dialog_award_tx)
        // When AppProxy.canStart() is false, extra text is appended to the button label.
        if (!AppProxy.canStart()) {
            awardText = TextAppender.append(byteArrayOf(), 121, StringBuilder(), awardText)
        }
        binding.openBtn.text = awardText
        binding.openBtn.startAnimationWithDefaults(viewLifecycleOwner)
        binding.openBtn.setOnClickListener {
            // Disabled first so repeated taps cannot start a second ad while one is showing.
            binding.openBtn.isEnabled = false
            if (LotteryManager.model.ordinal == 1) {
                EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 132))
            } else if (LotteryManager.model.ordinal == 2) {
                EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 39))
            }
            AdLoader.showAd(
                TextDecoder.decode(byteArrayOf(), 117),
                childFragmentManager
            ) { status ->
                // branches on the position of the status within AdStatus
                when (status.ordinal) {
                    // Ordinal 3 refreshes the lottery labels, and also reports an event when the
                    // model's ordinal is 1.
                    3 -> {
                        LotteryManager.updateLabels()
                        if (LotteryManager.model.ordinal == 1) {
                            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 5))
                        }
                    }

                    // Ordinals 5 and 6 post to the lifecycle queue, updating the gold number or
                    // dismissing the dialog.
                    5 -> {
                        mainHandler.post(GoldNumUpdater(this@AwardSuccessDialog))
                    }

                    6 -> {
                        mainHandler.post(DismissRunnable(this@AwardSuccessDialog))
                    }

                    // Ordinal 7 shows an info-styled Toasty toast built from the application
                    // context, so it does not rely on this dialog's context.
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
        // Loads an ad into the progress frame with this fragment as owner; only SHOW_SUCCESS is
        // handled, and what it reports depends on the lottery model's ordinal.
        AdLoader.loadAd(
            TextDecoder.decode(byteArrayOf(), 214),
            binding.progressFrame,
            this
        ) { status ->
            if (status == AdStatus.SHOW_SUCCESS) {
                if (LotteryManager.model.ordinal == 1) {
                    EventTracker.reportExpose()
                } else if (LotteryManager.model.ordinal == 2) {
                    EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 8))
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the countdown so CountdownUpdater gets no ticks once the view is gone.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    companion object Factory {
        /**
         * Stores the price as a float argument, which onActivityCreated reads back as the reward.
         */
        fun create(price: Float): AwardSuccessDialog {
            val args = Bundle()
            args.putFloat(TextDecoder.decode(byteArrayOf(), 205), price)
            val fragment = AwardSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates without attaching to the parent; the dialog window supplies the layout params.
     */
    override fun createBinding2(inflater: LayoutInflater, viewGroup: ViewGroup?): DialSuccessBinding {
        return DialSuccessBinding(null, inflater.inflate(
            R.layout.libcommon_fragment_dial_suc_dialog,
            viewGroup,
            false
        ))
    }

    /**
     * Sizing must happen here, after the dialog's window exists: it is stretched to the full
     * screen size and anchored to the top.
     */
    override fun onStart() {
        super.onStart()
        val dlg: Dialog? = getDialog()
        if (null != dlg) {
            if (dlg.window != null) {
                val width: Int =
                    ScreenUtils.getScreenWidth()
                val height: Int =
                    ScreenUtils.getScreenHeight()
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
