package app.junk.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.R
import app.data.Consumer2
import app.data.TriConsumer
import app.guide.ui.ChannelType
import app.scenes.adloading.LoadingFragment
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import app.step.runner.BaseStepFragment
import app.timeout.TimeoutManager
import app.ui.base.mvvm.BaseViewModel
import app.ui.fragment.FragmentHelper
import app.util2.FileUtils
import app.util2.SpannableHighlighter
import com.airbnb.lottie.LottieAnimationView

class JunkCleanFragment : BaseStepFragment()
{

    companion object

    var loadingCallback: Consumer2<Boolean>? = null

    // Scoped to this fragment, not to the activity
    val viewModel3: ItemListViewModel by lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(
            ItemListViewModel::class.java
        )
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_junk


    override fun initViews() {
        // 加载 Spanned 文本


        val spanned = SpannableHighlighter.highlight(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 171),
            arrayOf(),
            Color.parseColor(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 198))
        )

        binding.headerBinding.headerText.text = spanned
        (viewModel as ScenesViewModel).adLoaded.observe(
            this,
            AdLoadedObserver(this),
        )
        binding.includeWatchTip.watchTipView.setBackgroundResource(android.R.color.transparent)
        val toolbarTitle = (viewModel as ScenesViewModel).getItemInfo().label
        val toolbar = binding.includeWatchTip.toolbar
        // 设置 Toolbar 的标题
        toolbar.title = toolbarTitle
        // 如果不想显示返回图标，可以清除导航图标
        toolbar.navigationIcon = null  // 清除返回图标
    }

    override fun createFragmentViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        TimeoutManager.getInstance()!!
        val xorString = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 222)

        val json = TimeoutManager.getInstance()!!.take(xorString) as? List<Items>
        viewModel3.setItems(json)
        super.initData()
    }

    override fun awaitFirstStep(updateProgress: Consumer2<BaseViewModel.ChildViewModel>) {
        binding.tipText.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.percentText.visibility = View.VISIBLE

        (viewModel as ScenesViewModel).playLoopAnimation(
            binding.lottieView,
            updateProgress
        )
        val task = viewModel3.buildSection()
        (viewModel as ScenesViewModel).runTask(task, TriConsumer {total: Int, currentProgress: Int, isWating: Boolean ->
            if(currentProgress>= total -1){
                (viewModel as ScenesViewModel).playSingleAnimation(binding.lottieView, updateProgress)
            }
        })
    }

    override fun awaitSecondStep(updateProgress: Consumer2<BaseViewModel.ChildViewModel>) {

        binding.tipText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.percentText.visibility = View.GONE
        viewModel3.buildSection()
        FragmentHelper.showFragment(childFragmentManager, LoadingFragment(), R.id.task_layout, "")
        (viewModel as ScenesViewModel).loadAnimation(binding.lottieView, updateProgress)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        loadingCallback?.accept(isLoading)
    }

    override fun releaseViews() {
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel3.totalSizeData.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(t: Long) {
                binding.tipText.text = FileUtils.getFormatSizeNumber(t)
                binding.titleText.text = FileUtils.getSizeUnit(t)
            }
        })
    }

    override fun awaitThirdStep(updateProgress: Consumer2<BaseViewModel.ChildViewModel>) {

        binding.tipText.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.percentText.visibility = View.GONE


        val sData = viewModel3.totalSize

        var formatSize = FileUtils.getFormatSizeNumber(sData) + FileUtils.getSizeUnit(sData)

        val itemInfo = (viewModel as ScenesViewModel).getItemInfo()
        var detail: String
        if(ChannelType.getInstance().isEnabled()){
            val builder = StringBuilder()
            OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0Oo000(byteArrayOf(), 240, builder, formatSize)
            detail = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0o0o00O(byteArrayOf(), 183, builder)
        } else {
            detail = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 138)
        }
        itemInfo.setDetail(detail)
        (viewModel as ScenesViewModel).playAnimationOnce(binding.lottieView, updateProgress)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
