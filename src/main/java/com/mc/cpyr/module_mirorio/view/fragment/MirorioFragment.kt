/*
 * Runs the scratch-card game screen: it binds the layout to a MirorioViewModel shared across the
 * activity, and it turns that ViewModel's LiveData events into marquee updates and dialogs. A
 * scratch-button tap needs a network connection and then sends a request. When the scratch
 * animation ends, animatorListener updates the counters, picks an award, and either shows a dialog
 * or grants the award. It then refreshes the remaining-times text and saves the record as JSON
 * through KeyValueService. The coin animator is chosen once in initLayout, which finishes by
 * calling playGoldSound so that the animator is already set.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.basic.core.lib.app.base.BaseApplication
import com.basic.core.lib.data.store.KeyValueService
import com.basic.core.lib.log.logger.Logger
import com.basic.core.net.request.RequestConfig
import com.basic.core.net.request.RequestObservable
import com.jakewharton.rxbinding3.view.clicks
import com.mc.cpyr.game.bean.ScratchRecord
import com.mc.cpyr.game.viewmodel.SaveErrorConsumer
import com.mc.cpyr.game.viewmodel.SaveResultConsumer
import com.mc.cpyr.game.viewmodel.MirorioViewModel
import com.mc.cpyr.lib_common.R as CommonR
import com.mc.cpyr.lib_common.award.AwardDialogManager
import com.mc.cpyr.lib_common.base.BaseFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ToastEvent
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.DoubleRewardDialog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.dialog.RewardDialog
import com.mc.cpyr.lib_common.dialog.TipDialog
import com.mc.cpyr.lib_common.ext.startBreathAnimation
import com.mc.cpyr.lib_common.helper.screen.ScreenUtils
import com.mc.cpyr.lib_common.network.NetworkUtils
import com.mc.cpyr.lib_common.utils.CoinFlyAnimator
import com.mc.cpyr.lib_common.utils.DayChecker
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelManager
import com.mc.cpyr.lib_common.utils.ScratchState
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.PathScratchAnimator
import com.mc.cpyr.lib_common.utils.anim.RevealScratchAnimator
import com.mc.cpyr.lib_common.utils.anim.ScratchAnimator
import com.mc.cpyr.lib_common.utils.anim.StripeScratchAnimator
import com.mc.cpyr.lib_common.utils.anim.ValueScratchAnimator
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeStartRunnable
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import com.toolkit.common.util.EventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Route target for the scratch home page; every cast of binding relies on createBinding returning
 * GameScratchFragmentMirorioBinding.
 */
@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseFragment() {

    companion object {
        /**
         * Threshold for remainingTimes: once the decremented count drops below it, the ViewModel
         * gets a toast instead of an award.
         */
        const val ZERO = 0

        /**
         * 显示金币图标并播放金币飞向钱包的动画
         */
        @JvmStatic
        fun showCoinFly(fragment: MirorioFragment) {
            val coinIcon: View = (fragment.binding as GameScratchFragmentMirorioBinding).content.coinIcon
            // Makes the coin icon visible first, so the flight starts from a shown icon.
            if (coinIcon.visibility != View.VISIBLE) {
                val icon: View = (fragment.binding as GameScratchFragmentMirorioBinding).content.coinIcon
                icon.visibility = View.VISIBLE
            }
            // Animates from the coin icon to the toolbar's wallet view inside flyContainer, with
            // CoinFlyEndListener holding the fragment for the end callback.
            CoinFlyAnimator.start(
                (fragment.binding as GameScratchFragmentMirorioBinding).flyContainer,
                (fragment.binding as GameScratchFragmentMirorioBinding).content.coinIcon,
                (fragment.binding as GameScratchFragmentMirorioBinding).toolbar.getWalletView(),
                4,
                CoinFlyEndListener(fragment)
            )
        }
    }

    /**
     * Creates a fresh ScratchState on first access, through MirorioFragmentStateLambda.
     */
    val stateLazy: Lazy<ScratchState> = lazy(MirorioFragmentStateLambda)

    val viewModelLazy: Lazy<MirorioViewModel> = lazy {
        // Scoped to the activity, so fragments in the same activity share one instance and its
        // counters outlive this fragment's view; NewInstanceFactory needs a no-argument
        // constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(MirorioViewModel::class.java)
    }

    /**
     * The first call creates the ViewModel lazily and needs an attached activity, because
     * requireActivity throws otherwise.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    val dialogHelperLazy: Lazy<DialogHelper> = lazy {
        DialogHelper(this)
    }

    val dialogHelper: DialogHelper
        get() = dialogHelperLazy.value

    val viewModel: MirorioViewModel
        get() = viewModelLazy.value

    /**
     * Stays null until initLayout assigns it; playGoldSound skips the animation while it is null.
     */
    var animator: ScratchAnimator? = null

    /**
     * Starts false and only follows the sound switch after its first change.
     */
    var soundEnabled: Boolean = false

    /**
     * Holds the density from the previous playGoldSound call and is the start value of the next
     * animation; it begins at 0F.
     */
    var lastDensity = 0F

    val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {

        // Blocks new taps while an animation runs; onAnimationEnd enables the button again.
        override fun onAnimationStart(animation: Animator) {
            (binding as GameScratchFragmentMirorioBinding).content.scratchButton.apply {
                isEnabled = false
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            (binding as GameScratchFragmentMirorioBinding).content.scratchButton.apply {
                isEnabled = true
            }

            // 刮卡动画结束，更新剩余次数并保存刮卡记录
            val state = viewModel
            // Decrements before the check, e.g. 1 becomes 0 and goes on to the award branch, while
            // 0 becomes -1 and goes to the toast.
            state.remainingTimes--

            // 如果刮奖次数小于0
            if (state.remainingTimes < ZERO) {
                state.toastEvent.oooo00o(ToastEvent(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 85)))
            } else {
                // scratchedTimes only grows on a successful scratch, so the modulo below counts
                // scratches that gave awards.
                state.scratchedTimes++
                state.scratchState.oooo00o(true)

                // The picked award is cast to GameAwardType, so the picker must return that type.
                val awardData = state.repository.awardPicker.pick() as GameAwardType
                val displayTimes = state.scratchedTimes
                // 每刮4次弹出一次奖励弹窗
                if (displayTimes % 4 == 0) {
                    // Example: scratchedTimes 8 gives 8 % 4 == 0 and a dialog event; 9 gives 1,
                    // and the award is granted directly.
                    state.awardDialogEvent.oooo00o(awardData)
                } else {
                    state.grantAward(awardData)
                }

                // Copies the new count into the record so the saved JSON matches the ViewModel.
                state.record.remainingTimes = state.remainingTimes

                state.remainingText.oooo00o(
                    "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 178)}${state.remainingTimes}"
                )

                // Storage key built at run time; the save below writes the record under it.
                val key = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 226)
                val record = state.record

                // 跨天后重置记录
                if (DayChecker.isNewDay(record.date)) {
                    // Logs before reset; reset runs after remainingTimes was copied, so the saved
                    // values are whatever reset leaves.
                    Logger.tag(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 16))
                        .debug(
                            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 85)
                                    + ScratchRecord::class.java.simpleName
                                    + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 177)
                        )
                    Logger.tag(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 16))
                        .debug(
                            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 88) + record.date
                                    + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 20)
                                    + System.currentTimeMillis()
                                    + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 192)
                        )
                    record.reset()
                }

                /**
                 * 保存刮卡记录
                 */
                val value = BaseApplication.baseAppComponent.gson().toJson(record)
                // Writes on the io scheduler and delivers the result on the main thread; the
                // disposable is handed to the ViewModel, and SaveErrorConsumer receives the
                // ViewModel for failures.
                state.addDisposable(
                    KeyValueService.obtain()
                        .put(key, value)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SaveResultConsumer.INSTANCE, SaveErrorConsumer(state))
                )
            }

            (binding as GameScratchFragmentMirorioBinding).content.scratchAnimation.oOoo0o0O()

            (binding as GameScratchFragmentMirorioBinding).content.scratchAnimation.apply {
                // Rewinds the animation to its start, so the next scratch plays from the first
                // frame.
                setProgress(0.0f)
            }
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding =
        GameScratchFragmentMirorioBinding.inflate(inflater, group, false)

    override fun initLayout() {
        EventTracker.onEvent(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 160))

        val contentBinding = (binding as GameScratchFragmentMirorioBinding).content

        // Hands the ViewModel to the content layout for its data-binding expressions.
        contentBinding.setViewModel(viewModel)

        // 注册跑马灯监听
        viewModel.marqueeMessages.observe(this, Observer { messages ->
            (binding as GameScratchFragmentMirorioBinding).content.marqueeView.apply {
                // Reads the marquee's current in and out animation resources and passes them to
                // the runnable; post defers the start until the view's queue runs it.
                val inAnim = inAnimRes
                val outAnim = outAnimRes
                // An empty list changes nothing and leaves the previous messages in place.
                if (messages.isNotEmpty()) {
                    setMessages(messages)
                    post(MarqueeStartRunnable(this, inAnim, outAnim))
                }
            }
        })

        // Values posted to scratchState by the end listener cause no UI change here.
        viewModel.scratchState.observe(this, NoOpBooleanObserver)

        /**
         * 监听奖励弹窗
         */
        viewModel.awardDialogEvent.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                // Inside this object, this is the Observer, so AwardDialogCallback receives the
                // observer together with the award type.
                AwardDialogManager.show(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 53),
                    childFragmentManager,
                    AwardDialogCallback(this, type)
                )
            }
        })

        viewModel.tipDialogEvent.observe(this, Observer { value ->
            val floatValue = value
            // The event value goes to TipDialogListener; the dialog itself is always built with 5.
            dialogHelper.show(
                TipDialog.newInstance(5),
                parentFragmentManager,
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 108),
                TipDialogListener(this, floatValue)
            )
        })

        viewModel.rewardDialogEvent.observe(this, Observer { value ->
            val floatValue = value
            // Here the value is passed to the dialog, and the listener gets the fragment.
            dialogHelper.show(
                RewardDialog.newInstance(floatValue),
                parentFragmentManager,
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 234),
                RewardDialogListener(this)
            )
        })

        viewModel.doubleRewardDialogEvent.observe(this, Observer { value ->
            val floatValue = value
            dialogHelper.show(
                DoubleRewardDialog.newInstance(floatValue),
                parentFragmentManager,
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 56),
                DoubleRewardDialogListener(this)
            )
        })

        contentBinding.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            soundEnabled = isChecked
        }

        // 动画选择逻辑
        val type = AnimType.VALUE

        // Each scratch animator receives this function and gives it a LiveData<Float>; it is
        // observed with the fragment as lifecycle owner, and this inside invoke is the function
        // object passed to AnimValueObserver.
        val bindAnimValue = object : (LiveData<Float>) -> Unit {
            override fun invoke(data: LiveData<Float>) {
                data.observe(this@MirorioFragment, AnimValueObserver(this))
            }
        }

        // Picks by ordinal of type, which is fixed to VALUE here; an ordinal outside 0..3 throws.
        animator = when (type.ordinal) {
            0 -> StripeScratchAnimator(this, bindAnimValue)
            1 -> PathScratchAnimator(this, bindAnimValue)
            2 -> ValueScratchAnimator(this, bindAnimValue)
            3 -> RevealScratchAnimator(this, bindAnimValue)
            else -> throw NoWhenBranchMatchedException()
        }

        // Registers animatorListener on scratchAnimation through oO0OOoOo; all the counting and
        // saving runs from its callbacks.
        contentBinding.scratchAnimation.oO0OOoOo(animatorListener)

        /**
         * 监听刮卡按钮点击，1秒内只响应一次
         */
        contentBinding.scratchButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = object : (Unit) -> Unit {
                override fun invoke(unit: Unit) {
                    // When offline it only shows the network-error toast and sends no request.
                    if (!NetworkUtils.isConnected) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.network_cnn_err),
                            Toast.LENGTH_SHORT
                        ).apply {
                            show()
                        }
                    } else {
                        // The request uses two strings built at run time; results come back on the
                        // main thread to RequestResultHandler, which receives the click function
                        // object.
                        RequestObservable(
                            RequestConfig(
                                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 16),
                                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 98)
                            )
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = RequestResultHandler(this))
                    }
                }
            })

        /**
         * 监听标题栏按钮
         */
        (binding as GameScratchFragmentMirorioBinding).toolbar
            .setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
                override fun onLeftClick() {
                    // Finishes the host activity, then sends a local broadcast through the
                    // application context with an action built at run time.
                    requireActivity().finish()
                    LocalBroadcastManager.getInstance(BaseApplication.baseAppComponent.context())
                        .sendBroadcast(
                            Intent(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 57))
                        )
                }

                override fun onWalletClick() {
                    // The wallet button only finishes the activity and sends no broadcast.
                    requireActivity().finish()
                }
            })

        // ScratchButtonLayoutListener runs on every layout change of the button and holds the
        // fragment.
        contentBinding.scratchButton.addOnLayoutChangeListener(ScratchButtonLayoutListener(this))

        contentBinding.scratchButton.startBreathAnimation(this)

        playGoldSound()
    }

    /**
     * 播放金币数值动画和金币音效
     */
    fun playGoldSound() {
        // Example: the first call animates from 0F to the current density, e.g. 2.75; later calls
        // go from 2.75 to 2.75 unless the density changes.
        val previous = lastDensity
        val current = ScreenUtils.getInstance().getDensity()
        lastDensity = current

        // Passes the coin icon, 1000L, and the old and new density to the selected animator.
        animator?.start((binding as GameScratchFragmentMirorioBinding).content.coinIcon, 1000L, previous, current)

        requireContext().run {
            // The player lives in SoundPlayer and is created once with the application context;
            // later calls restart that same player, and if create returns null the start is
            // skipped.
            if (SoundPlayer.mediaPlayer == null) {
                SoundPlayer.mediaPlayer = MediaPlayer.create(
                    applicationContext,
                    CommonR.raw.libcommon_gold
                )
            }
            SoundPlayer.mediaPlayer?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so SCRATCH is the current model again after returning from another
        // screen.
        ModelManager.setCurrentModel(Model.SCRATCH)
    }
}
