/*
 * Runs the lottery dial screen. prepareData loads the red-packet schedule through the
 * activity-scoped LotteryViewModel, shows its slots in a grid, and registers the observers and
 * click handlers. Each pointer click uses one remaining draw, picks a weighted reward range and
 * posts it to rewardState. The rewardState observer spins the dial to the angle for that weight,
 * and the fragment also advances the progress of one slot. currentAngle, lastProgress and the two
 * animators are fragment state shared across draws. The animators only exist once prepareData has
 * run, and onDestroyView clears them along with the shared MediaPlayer.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import app.base.component.core.di.holder.AppHolder.baseAppComponent
import app.logging.Logger
import app.lottery.R as CommonR
import ad.status.AdLoader
import app.ui.base2.ViewBindingFragment as BaseFragment
import app.ui.base2.ScalePresenter as BaseViewModel
import app.ui.base2.ErrorEvent as UiMessage
import app.award.rate.rule.ProgressTracker as GoldRepository
import ad.dialog.LotteryRedPacketFragment as ChallengeDialog
import ad.dialog.LotteryRedPacketSuccessDialog as ChallengeRewardDialog
import ad.dialog.NetworkErrorHelper as DialogPresenter
import ad.dialog.AwardSuccessDialog as GoldRewardDialog
import ad.dialog.GiftBigDialog as LuckyRewardDialog
import app.network.update.NetworkUpdateScheduler as NetworkMonitor
import app.changebg.storage.KvStore
import app.anim.fly.LotteryManager
import app.anim.fly.FlyAnimHelper as FlyAnimator
import com.mc.cpyr.lib_common.utils.Model
import app.lottie.overlay.PlayerHolder as SoundPlayer
import app.lottie.animation.FloatAnimation as AlphaAnim
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.lottie.animation.LifecycleAnimationHost as BaseAnim
import app.lottie.animation.AnimationState
import oOoOOOo.ooOOOoO.o00OoOOo_2 as ObservableState
import app.lottie.animation.PrimaryAnimatorController as RotationAnim
import app.lottie.animation.AnimatorSetAnimation as ScaleAnim
import app.lottie.animation.SecondaryAnimatorController as ValueAnim
import app.lottery.R
import app.lottery.databinding.layout.LotteryFragmentBinding as GameLotteryFragmentDialBinding
import app.schedule.config.Schedule
import app.lottery.adapter.LotteryAwardAdapter
import lottery.viewmodel.ErrorConsumer as BusErrorConsumer
import lottery.viewmodel.RedPacketJsonConsumer as BusEventConsumer
import lottery.viewmodel.LotteryViewModel
import app.binding.WeightedPicker
import lottery.fragment.callbacks.LotteryItemChildClickListener
import app.lottie.overlay.ToastHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment<ViewDataBinding>() {

    /**
     * The getter builds a new tagged logger on every access.
     */
    private val staticLogger
        get() = Logger.tag(LotteryFragment::class.java.simpleName)
    /**
     * Scoped to the activity, so any other fragment in the same activity gets the same instance
     * and the same LiveData.
     */
    val lotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
    }
    private val dialViewModel by lazy {
        DialogPresenter(this@LotteryFragment)
    }

    private var rotateAnimator: BaseAnim? = null
    private var valueAnimator: BaseAnim? = null
    /**
     * Most recent weighted pick, set by the rewardState observer just before the dial spins.
     */
    var lastResult: WeightedPicker.WeightedItem<IntRange>? = null
    /**
     * Angle the dial rests at after the last spin, used as the start of the next spin. It is 0
     * before the first draw.
     */
    private var currentAngle: Float = 0f
    /**
     * Progress value the gold animation last ended at, used as the start value of the next one.
     */
    private var lastProgress: Float = 0f
    private var adapter: LotteryAwardAdapter? = null
    private var selectedPosition = 0
    /**
     * Replaced wholesale by the redPacketInfo and redPacketList observers.
     */
    var prizeList: List<Schedule.Slot> = ArrayList()

    //初始化数据
    override fun prepareData() {
        initLayout()
        with(lotteryViewModel) {
            // Logs a fixed message through the view model's service before the schedule request.
            createService().info(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 51))
            // The schedule request delivers on the main thread, and its disposable is handed to
            // the view model through addDisposable.
            addDisposable(
                repository.getRedPacketInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BusEventConsumer(this), BusErrorConsumer(this))
            )
        }

        // Loads an ad into the lotteryBdAd container, with a callback that does nothing.
        AdLoader.loadAd(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 227),
            (binding as GameLotteryFragmentDialBinding).lotteryContent.lotteryBdAd,
            this,
            callback = {}
        )

        //表盘转动动画
        val type = AnimType.ROTATION
        // The block attaches RotationObserver, bound to this fragment, to the animation's state,
        // tied to the fragment's lifecycle.
        val rotationBlock = object : (ObservableState<AnimationState>) -> Unit {
            override fun invoke(data: ObservableState<AnimationState>) {
                data.observe(this@LotteryFragment, RotationObserver(this@LotteryFragment))
            }
        }
        // The ordinal of the chosen AnimType picks which BaseAnim implementation wraps the block.
        // Any ordinal above 3 throws.
        val rotation: BaseAnim = when (type.ordinal) {
            0 -> AlphaAnim(this, rotationBlock)
            1 -> ScaleAnim(this, rotationBlock)
            2 -> RotationAnim(this, rotationBlock)
            3 -> ValueAnim(this, rotationBlock)
            else -> throw NoWhenBranchMatchedException()
        }
        rotateAnimator = rotation

        //金币数值动画
        val type1 = AnimType.VALUE
        // Same pattern as the rotation block, but state changes go to ValueObserver.
        val valueBlock = object : (ObservableState<AnimationState>) -> Unit {
            override fun invoke(data: ObservableState<AnimationState>) {
                data.observe(this@LotteryFragment, ValueObserver(this@LotteryFragment))
            }
        }
        // Selection by ordinal works the same way as for the dial rotation above.
        val value: BaseAnim = when (type1.ordinal) {
            0 -> AlphaAnim(this, valueBlock)
            1 -> ScaleAnim(this, valueBlock)
            2 -> RotationAnim(this, valueBlock)
            3 -> ValueAnim(this, valueBlock)
            else -> throw NoWhenBranchMatchedException()
        }
        valueAnimator = value

        (binding as GameLotteryFragmentDialBinding).lotteryHeader.setOnClickListener {
            // Uses the application context, so the broadcast does not depend on this fragment's
            // context.
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 95)))
        }

        // Each new schedule rebuilds the adapter from a copy of its slots and resets the auto-draw
        // count and the switch state.
        lotteryViewModel.redPacketInfo.observe(this, Observer<Schedule> { schedule ->
            (binding as GameLotteryFragmentDialBinding).lotteryContent.residueDegreeView.setAutoNum(schedule.timeout)
            (binding as GameLotteryFragmentDialBinding).lotteryContent.residueDegreeView.setAutoLottery(schedule.enabled)
            prizeList = schedule.slots
            adapter = LotteryAwardAdapter(prizeList.toMutableList())
            // Three rows that scroll horizontally, because the span count applies across the
            // scroll direction.
            val manager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            (binding as GameLotteryFragmentDialBinding).lotteryContent.lotteryListView.layoutManager = manager
            (binding as GameLotteryFragmentDialBinding).lotteryContent.lotteryListView.adapter = adapter
            adapter?.setOnItemChildClickListener(LotteryItemChildClickListener(this@LotteryFragment))
        })
        //监听自动抽奖的次数
        lotteryViewModel.countdownSeconds.observe(this, Observer<Int> {
            (binding as GameLotteryFragmentDialBinding).lotteryContent.residueDegreeView.setAutoNum(it)
        })

        // The click handler mutates the slot objects in place and reposts them here, so notifying
        // the adapter redraws the updated progress.
        lotteryViewModel.redPacketList.observe(this, Observer<List<Schedule.Slot>> {
            prizeList = it
            adapter?.notifyDataSetChanged()
        })
        //根据中奖结果旋转界面
        lotteryViewModel.rewardState.observe(this, Observer<WeightedPicker.WeightedItem<IntRange>> { item ->
            staticLogger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 11) + item.weight)
            // Stored before the spin starts, so the value is already set by the time the spin's
            // observers run.
            lastResult = item
            rotateForPrize(item.weight, (binding as GameLotteryFragmentDialBinding).lotteryContent.lotteryDialIv)
        })

        (binding as GameLotteryFragmentDialBinding).lotteryContent.residueDegreeView.setSwitchListener { _, isChecked ->
            lotteryViewModel.redPacketInfo.value?.enabled = isChecked
            // The switch writes straight into the current schedule, which does nothing if none has
            // loaded yet, and then asks the view model to re-check.
            lotteryViewModel.checkRedPacket()
        }

        //旋转表盘
        (binding as GameLotteryFragmentDialBinding).lotteryContent.lotteryPointerIv.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkMonitor.enabled) {
                    // Without network no draw is used and no state changes.
                    ToastHelper.showToast(getString(R.string.network_cnn_err))
                } else {
                    //隐藏奖励界面
                    if ((binding as GameLotteryFragmentDialBinding).lotteryContent.lotteryPointerAnim.isVisible) {
                        (binding as GameLotteryFragmentDialBinding).lotteryContent.lotteryPointerAnim.isVisible = false
                    }
                    // throttleFirst above drops further clicks within one second, so a double tap
                    // cannot spend two draws.
                    with(lotteryViewModel) {
                        //判断剩余次数
                        val num = countdownSeconds.value ?: 30
                        val last = num - 1
                        // Example: with num 0, last is -1, so the negative count is stored and an
                        // error message is posted instead of drawing.
                        if (last < 0) {
                            KvStore.getInstance().mmkv.encode(
                                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 116), last
                            )
                            callbacks.value =
                                UiMessage(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 83))
                        } else {
                            staticLogger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 62))
                            countdownSeconds.value = last
                            //按权重抽取奖励区间
                            val ratios =
                                WeightedPicker<IntRange>().apply {
                                    // Weights 60, 15 and 25 sum to 100, so about 60% of draws fall
                                    // in 20..50. These weights are the same values that
                                    // rotateForPrize and showPrizeDialog switch on.
                                    addWeighted(WeightedPicker.WeightedItem(IntRange(20, 50)), 60)
                                    addWeighted(WeightedPicker.WeightedItem(IntRange(60, 70)), 15)
                                    addWeighted(WeightedPicker.WeightedItem(IntRange(150, 200)), 25)
                                }
                            // Setting this on the main thread notifies the rewardState observer,
                            // which starts the spin before the slot progress below is updated.
                            rewardState.value = ratios.pickItem()
                            //设定最新的剩余次数
                            val schedule = redPacketInfo.value
                            if (schedule != null) {
                                schedule.timeout = last
                                // Counts draws used so far. Example: interval 30 and last 27 give
                                // drawnCount 3, which goes to slot 0.
                                val drawnCount = schedule.interval - last
                                val printer = createService()
                                val builder = StringBuilder()
                                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooO0O0OO(byteArrayOf(), 242, builder, drawnCount)
                                printer.info(
                                    builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 137))
                                        .toString()
                                )
                                //按已抽次数累计对应档位的进度
                                if (drawnCount < 6) {
                                    // Requires at least three slots. Draws 0–5 advance slot 0,
                                    // 6–15 advance slot 1, 16–30 advance slot 2, and later draws
                                    // advance none.
                                    val slot = schedule.slots[0]
                                    // active is set only on the increment that makes the count
                                    // exactly 5.
                                    if (++slot.startMinute == 5) {
                                        slot.active = true
                                    }
                                    redPacketList.value = schedule.slots
                                } else if (drawnCount < 16) {
                                    val slot = schedule.slots[1]
                                    if (++slot.startMinute == 10) {
                                        slot.active = true
                                    }
                                    redPacketList.value = schedule.slots
                                } else if (drawnCount < 31) {
                                    val slot = schedule.slots[2]
                                    // Slot 2 stops counting at 30, and it becomes active when its
                                    // count equals 15.
                                    if (schedule.slots[2].startMinute < 30) {
                                        schedule.slots[2].startMinute++
                                    }
                                    if (slot.startMinute == 15) {
                                        slot.active = true
                                    }
                                    redPacketList.value = schedule.slots
                                }
                            }
                            // Passes the updated schedule on, or null if none was loaded.
                            publishRedPacket(redPacketInfo.value)
                        }
                    }
                }
            })

        // Every new progress value replays the gold animation and sound.
        GoldRepository.getInstance().getState().observe(this, Observer<Float> {
            playGoldAnimation()
        })
    }

    fun initLayout() {
        // Logs a fixed message, then binds the view model into the layout's content variable.
        staticLogger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 253))
        (binding as GameLotteryFragmentDialBinding).setLotteryContent(lotteryViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared LotteryManager model is reset to LOTTERY whenever
        // this screen returns.
        LotteryManager.setModel(Model.LOTTERY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once these are nulled, animateView and playGoldAnimation skip their animations.
        valueAnimator = null
        rotateAnimator = null
        // Releases the player shared through SoundPlayer, so the next playGoldAnimation creates a
        // new one.
        SoundPlayer.mediaPlayer?.release()
        SoundPlayer.mediaPlayer = null
    }

    override fun provideViewModel(): BaseViewModel = lotteryViewModel

    override fun closeActivity() {}

    private fun rotateForPrize(weight: Int, view: View) {
        // Each target is four full turns plus a fixed stop angle. Example: weight 60 spins from
        // currentAngle to 1710 = 4×360 + 270, and the dial then rests at 270. Weight 15 stops at
        // 315, and weight 25 stops at 180. Other weights leave the dial still.
        when (weight) {
            60 -> {
                staticLogger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 240))
                animateView(view, currentAngle, 1710.0F)
                currentAngle = 270.0F
            }
            15 -> {
                staticLogger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 37))
                animateView(view, currentAngle, 1755.0F)
                currentAngle = 315.0F
            }
            25 -> {
                staticLogger.log(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 84))
                animateView(view, currentAngle, 1620.0F)
                currentAngle = 180.0F
            }
        }
    }

    /**
     * Weight 60 shows the gold reward dialog and 25 the lucky reward dialog. Weight 15 goes to the
     * challenge flow with times, 5 by default. Null or any other weight shows nothing.
     */
    fun showPrizeDialog(weight: Int?, reward: Float, times: Int = 5) {
        when (weight) {
            60 -> {
                dialViewModel.fetchWithNetworkCheck(
                    GoldRewardDialog.create(reward), parentFragmentManager,
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 178),
                    GoldRewardCallback(this)
                )
            }
            15 -> startLottery(times, reward)
            25 -> {
                dialViewModel.fetchWithNetworkCheck(
                    LuckyRewardDialog.newInstance(reward), parentFragmentManager,
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 78),
                    LuckyRewardCallback(this)
                )
            }
        }
    }

    /**
     * requestCode is passed to the challenge dialog's create call, and result is the reward shown
     * if the dialog reports -1.
     */
    fun startLottery(requestCode: Int, result: Float) {
        val type = ChallengeDialog.create(requestCode)
        dialViewModel.fetchWithNetworkCheck(
            type, parentFragmentManager,
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 225),
            object : (Int) -> Unit {
                override fun invoke(msgCode: Int) {
                    // -1 opens the challenge reward dialog. Any other code counts as finishing
                    // without it: auto mode starts the next draw, then the gold animation plays.
                    if ((msgCode as Number).toInt() == -1) {
                        dialViewModel.fetchWithNetworkCheck(
                            ChallengeRewardDialog.newInstance(result), parentFragmentManager,
                            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 199),
                            ChallengeRewardCallback(this@LotteryFragment)
                        )
                    } else {
                        //自动抽奖时继续点击开始
                        if (isAutoLottery()) {
                            (binding as GameLotteryFragmentDialBinding).lotteryContent.lotteryPointerIv.performClick()
                        }
                        playGoldAnimation()
                    }
                }
            })
    }

    fun isAutoLottery(): Boolean {
        // Requires redPacketInfo to hold a schedule, otherwise the !! throws.
        return lotteryViewModel.redPacketInfo.value?.enabled!!
    }

    fun playGoldAnimation() {
        // Example: if lastProgress is 0.2 and the repository now reports 0.5, ivBack animates from
        // 0.2 to 0.5 over one second.
        val oldGold = lastProgress
        lastProgress = GoldRepository.getInstance().getProgress()
        valueAnimator?.animate((binding as GameLotteryFragmentDialBinding).ivBack, 1000L, oldGold, lastProgress)
        val context = requireContext()
        // The player is created once and kept in SoundPlayer, so repeated calls reuse it until
        // onDestroyView releases it.
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayer.mediaPlayer?.start()
    }

    fun rotateDial() {
        // ivBack must be visible before the flight starts because it is passed in as one of the
        // flight's views.
        if (!(binding as GameLotteryFragmentDialBinding).ivBack.isVisible) {
            (binding as GameLotteryFragmentDialBinding).ivBack.isVisible = true
        }
        FlyAnimator.startFlight(
            (binding as GameLotteryFragmentDialBinding).rlContainer,
            (binding as GameLotteryFragmentDialBinding).ivBack,
            (binding as GameLotteryFragmentDialBinding).lotteryHeader,
            4,
            GoldFlyCallback(this)
        )
    }

    /**
     * args are the start and end angles, animated over 2000 ms. Nothing happens if rotateAnimator
     * is null.
     */
    fun animateView(view: View, vararg args: Float) {
        rotateAnimator?.animate(
            view, 2000L, *args
        )
    }

    /**
     * Requires a non-null inflater. The layout's generated binding must be
     * GameLotteryFragmentDialBinding, because every use of binding here casts to that type.
     */
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding {
        return androidx.databinding.DataBindingUtil.inflate(inflater!!, R.layout.game_lottery_fragment_dial, container, false)
    }

}
