/*
 * Drives a scratch-card game screen bound to an activity-scoped view model. prepareData wires
 * everything in order: view model streams feed the marquee, dialogs and a chosen balance effect,
 * and button clicks trigger a composition load, all throttled. When the Lottie play ends, the
 * listener spends one retry and then either raises an error event or counts the scratch, shows a
 * cover and saves the retry record as JSON. refreshScale animates the icon from the previous
 * progress to the current one and plays a shared sound, so it needs animationStrategy set first.
 */
package animation.reset

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.AppComponentHolder as BaseApp
import app.logging.Logger as LogRecorder
import app.cache.kvlite.dao.KvLite
import app.common.anim.CompositionLoader as LoadObservable
import app.common.anim.CompositionRequest as LoadRequest
import app.util.animation.startAnimationWithDefaults
import app.ui.base2.ScalePresenter as HomeViewModel
import app.ui.base2.ErrorEvent as ToastEvent
import app.ui.base2.ViewBindingFragment
import ad.dialog.LotteryRedPacketFragment as AwardDialog
import ad.dialog.AwardSuccessDialog as CongratulatedDialog
import ad.dialog.GiftBigDialog as RedPacketDialog
import ad.dialog.NetworkErrorHelper as RedPacketManager
import app.ui.dialog2.DialogLauncher as ScratchDialogs
import app.award.rate.rule.ProgressTracker as ScaleHolder
import app.lottie.overlay.DateUtil as DateChecker
import app.lottie.overlay.PlayerHolder as SoundPlayer
import app.anim.fly.FlyAnimHelper as ViewAnimations
import app.anim.fly.LotteryManager as VolumeObserver
import com.mc.cpyr.lib_common.utils.Model as VolumeScene
import app.view.animation.AnimationEffect
import app.view.animation.AnimationState
import app.view.animation.ObjectAnimatorEffect as RollingEffect
import app.view.animation.AnimatorSetEffect as BouncingEffect
import app.view.animation.ObjectAnimation as FlippingEffect
import app.view.animation.ValueAnimation as FadingEffect
import app.scratch.module.common.util.effect.EffectType
import app.marquee.flip.MarqueeStarter as MarqueeStartRunnable
import app.clock.model.RetrySettings as ScratchRecord
import app.viewmodel.AdInitListener as SaveErrorConsumer
import app.viewmodel.NoOpConsumer as SaveSuccessConsumer
import app.viewmodel.SettingsViewModel
import app.scratch.module.game.R
import app.scratch.binding.ScratchBaseBinding
import app.binding.EventDispatcher as EventTracker
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar as GameToolbar
import core.lifecycle.LiveValue
import app.cache.kvlite.dao.KvEntity

import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Registers this fragment with ARouter under this path so it can be opened by route.
 */
@Route(path = "/mirorio/pages/home")
class HomeFragment : ViewBindingFragment<ScratchBaseBinding>() {

    /**
     * Scoped to the host activity, so fragments in that activity share one instance; lazy because
     * requireActivity() throws before attachment, and NewInstanceFactory needs a no-argument
     * constructor.
     */
    val scratchViewModel: SettingsViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SettingsViewModel::class.java)
    }

    /**
     * Holds the last progress read by refreshScale; it becomes the start value of the next
     * animation. It begins at 0.
     */
    var scale: Float = 0.toFloat()

    val lottieOverlay by lazy(ControllerFactory)

    /**
     * Added to lottieAnim in prepareData; it locks the button for one play and handles the result
     * when the play ends.
     */
    val lottieListener = object : Animator.AnimatorListener {

        // The button is disabled while the play runs and only onAnimationEnd re-enables it.
        override fun onAnimationStart(animator: Animator) {
            binding.scratchItem.onButton.isEnabled = false
        }

        override fun onAnimationEnd(animator: Animator) {
            binding.scratchItem.onButton.isEnabled = true

            val viewModel = scratchViewModel
            // Pre-decrement: the count is reduced before the test, so 1 becomes 0 and the scratch
            // counts, while 0 becomes -1 and only the error event is sent.
            if (--viewModel.retryCount < 0) {
                viewModel.callbacks.oOoOo00O(ToastEvent(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 223)))
            } else {
                viewModel.counter++
                viewModel.enabledState.oOoOo00O(true)
                // The cover is chosen with pick() from the current default config values before
                // deciding how to show it.
                val cover = viewModel.getDefaultConfig.values.value.pick()
                // 每第四次刮卡通过弹窗展示封面
                if (viewModel.counter % 4 == 0) {
                    // counter is already incremented here, so scratches 4, 8, 12 go to sizeState,
                    // whose observer opens a dialog; 5, 6 and 7 go straight to updateSize.
                    viewModel.sizeState.oOoOo00O(cover)
                } else {
                    viewModel.updateSize(cover)
                }
                // The decremented count is copied into the record before it is serialized below,
                // so the stored JSON carries it.
                viewModel.retrySettings.retryCount = viewModel.retryCount
                viewModel.message.oOoOo00O(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 226)
                        + viewModel.retryCount + "")
                val key = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 164)
                // Same object as viewModel.retrySettings, so touch() changes the record the view
                // model holds.
                val record = viewModel.retrySettings
                // 记录过期时先重置再保存
                if (DateChecker.isDifferentDay(record.timestamp)) {
                    LogRecorder.tag(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 166))
                            .log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 252)
                                    + ScratchRecord::class.java.simpleName
                                    + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 183))
                    // Logs the stored timestamp next to System.currentTimeMillis() so the day
                    // comparison can be checked.
                    LogRecorder.tag(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 166))
                            .log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 144)
                                    + record.timestamp
                                    + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 209)
                                    + System.currentTimeMillis()
                                    + OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 74))
                    record.touch()
                }
                // Serialized after any touch(), so the saved JSON holds the reset state.
                val json = BaseApp.baseAppComponent.gson.toJson(record)
                // The write runs on the io scheduler and its result is delivered on the main
                // thread; the disposable is handed to the view model through addDisposable, and
                // failures go to SaveErrorConsumer with the view model.
                viewModel.addDisposable(KvLite.rx.putString(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(SaveSuccessConsumer<KvEntity>(), SaveErrorConsumer(viewModel)))
            }

            // 动画结束之后，复位 Lottie 动画
            binding.scratchItem.lottieAnim.cancelAnimation()
            // Runs on both branches, including when retries ran out, so the next play starts from
            // frame zero.
            binding.scratchItem.lottieAnim.progress = 0f
        }

        // Cancel and repeat are ignored, so only onAnimationEnd re-enables the button.
        override fun onAnimationCancel(animator: Animator) = Unit

        override fun onAnimationRepeat(animator: Animator) = Unit
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * JvmStatic makes this callable as a static method from Java. It shows animIcon if hidden,
         * then flies it from the container toward the toolbar's wallet view, with
         * AnimationEndListener told when the flight ends.
         */
        @JvmStatic
        fun toggleVisibility(fragment: HomeFragment) {
            if (fragment.binding.scratchItem.animIcon.visibility != View.VISIBLE) {
                fragment.binding.scratchItem.animIcon.visibility = View.VISIBLE
            }
            ViewAnimations.startFlight(fragment.binding.container, fragment.binding.scratchItem.animIcon, fragment.binding.scratchModel.getWalletView(), 4, AnimationEndListener(fragment))
        }
    }

    /**
     * Created on first use with this fragment; the three size observers show their dialogs through
     * it.
     */
    val helper: RedPacketManager by lazy { RedPacketManager(this) }

    var checked: Boolean = false

    /**
     * Order matters: the view model is set on scratchItem before observers and listeners are
     * registered, and refreshScale runs last because it needs animationStrategy.
     */
    override fun prepareData() {
        EventTracker.onEvent(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 162))
        val scratchItem = binding.scratchItem
        scratchItem.viewModel = scratchViewModel

        // Empty lists are ignored, leaving the previous messages shown; the start is posted so it
        // runs after the view's pending layout, using its current in and out animation ids.
        scratchViewModel.itemsState.observe(this) { items ->
            val marqueeView = binding.scratchItem.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (items.isNotEmpty()) {
                marqueeView.setMessages(items)
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        }

        // Observed with an observer that ignores every value.
        scratchViewModel.enabledState.observe(this, BooleanObserver)

        // Each cover emitted here opens a dialog on childFragmentManager with a handler holding
        // that cover.
        scratchViewModel.sizeState.observe(this) { cover ->
            ScratchDialogs.showCustom(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 228), childFragmentManager, ResultStateHandler(this, cover))
        }

        // The small, medium and large streams each open a different dialog on
        // parentFragmentManager through helper.fetchWithNetworkCheck, each with its own handler
        // built around this fragment.
        scratchViewModel.smallSize.observe(this) { amount ->
            helper.fetchWithNetworkCheck(AwardDialog.create(5), parentFragmentManager,
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 184),
                    ActivityResultHandler(this, amount))
        }

        scratchViewModel.mediumSize.observe(this) { amount ->
            val redPacket = RedPacketDialog.newInstance(amount)

            helper.fetchWithNetworkCheck(redPacket, parentFragmentManager,
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 29), OnBackLambda(this))
        }

        scratchViewModel.largeSize.observe(this) { amount ->
            val congratulatedDialogFragment = CongratulatedDialog.create(amount)
            helper.fetchWithNetworkCheck(congratulatedDialogFragment, parentFragmentManager,
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 108), OnCloseLambda(this))
        }

        // checked mirrors the switch and changes only when the user toggles it.
        binding.scratchItem.scratchSwitch.setOnCheckedChangeListener { _, isChecked -> checked = isChecked }

        val effectType = EffectType.CURRENT
        val observeEffect: (LiveValue<AnimationState>) -> Unit = { liveData ->
            liveData.observe(this, BalanceObserver(this))
        }
        // Effects are chosen by the ordinal of EffectType.CURRENT: 0 to 3 each pick one of four
        // effect classes, and any other ordinal throws. Each effect gets observeEffect, which
        // attaches a BalanceObserver with this fragment as lifecycle owner.
        val effect = when (effectType.ordinal) {
            0 -> RollingEffect(this, observeEffect)
            1 -> BouncingEffect(this, observeEffect)
            2 -> FlippingEffect(this, observeEffect)
            3 -> FadingEffect(this, observeEffect)
            else -> throw NoWhenBranchMatchedException()
        }
        // Must be set before refreshScale below, or its animate call is skipped by the safe call.
        animationStrategy = effect

        binding.scratchItem.lottieAnim.addAnimatorListener(lottieListener)

        // throttleFirst lets at most one click through per second; each one starts a composition
        // load whose emissions run ClearAssetsAction on the main thread.
        binding.scratchItem.onButton.clicks()
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeBy(onNext = {
                    LoadObservable(LoadRequest(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 120),
                            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 149)))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ClearAssetsAction(this))
                })

        // Both toolbar buttons finish the activity; the left one also sends a local broadcast
        // through the application context.
        binding.scratchModel.setToolbarListener(object : GameToolbar.ToolbarListener {
            override fun onWalletClick() {
                this@HomeFragment.requireActivity().finish()
            }

            override fun onLeftClick() {
                this@HomeFragment.requireActivity().finish()

                LocalBroadcastManager.getInstance(BaseApp.baseAppComponent.context)
                        .sendBroadcast(Intent(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 108)))
            }
        })
        // The layout listener is added before the default animation starts on the button.
        binding.scratchItem.onButton.addOnLayoutChangeListener(LayoutAnimationListener(this))
        binding.scratchItem.onButton.startAnimationWithDefaults(this)
        refreshScale()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the SCRATCH model is set again after the user returns from
        // elsewhere.
        VolumeObserver.setModel(VolumeScene.SCRATCH)
    }

    /**
     * Empty override; the toolbar callbacks finish the activity directly.
     */
    override fun closeActivity() {

    }

    /**
     * Returns the same activity-scoped instance that backs the bindings and observers.
     */
    override fun provideViewModel(): HomeViewModel {
        return scratchViewModel
    }

    /**
     * Null until prepareData picks an effect.
     */
    internal var animationStrategy: AnimationEffect? = null

    /**
     * With scale 0 and a new progress of 0.4, the icon animates from 0 to 0.4 over 1000 ms and
     * scale is left at 0.4 for the next call. The MediaPlayer is shared through SoundPlayer and
     * created once; if create returns null, start is skipped and the next call tries to create it
     * again.
     */
    fun refreshScale() {
        val oldScale = scale

        scale = ScaleHolder.getInstance().getProgress()

        animationStrategy?.animate(binding.scratchItem.animIcon, 1000L, oldScale, scale)

        // 刷新之后，放出准备好的音乐
        val context = requireContext()
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, app.scratch.module.common.R.raw.libcommon_gold)
        }
        SoundPlayer.mediaPlayer?.start()
    }

    /**
     * The inflater must not be null, or the non-null assertion throws; the view is not attached to
     * the container here.
     */
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): ScratchBaseBinding =
            DataBindingUtil.inflate(inflater!!, R.layout.game_scratch_fragment_mirorio, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
