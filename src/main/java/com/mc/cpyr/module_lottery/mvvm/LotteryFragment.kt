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
import com.library.framework.core.bus.rx.event.impl.RxBus
import com.library.framework.core.di.provider.baseAppComponent
import com.library.framework.core.log.tree.Logger
import com.mc.cpyr.lib_common.R as CommonR
import ad.status.AdLoader
import com.mc.cpyr.lib_common.base.BaseFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.UiMessage
import com.mc.cpyr.lib_common.data.gold.GoldRepository
import com.mc.cpyr.lib_common.dialog.ChallengeDialog
import com.mc.cpyr.lib_common.dialog.ChallengeRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogPresenter
import com.mc.cpyr.lib_common.dialog.GoldRewardDialog
import com.mc.cpyr.lib_common.dialog.LuckyRewardDialog
import com.mc.cpyr.lib_common.network.NetworkMonitor
import app.changebg.storage.KvStore
import com.mc.cpyr.lib_common.utils.BackgroundMusic
import com.mc.cpyr.lib_common.utils.FlyAnimator
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AlphaAnim
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseAnim
import com.mc.cpyr.lib_common.utils.anim.RotationAnim
import com.mc.cpyr.lib_common.utils.anim.ScaleAnim
import com.mc.cpyr.lib_common.utils.anim.ValueAnim
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import app.schedule.config.Schedule
import app.lottery.adapter.LotteryAwardAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.BusErrorConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.BusEventConsumer
import lottery.viewmodel.LotteryViewModel
import com.toolkit.core.util.AppLog
import app.cache2.WeightedPicker
import com.uikit.common.ext.view.toast.showToast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment() {

    private val staticLogger
        get() = Logger.tag(LotteryFragment::class.java.simpleName)
    private val lotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
    }
    private val dialViewModel by lazy {
        DialogPresenter(this@LotteryFragment)
    }

    private var rotateAnimator: BaseAnim? = null
    private var valueAnimator: BaseAnim? = null
    private var lastResult: WeightedPicker.WeightedItem<IntRange>? = null
    private var currentAngle: Float = 0f
    private var lastProgress: Float = 0f
    private var adapter: LotteryAwardAdapter? = null
    private var selectedPosition = 0
    private var prizeList: List<Schedule.Slot> = ArrayList()

    //初始化数据
    override fun initData() {
        with(lotteryViewModel) {
            logger().d(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 51))
            addDisposable(
                RxBus.getDefault()
                    .toObservable(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 140))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BusEventConsumer(this), BusErrorConsumer(this))
            )
        }

        AdLoader.load(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 227),
            (binding as GameLotteryFragmentDialBinding).content.frame,
            this,
            callback = AdLoadedCallback.INSTANCE
        )

        //表盘转动动画
        val type = AnimType.ROTATION
        val rotationBlock = object : (MutableLiveData<Float>) -> Unit {
            override fun invoke(data: MutableLiveData<Float>) {
                data.observe(this@LotteryFragment, RotationObserver(this))
            }
        }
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
        val valueBlock = object : (MutableLiveData<Float>) -> Unit {
            override fun invoke(data: MutableLiveData<Float>) {
                data.observe(this@LotteryFragment, ValueObserver(this))
            }
        }
        val value: BaseAnim = when (type1.ordinal) {
            0 -> AlphaAnim(this, valueBlock)
            1 -> ScaleAnim(this, valueBlock)
            2 -> RotationAnim(this, valueBlock)
            3 -> ValueAnim(this, valueBlock)
            else -> throw NoWhenBranchMatchedException()
        }
        valueAnimator = value

        (binding as GameLotteryFragmentDialBinding).topBar.setOnClickListener {
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 95)))
        }

        lotteryViewModel.scheduleData.observe(this, Observer<Schedule> { schedule ->
            (binding as GameLotteryFragmentDialBinding).content.residueView.setAutoNum(schedule.autoNum)
            (binding as GameLotteryFragmentDialBinding).content.residueView.setAutoLottery(schedule.autoLottery)
            prizeList = schedule.slots
            adapter = LotteryAwardAdapter(prizeList)
            val manager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            (binding as GameLotteryFragmentDialBinding).content.recycler.layoutManager = manager
            (binding as GameLotteryFragmentDialBinding).content.recycler.adapter = adapter
            adapter?.setOnItemChildClickListener(LotteryItemChildClickListener(this@LotteryFragment))
        })
        //监听自动抽奖的次数
        lotteryViewModel.autoNumData.observe(this, Observer<Int> {
            (binding as GameLotteryFragmentDialBinding).content.residueView.setAutoNum(it)
        })

        lotteryViewModel.slotsData.observe(this, Observer<List<Schedule.Slot>> {
            prizeList = it
            adapter?.notifyDataSetChanged()
        })
        //根据中奖结果旋转界面
        lotteryViewModel.pickResult.observe(this, Observer<WeightedPicker.WeightedItem<IntRange>> { item ->
            staticLogger.d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 11) + item.weight)
            lastResult = item
            rotateForPrize(item.weight, (binding as GameLotteryFragmentDialBinding).content.dialImage)
        })

        (binding as GameLotteryFragmentDialBinding).content.residueView.setSwitchListener { _, isChecked ->
            lotteryViewModel.scheduleData.value?.autoLottery = isChecked
            lotteryViewModel.updateSchedule()
        }

        //旋转表盘
        (binding as GameLotteryFragmentDialBinding).content.startButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkMonitor.netWorkAvail) {
                    requireContext().showToast(getString(R.string.network_cnn_err))
                } else {
                    //隐藏奖励界面
                    if ((binding as GameLotteryFragmentDialBinding).content.fullView.isVisible) {
                        (binding as GameLotteryFragmentDialBinding).content.fullView.isVisible = false
                    }
                    with(lotteryViewModel) {
                        //判断剩余次数
                        val num = autoNumData.value ?: 30
                        val last = num - 1
                        if (last < 0) {
                            KvStore.getInstance().mmkv.encode(
                                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 116), last
                            )
                            messageEvent.value =
                                UiMessage(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 83))
                        } else {
                            AppLog.d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 62))
                            autoNumData.value = last
                            //按权重抽取奖励区间
                            val ratios =
                                WeightedPicker<IntRange>().apply {
                                    add(WeightedPicker.WeightedItem(IntRange(20, 50)), 60)
                                    add(WeightedPicker.WeightedItem(IntRange(60, 70)), 15)
                                    add(WeightedPicker.WeightedItem(IntRange(150, 200)), 25)
                                }
                            pickResult.value = ratios.pick()
                            //设定最新的剩余次数
                            val schedule = scheduleData.value
                            if (schedule != null) {
                                schedule.autoNum = last
                                val drawnCount = schedule.totalNum - last
                                val printer = logger()
                                val builder = StringBuilder()
                                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooO0O0OO(byteArrayOf(), 242, builder, drawnCount)
                                printer.d(
                                    builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 137))
                                        .toString()
                                )
                                //按已抽次数累计对应档位的进度
                                if (drawnCount < 6) {
                                    val slot = schedule.slots[0]
                                    if (++slot.count == 5) {
                                        slot.completed = true
                                    }
                                    slotsData.value = schedule.slots
                                } else if (drawnCount < 16) {
                                    val slot = schedule.slots[1]
                                    if (++slot.count == 10) {
                                        slot.completed = true
                                    }
                                    slotsData.value = schedule.slots
                                } else if (drawnCount < 31) {
                                    val slot = schedule.slots[2]
                                    if (schedule.slots[2].count < 30) {
                                        schedule.slots[2].count++
                                    }
                                    if (slot.count == 15) {
                                        slot.completed = true
                                    }
                                    slotsData.value = schedule.slots
                                }
                            }
                            saveSchedule(scheduleData.value)
                        }
                    }
                }
            })

        GoldRepository.getInstance().goldLiveData().observe(this, Observer<Float> {
            playGoldAnimation()
        })
    }

    override fun initLayout() {
        AppLog.d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 253))
        (binding as GameLotteryFragmentDialBinding).setViewModel(lotteryViewModel)
    }

    override fun onResume() {
        super.onResume()
        BackgroundMusic.play(Model.LOTTERY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        valueAnimator = null
        rotateAnimator = null
        SoundPlayer.mediaPlayer?.release()
        SoundPlayer.mediaPlayer = null
    }

    override fun provideViewModel(): BaseViewModel = lotteryViewModel

    private fun rotateForPrize(weight: Int, view: View) {
        when (weight) {
            60 -> {
                staticLogger.d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 240))
                animateView(view, currentAngle, 1710.0F)
                currentAngle = 270.0F
            }
            15 -> {
                staticLogger.d(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 37))
                animateView(view, currentAngle, 1755.0F)
                currentAngle = 315.0F
            }
            25 -> {
                staticLogger.d(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 84))
                animateView(view, currentAngle, 1620.0F)
                currentAngle = 180.0F
            }
        }
    }

    fun showPrizeDialog(weight: Int?, reward: Float, times: Int = 5) {
        when (weight) {
            60 -> {
                dialViewModel.show(
                    GoldRewardDialog.newInstance(reward), parentFragmentManager,
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 178),
                    GoldRewardCallback(this)
                )
            }
            15 -> startLottery(times, reward)
            25 -> {
                dialViewModel.show(
                    LuckyRewardDialog.newInstance(reward), parentFragmentManager,
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 78),
                    LuckyRewardCallback(this)
                )
            }
        }
    }

    fun startLottery(requestCode: Int, result: Float) {
        val type = ChallengeDialog.newInstance(requestCode)
        dialViewModel.show(
            type, parentFragmentManager,
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 225),
            object : (Any?) -> Unit {
                override fun invoke(msgCode: Any?) {
                    if ((msgCode as Number).toInt() == -1) {
                        dialViewModel.show(
                            ChallengeRewardDialog.newInstance(result), parentFragmentManager,
                            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 199),
                            ChallengeRewardCallback(this)
                        )
                    } else {
                        //自动抽奖时继续点击开始
                        if (isAutoLottery()) {
                            (binding as GameLotteryFragmentDialBinding).content.startButton.performClick()
                        }
                        playGoldAnimation()
                    }
                }
            })
    }

    fun isAutoLottery(): Boolean {
        return lotteryViewModel.scheduleData.value?.autoLottery!!
    }

    fun playGoldAnimation() {
        val oldGold = lastProgress
        lastProgress = GoldRepository.getInstance().currentGold()
        valueAnimator?.start((binding as GameLotteryFragmentDialBinding).dialView, 1000L, oldGold, lastProgress)
        val context = requireContext()
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        SoundPlayer.mediaPlayer?.start()
    }

    fun rotateDial() {
        if (!(binding as GameLotteryFragmentDialBinding).dialView.isVisible) {
            (binding as GameLotteryFragmentDialBinding).dialView.isVisible = true
        }
        FlyAnimator.start(
            (binding as GameLotteryFragmentDialBinding).rootLayout,
            (binding as GameLotteryFragmentDialBinding).dialView,
            (binding as GameLotteryFragmentDialBinding).topBar.goldBar.dialTarget,
            4,
            GoldFlyCallback(this)
        )
    }

    fun animateView(view: View, vararg args: Float) {
        rotateAnimator?.start(
            view, 2000L, *args
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

}
