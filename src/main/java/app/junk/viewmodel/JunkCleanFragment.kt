/*
 * Drives a three-step junk-clean screen: a scanning animation with a live size readout, then a
 * task list, then a result caption. initData reads the item list from the shared TimeoutManager
 * into the fragment-scoped ItemListViewModel before calling super, which lets the base step runner
 * start. The activity-scoped ScenesViewModel supplies scene data, runs the task and plays every
 * animation. Each await step passes updateProgress into an animation callback so the runner learns
 * when that step is done, while totalSizeData keeps the size texts current.
 */
package app.junk.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.R
import app.data.Consumer2
import app.core.values.TripleConsumer
import app.core.values.ValueConsumer
import app.data.MediaItem2
import app.task.fragment.TaskFragment
import app.ui.binding2.JunkTaskBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import app.step.runner.BaseStepFragment
import app.timeout.TimeoutManager
import app.ui.base.mvvm.BaseViewModel
import app.ui.fragment.FragmentHelper
import app.util2.FileUtils
import app.util2.SpannableHighlighter
import com.airbnb.lottie.LottieAnimationView

class JunkCleanFragment : BaseStepFragment<JunkTaskBinding, BaseViewModel>()
{

    companion object {
        /**
         * Returns the fragment's binding to code that holds the fragment, so it is only usable
         * while the fragment's view exists.
         */
        fun getBinding(fragment: JunkCleanFragment) = fragment.binding
    }

    /**
     * setLoading forwards to this callback; while it is null, loading changes are dropped.
     */
    var loadingCallback: Consumer2<Boolean>? = null

    // Scoped to this fragment, not to the activity
    val viewModel3: ItemListViewModel by lazy {
        // Created on first access, which is normally initData, and kept for this fragment's
        // lifetime.
        ViewModelProvider(this, JunkViewModelFactory()).get(
            ItemListViewModel::class.java
        )
    }

    override val bindingLayoutId: Int get() = R.layout.scenes_fragment_junk


    override fun initViews() {
        // 加载 Spanned 文本


        val spanned = SpannableHighlighter.highlight(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 171),
            arrayOf(),
            Color.parseColor(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 198))
        )

        // Ad-loaded updates are observed with the fragment as owner, not viewLifecycleOwner, so
        // they follow the fragment's lifecycle rather than the view's.
        binding.headerBinding.primaryText.text = spanned
        (viewModel as ScenesViewModel).adLoadedLiveData.observe(
            this,
            LoadingVisibilityObserver<Boolean>(this),
        )
        binding.includeWatchTip.contentLayout.setBackgroundResource(android.R.color.transparent)
        val toolbarTitle = (viewModel as ScenesViewModel).getSceneData().title
        val toolbar = binding.includeWatchTip.toolbar
        // 设置 Toolbar 的标题
        toolbar.title = toolbarTitle
        // 如果不想显示返回图标，可以清除导航图标
        toolbar.navigationIcon = null  // 清除返回图标
    }

    override fun createFragmentViewModel(): BaseViewModel {
        // Scoped to the activity, so every step fragment in that activity shares one
        // ScenesViewModel; the casts to ScenesViewModel below depend on this return type.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        // Creates the shared TimeoutManager on first use so take can be called.
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager()
        }
        val xorString = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 222)

        // The safe cast yields null when the key holds nothing or a non-List, so items may be
        // null; the element type is not checked.
        val json = TimeoutManager.instance!!.take(xorString) as? List<MediaItem2>
        viewModel3.items = json
        // super runs only after items is set, so the steps that follow can build sections from the
        // list.
        super.initData()
    }

    override fun awaitFirstStep(updateProgress: Consumer2<Boolean>) {
        binding.tipText.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.percentText.visibility = View.VISIBLE

        (viewModel as ScenesViewModel).playLoopAnimation(
            binding.lottieView,
            ValueConsumer(updateProgress::accept)
        )
        // The once-animation starts at any report with currentProgress >= total - 1: with total 5
        // it starts at 4, and with total 0 it starts on every report.
        val task = viewModel3.buildSection()
        (viewModel as ScenesViewModel).runTask(task, TripleConsumer {total: Int, currentProgress: Int, isWating: Boolean ->
            if(currentProgress>= total -1){
                (viewModel as ScenesViewModel).playOnceAnimation(binding.lottieView, ValueConsumer(updateProgress::accept))
            }
        })
    }

    override fun awaitSecondStep(updateProgress: Consumer2<Boolean>) {

        binding.tipText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.percentText.visibility = View.GONE
        viewModel3.buildSection()
        // Shows a TaskFragment in task_layout with an empty tag after the section is rebuilt.
        FragmentHelper.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (viewModel as ScenesViewModel).playFromConfig(binding.lottieView, ValueConsumer(updateProgress::accept))
    }

    override fun setLoading(isLoading: Boolean) {
        loadingCallback?.accept(isLoading)
    }

    override fun releaseViews() {
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each size is split into a number in tipText and a unit in titleText; the observer stops
        // with the view.
        viewModel3.totalSizeData.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(t: Long) {
                binding.tipText.text = FileUtils.formatSizeNumber(t)
                binding.titleText.text = FileUtils.getSizeUnit(t)
            }
        })
    }

    override fun awaitThirdStep(updateProgress: Consumer2<Boolean>) {

        binding.tipText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.percentText.visibility = View.GONE


        val sData = viewModel3.totalSize

        // The number and the unit are joined with no space between them.
        var formatSize = FileUtils.formatSizeNumber(sData) + FileUtils.getSizeUnit(sData)

        val itemInfo = (viewModel as ScenesViewModel).getSceneData()
        var detail: String
        // When ScenesManager is enabled, the caption is built with the formatted size; otherwise
        // it is a fixed run-time string without the size.
        if(ScenesManager.getInstance().isEnabled()){
            val builder = StringBuilder()
            OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0Oo000(byteArrayOf(), 240, builder, formatSize)
            detail = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0o0o00O(byteArrayOf(), 183, builder)
        } else {
            detail = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 138)
        }
        // The caption is set on the shared scene data before the closing animation plays.
        itemInfo.caption = detail
        (viewModel as ScenesViewModel).playSceneAnimation(binding.lottieView, ValueConsumer(updateProgress::accept))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
