package animation.reset

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.lib.core.app.BaseApp
import app.base.lib.core.logging.logger.LogRecorder
import app.base.lib.core.net.api.ApiClient
import app.base.lib.task.LoadObservable
import app.base.lib.task.LoadRequest
import app.scratch.module.common.R as CommonR
import app.scratch.module.common.anim.startPulse
import app.scratch.module.common.base.HomeViewModel
import app.scratch.module.common.base.ToastEvent
import app.ui.base2.ViewBindingFragment
import app.scratch.module.common.dialog.AwardDialog
import app.scratch.module.common.dialog.CongratulatedDialog
import app.award.dialog.RedPacketDialog
import app.award.dialog.RedPacketManager
import app.scratch.module.common.popup.ScratchDialogs
import app.scratch.module.common.prefs.store.ScaleHolder
import app.scratch.module.common.util.DateChecker
import app.scratch.module.common.util.SoundPlayer
import app.util.animation.ViewAnimations
import app.scratch.module.common.util.VolumeObserver
import app.scratch.module.common.util.VolumeScene
import app.view.animation.AnimationEffect
import app.scratch.module.common.util.effect.BouncingEffect
import app.scratch.module.common.util.effect.EffectType
import app.scratch.module.common.util.effect.FadingEffect
import app.scratch.module.common.util.effect.FlippingEffect
import app.scratch.module.common.util.effect.RollingEffect
import app.scratch.module.common.widget.marquee.MarqueeStartRunnable
import app.scratch.module.data.model.ScratchRecord
import app.scratch.module.data.viewmodel.SaveErrorConsumer
import app.scratch.module.data.viewmodel.SaveSuccessConsumer
import app.viewmodel.SettingsViewModel
import app.scratch.module.game.R
import app.scratch.binding.ScratchBaseBinding
import app.deeplink.EventTracker

import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ui.toolbar.GameToolbar

@Route(path = "/mirorio/pages/home")
class HomeFragment : ViewBindingFragment<ScratchBaseBinding>() {

    val scratchViewModel: SettingsViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SettingsViewModel::class.java)
    }

    var scale: Float = 0.toFloat()

    val lottieOverlay by lazy(ControllerFactory)

    val lottieListener = object : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {
            binding.scratchItem.onButton.isEnabled = false
        }

        override fun onAnimationEnd(animator: Animator) {
            binding.scratchItem.onButton.isEnabled = true

            val viewModel = scratchViewModel
            if (--viewModel.remainingTimes < 0) {
                viewModel.toastEvent.oOoOo00O(ToastEvent(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 223)))
            } else {
                viewModel.scratchCount++
                viewModel.scratchState.oOoOo00O(true)
                val cover = viewModel.repository.coverPicker.pick()
                // 每第四次刮卡通过弹窗展示封面
                if (viewModel.scratchCount % 4 == 0) {
                    viewModel.specialCover.oOoOo00O(cover)
                } else {
                    viewModel.applyCover(cover)
                }
                viewModel.record.remainingTimes = viewModel.remainingTimes
                viewModel.remainingText.oOoOo00O(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 226)
                        + viewModel.remainingTimes + "")
                val repository = viewModel.repository
                val key = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 164)
                val record = viewModel.record
                // 记录过期时先重置再保存
                if (DateChecker.isExpired(record.date)) {
                    LogRecorder.tag(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 166))
                            .print(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 252)
                                    + ScratchRecord::class.java.simpleName
                                    + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 183))
                    LogRecorder.tag(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 166))
                            .print(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 144)
                                    + record.date
                                    + o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 209)
                                    + System.currentTimeMillis()
                                    + OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 74))
                    record.reset()
                }
                val json = BaseApp.baseAppComponent.gson().toJson(record)
                val service = ApiClient.getService()
                viewModel.addDisposable(service.saveRecord(key, json)
                        .o00Oo000(Schedulers.oO0oo0O_3)
                        .ooOO0(AndroidSchedulers.mainThread())
                        .subscribe(SaveSuccessConsumer, SaveErrorConsumer(viewModel)))
            }

            // 动画结束之后，复位 Lottie 动画
            binding.scratchItem.lottieAnim.oOoOo0()
            binding.scratchItem.lottieAnim.progress = 0f
        }

        override fun onAnimationCancel(animator: Animator) = Unit

        override fun onAnimationRepeat(animator: Animator) = Unit
    }

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun startScratch(fragment: HomeFragment) {
            if (fragment.binding.scratchItem.animIcon.visibility != View.VISIBLE) {
                fragment.binding.scratchItem.animIcon.visibility = View.VISIBLE
            }
            ViewAnimations.flyTo(fragment.binding.animLayer, fragment.binding.scratchItem.animIcon, fragment.binding.container.getTargetView(), 4, FlyEndListener(fragment))
        }
    }

    val helper: RedPacketManager by lazy { RedPacketManager(this) }

    var checked: Boolean = false

    override fun setupViews() {
        EventTracker.track(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 162))
        val scratchItem = binding.scratchItem
        scratchItem.viewModel = scratchViewModel

        scratchViewModel.items.observe(this) { items ->
            val marqueeView = binding.scratchItem.marqueeView
            val inAnimResId = marqueeView.inAnimResId
            val outAnimResId = marqueeView.outAnimResId
            if (items.isNotEmpty()) {
                marqueeView.setMessages(items)
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId))
            }
        }

        scratchViewModel.scratchState.observe(this, BooleanObserver)

        scratchViewModel.specialCover.observe(this) { cover ->
            ScratchDialogs.show(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 228), childFragmentManager, CoverDialogCallback(this, cover))
        }

        scratchViewModel.awardAmount.observe(this) { amount ->
            helper.show(AwardDialog.newInstance(5), parentFragmentManager,
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 184),
                    AwardDialogCallback(this, amount))
        }

        scratchViewModel.redPacketAmount.observe(this) { amount ->
            val redPacket = RedPacketDialog.newInstance(amount)

            helper.show(redPacket, parentFragmentManager,
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 29), NewCallback(this))
        }

        scratchViewModel.congratsAmount.observe(this) { amount ->
            val congratulatedDialogFragment = CongratulatedDialog.newInstance(amount)
            helper.show(congratulatedDialogFragment, parentFragmentManager,
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 108), CongratsDialogCallback(this))
        }

        binding.scratchItem.scratchSwitch.setOnCheckedChangeListener { _, isChecked -> checked = isChecked }

        val effectType = EffectType.CURRENT
        val observeEffect: (MutableLiveData<Float>) -> Unit = { liveData ->
            liveData.observe(this, EffectObserver(this))
        }
        val effect = when (effectType.ordinal) {
            0 -> RollingEffect(this, observeEffect)
            1 -> BouncingEffect(this, observeEffect)
            2 -> FlippingEffect(this, observeEffect)
            3 -> FadingEffect(this, observeEffect)
            else -> throw NoWhenBranchMatchedException()
        }
        animationStrategy = effect

        binding.scratchItem.lottieAnim.oO0oo0O(lottieListener)

        binding.scratchItem.onButton.clicks()
                .oOOoOO0O(1L, TimeUnit.SECONDS)
                .subscribeBy(onNext = {
                    LoadObservable(LoadRequest(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 120),
                            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 149)))
                            .ooooo000(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = ScratchClickHandler(this))
                })

        binding.container.setToolbarListener(object : GameToolbar.ToolbarListener {
            override fun onBackClick() {
                this@HomeFragment.requireActivity().finish()
            }

            override fun onExitClick() {
                this@HomeFragment.requireActivity().finish()

                LocalBroadcastManager.getInstance(BaseApp.baseAppComponent.context())
                        .oOOOO(Intent(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 108)))
            }
        })
        binding.scratchItem.onButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        startPulse(binding.scratchItem.onButton, this)
        refreshScale()
    }

    override fun onResume() {
        super.onResume()
        VolumeObserver.observeVolumeChange(VolumeScene.GAME)
    }

    override fun onViewDestroyed() {

    }

    override fun provideViewModel(): HomeViewModel {
        return scratchViewModel
    }

    var animationStrategy: AnimationEffect? = null

    fun refreshScale() {
        val oldScale = scale

        scale = ScaleHolder.getInstance().getScale()

        animationStrategy?.animate(binding.scratchItem.animIcon, 1000L, oldScale, scale)

        // 刷新之后，放出准备好的音乐
        val context = requireContext()
        if (SoundPlayer.player == null) {
            SoundPlayer.player = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayer.player?.start()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScratchBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.game_scratch_fragment_mirorio, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
