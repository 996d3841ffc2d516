/*
 * Builds a two-page video cleanup screen and lets the user delete the files currently held by
 * SelectionManager. initView fills a ViewPager with two CyleLorFragment pages, links it to the tab
 * layout and puts a custom TxTab view on each tab. The two observers in initData react to
 * selection and tab changes. Two buttons start a delete. titleView asks for confirmation first and
 * then runs ScanTask, while descView deletes at once through a three-step StepRunner. Each button
 * tap, and each confirm or cancel, records a DataStore event whose second value depends on
 * mModel.selectedIndex.
 */
package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.BindingFragment
import com.app.cleanup.R
import app.ui.binding3.TabPagerBinding
import app.clean.dialog.CyleLorFragment
import app.clean.dialog.EmptyStateObserver3
import app.clean.dialog.PageSelectionListener
import app.clean.dialog.ScanTask
import app.clean.dialog.TabSelectListener
import app.clean.dialog.VideoCleanAction
import app.clean.dialog.VideoCleanDoneLambda
import app.clean.dialog.VideoCleanObserver
import app.clean.dialog.VideoCleanStartLambda
import app.files.FileUtils2
import app.gallery.remove.RemoveTaskManager
import app.selection.SelectionManager
import app.storage6.DataStore
import app.ui.helper.TabDialogHelper
import sort.ui.TabPagerAdapter
import sort.viewmodel.SortViewModel
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.module.widget.TxTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoCleanFragment : BindingFragment<TabPagerBinding, SortViewModel>() {
    var pendingCallback: (() -> Unit)? = null
    /**
     * Keeps a reference to the ScanTask started from the confirm callback, after that callback has
     * returned.
     */
    private var pendingCallback2: Runnable? = null
    var cleanModel: RemoveTaskManager? = null

    private var tabs = mutableListOf<TxTab>()

    private val tabHelper = TabDialogHelper()

    /**
     * The provider is built from requireActivity() on every read, so each access returns the
     * SortViewModel held by the activity, which any other fragment of that activity using the same
     * key also gets.
     */
    override val viewModel: SortViewModel
        get() = ViewModelProvider(requireActivity(), SortViewModel.Factory()).get(SortViewModel::class.java)

    override val layoutId: Int get() = R.layout.cleanup_fragment_video_clean

    /**
     * Both observers use this fragment as lifecycle owner, so they receive updates only while it
     * is active.
     */
    override fun initData() {
        SelectionManager.getInstance().selectionObservable.observe(this, EmptyStateObserver3<List<*>>(this))
        mModel.tabLiveData.observe(this, VideoCleanObserver(this))
    }

    override fun initView() {

        // 注册fragment
        val fragments = mutableListOf<Fragment>().apply {
            // The two pages differ only in the id list, the boolean flag (true for the first page,
            // false for the second) and the label passed in.
            add(
                CyleLorFragment.newInstance(
                    tabHelper.getFirstModeIds(), true,
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 30)
                )
            )
            add(
                CyleLorFragment.newInstance(
                    tabHelper.getSecondModeIds(), false,
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 22)
                )
            )
        }

        // 适配器装载
        mBinding.viewPager.let {
            // The adapter is given the activity's fragment manager, not this fragment's child
            // manager.
            it.adapter = TabPagerAdapter(
                fragments,
                requireActivity().supportFragmentManager
            )
        }

        // 页签同步
        mBinding.viewPager.addOnPageChangeListener(PageSelectionListener(this))
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectListener())
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        // Runs after setupWithViewPager so that tabLayout already has one tab per adapter page.
        // tabs must hold at least as many views as there are pages, because list[index] is read
        // for each one.
        tabs.let { list ->
            val pagerAdapter = mBinding.viewPager.adapter
            // If there is no adapter the count is 0 and no custom views are assigned.
            val count: Int = pagerAdapter?.count ?: 0
            // 静态构建2个
            list.add(
                tabHelper.createTab(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 50),
                    tabHelper.buildTabItems(VideoCleanStartLambda(this), VideoCleanDoneLambda(this))
                )
            )
            list.add(
                tabHelper.createTab(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86),
                    tabHelper.buildSecondaryTabItems(VideoCleanAction(this), { mModel.indexLiveData.setValue(8) })
                )
            )
            // With the two pages here, index 0 gets tabs[0] and index 1 gets tabs[1].
            for (index in 0 until count) {
                // A missing tab at an index is skipped.
                mBinding.tabLayout.getTabAt(index)?.let {
                    it.customView = list[index]
                }
            }
        }

        // 加载不销毁
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.currentItem = 0

        mBinding.titleView.setOnClickListener {
            // 确认删除
            val selected = SelectionManager.getInstance().selected
            // An empty selection does nothing, and no event is recorded.
            if (selected.isEmpty()) return@setOnClickListener
            val mode = mModel.selectedIndex
            val title = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 101)
            // The label follows the selected mode: 2 picks one value, 4 another, and any other
            // value, for example 0, falls back to the default. The same mapping is used in both
            // dialog callbacks and in the descView handler.
            val content = when (mode) {
                2 -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                4 -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                else -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            }
            DataStore.updateRecord(title, content)
            tabHelper.showConfirmDialog(requireActivity(), selected, {
                // 确认后显示加载并执行删除
                val mode = mModel.selectedIndex
                val resultString = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 128)
                val content = when (mode) {
                    2 -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                    4 -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                    else -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
                }
                DataStore.updateRecord(resultString, content)
                showLoading(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 84))
                setCanceledOnTouchOutside(false)
                // ScanTask is given this fragment and run straight away on the calling thread.
                pendingCallback2 = ScanTask(this@VideoCleanFragment)
                pendingCallback2?.run()
            }, {
                // 取消时只上报
                val mode = mModel.selectedIndex
                val resultString = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 63)
                val content = when (mode) {
                    2 -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                    4 -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                    else -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
                }
                DataStore.updateRecord(resultString, content)
            }, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 155))
        }

        mBinding.descView.setOnClickListener {
            // 直接清理，无二次确认
            val selected = SelectionManager.getInstance().selected
            // Same empty-selection guard as above. The selection is captured here and used later
            // by the background step.
            if (selected.isEmpty()) return@setOnClickListener
            val mode = mModel.selectedIndex
            val title = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 90)
            val content = when (mode) {
                2 -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                4 -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                else -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            }
            DataStore.updateRecord(title, content)
            showLoading(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 209))
            setCanceledOnTouchOutside(false)
            // Steps run in the order they are added. Each one returns true only after its work and
            // its fixed wait have finished.
            val runner = StepRunner(null)
            // 后台删除选中文件，稍后继续
            runner.addStep(object : StepRunner.Step() {
                // suspendCoroutine suspends the step until stepContinuation.resume is called from
                // the launched coroutine, so the runner does not move on while files are still
                // being deleted.
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // Deletion runs on the IO dispatcher inside viewScope, one file path at a
                    // time.
                    viewScope.launch(Dispatchers.IO) {
                        for (file in selected) {
                            FileUtils2.delete(file.path)
                        }
                        // The wait is a fixed 2000 ms after the last delete, whatever the number
                        // of files.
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
                        // showLoading is switched to the main thread because viewScope.launch is
                        // given no dispatcher here. The step then waits a further 1000 ms, so
                        // about 3 seconds pass after the deletes before loading is hidden.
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
                    // hideLoading is called directly, with no dispatcher switch, and the step then
                    // completes at once.
                    hideLoading()
                    stepContinuation.resume(true)
                }
            })
            // The runner is started in scope, while its first two steps launch their work in
            // viewScope.
            scope.launch {
                runner.run()
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

}
