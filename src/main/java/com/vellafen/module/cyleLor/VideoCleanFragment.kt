package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.BindingFragment
import com.app.base.util.ContextHolder
import com.app.cleanup.R
import com.app.cleanup.databinding.CleanupFragmentVideoCleanBinding
import com.app.common.file.FileDeleter
import com.app.feature.adapter.CleanPagerAdapter
import com.app.feature.controller.MediaCleanController
import app.selection.SelectionManager
import com.app.feature.helper.MediaCleanHelper
import com.app.feature.mediaclean.DeleteRunnable
import com.app.feature.mediaclean.FirstTabAction
import com.app.feature.mediaclean.FirstTabCheckedAction
import com.app.feature.mediaclean.MediaListFragment
import com.app.feature.mediaclean.OnTabChangeListener
import com.app.feature.mediaclean.PageChangeListener
import com.app.feature.mediaclean.SecondTabAction
import com.app.feature.mediaclean.SecondTabCheckedAction
import com.app.feature.mediaclean.SelectionObserver
import com.app.feature.mediaclean.TabObserver
import com.app.feature.model.VideoCleanModel
import com.app.feature.report.EventReporter
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.module.widget.TxTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoCleanFragment : BindingFragment<VideoCleanModel, CleanupFragmentVideoCleanBinding>() {
    private var pendingCallback: (() -> Unit)? = null
    private var pendingCallback2: Runnable? = null
    private var controller: MediaCleanController? = null

    private var tabs = mutableListOf<TxTab>()

    private val tabHelper = MediaCleanHelper()

    override fun getViewModel(): VideoCleanModel =
        ViewModelProvider(requireActivity(), VideoCleanModel.Factory()).get(VideoCleanModel::class.java)

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_video_clean

    override fun initData() {
        SelectionManager.getInstance().selectionObservable.observe(this, SelectionObserver(this))
        mModel.tabLiveData.observe(this, TabObserver(this))
    }

    override fun initView() {

        // 注册fragment
        val fragments = mutableListOf<Fragment>().apply {
            add(
                MediaListFragment.newInstance(
                    tabHelper.firstTabSource(), true,
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 30)
                )
            )
            add(
                MediaListFragment.newInstance(
                    tabHelper.secondTabSource(), false,
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 22)
                )
            )
        }

        // 适配器装载
        mBinding.viewPager.let {
            it.adapter = CleanPagerAdapter(
                fragments,
                requireActivity().supportFragmentManager
            )
        }

        // 页签同步
        mBinding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        mBinding.tabLayout.addOnTabSelectedListener(OnTabChangeListener())
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        tabs.let { list ->
            val pagerAdapter = mBinding.viewPager.adapter
            val count: Int = pagerAdapter?.count ?: 0
            // 静态构建2个
            list.add(
                tabHelper.createTab(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 50),
                    tabHelper.firstTabContent(FirstTabAction(this), FirstTabCheckedAction(this))
                )
            )
            list.add(
                tabHelper.createTab(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86),
                    tabHelper.secondTabContent(SecondTabAction(this), SecondTabCheckedAction(this))
                )
            )
            for (index in 0 until count) {
                mBinding.tabLayout.getTabAt(index)?.let {
                    it.customView = list[index]
                }
            }
        }

        // 加载不销毁
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.currentItem = 0

        mBinding.deleteButton.setOnClickListener {
            // 确认删除
            val selected = SelectionManager.getInstance().valueList
            if (selected.isEmpty()) return@setOnClickListener
            val mode = mModel.mode
            val title = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 101)
            val content = when (mode) {
                2 -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                4 -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                else -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            }
            EventReporter.report(title, content)
            tabHelper.showDeleteDialog(requireActivity(), selected, {
                // 确认后显示加载并执行删除
                val mode = mModel.mode
                val resultString = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 128)
                val content = when (mode) {
                    2 -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                    4 -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                    else -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
                }
                EventReporter.report(resultString, content)
                showLoading(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 84))
                setCanceledOnTouchOutside(false)
                pendingCallback2 = DeleteRunnable(this@VideoCleanFragment)
                pendingCallback2?.run()
            }, {
                // 取消时只上报
                val mode = mModel.mode
                val resultString = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 63)
                val content = when (mode) {
                    2 -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                    4 -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                    else -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
                }
                EventReporter.report(resultString, content)
            }, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 155))
        }

        mBinding.cleanButton.setOnClickListener {
            // 直接清理，无二次确认
            val selected = SelectionManager.getInstance().valueList
            if (selected.isEmpty()) return@setOnClickListener
            val mode = mModel.mode
            val title = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 90)
            val content = when (mode) {
                2 -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                4 -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                else -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            }
            EventReporter.report(title, content)
            showLoading(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 209))
            setCanceledOnTouchOutside(false)
            val runner = StepRunner(null)
            // 后台删除选中文件，稍后继续
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    viewScope.launch(Dispatchers.IO) {
                        for (file in selected) {
                            FileDeleter().delete(ContextHolder.getContext(), file.path!!)
                        }
                        delay(2000L)
                        stepContinuation.resume(true)
                    }
                }
            })
            // 主线程切换加载文案
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    viewScope.launch {
                        withContext(Dispatchers.Main) {
                            showLoading(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 118))
                        }
                        delay(1000L)
                        stepContinuation.resume(true)
                    }
                }
            })
            // 结束加载
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    hideLoading()
                    stepContinuation.resume(true)
                }
            })
            scope.launch {
                runner.run()
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

}
