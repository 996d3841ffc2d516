package app.home.header

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.base.core.component.baseAppComponent
import app.base.core.store.WelcomeDialogBinding
import app.base.util.format.SizeFormatter
import app.component.CleanResultModel
import app.component.FileCleaner
import app.component.registry.ComponentRegistry
import app.core.values.MediaItem
import app.core.values.Playlist
import app.core.values.RetryPolicy
import app.core.values.Tile
import app.feature.permission.PermissionHelper
import app.guide.overlay.LottieOverlay
import app.home.R
import app.home.databinding.HomeHeaderBinding
import app.login.navigation.RouteNavigator
import app.login.navigation.setDebouncedClick
import app.login.navigation.setDebouncedClickAction
import app.stats.EventReporter
import support.text.TextDecoder
import app.strings.util.StringCalls
import app.ui.base.mvvm.BindingFragment
import app.ui.base.util.AppContextProvider
import app.cache.cleanup.CleanItem
import app.crypto.base64.StringDecoder

class HomeHeaderFragment : BindingFragment<HomeHeaderBinding, ScenesInitializer>() {
    private var viewState: FileCleaner? = null
    private var animator: BaseAnimator? = null
    private var headerView: View? = null
    private var dataBundle: RetryPolicy? = null

    private val viewModelLazy = lazy { LottieOverlay() }

    private var clickAction = -1

    companion object {
        private const val CLICK_CLEANALL = 101
        private const val CLICK_CLEANUP = 102
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_home_header
    }

    override fun initData() {
        val items = mutableListOf<CleanItem>()
        items.add(CleanItem.UnusedAppCleaner())
        val builder = CleanResultModel.Builder()
        builder.setFlags(1)
        builder.setItems(items)
        builder.logger = null
        val cleaner = FileCleaner(builder)
        viewState = cleaner
        cleaner.resultData?.observe(this, finishListener(this))

        EventReporter.report(TextDecoder.decode(byteArrayOf(), 120))

        mBinding.leftIcon.post {
            val activity = requireActivity()
            if (ContextCompat.checkSelfPermission(
                    activity,
                    StringDecoder.decode(byteArrayOf(), 99)
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewState?.let {
                    ComponentRegistry.get().register(it)
                }
            } else {
                showDefaultHeader()
                mBinding.cleanButton.text = StringDecoder.decode(byteArrayOf(), 71)
            }
        }
    }

    override fun initView() {
        mBinding.toolbarLayout.toolbar.apply {
            navigationIcon = null
            title = AppContextProvider.getResources().getText(R.string.app_name)
            setTitleTextColor(Color.WHITE)
        }
        mBinding.leftIcon.setDebouncedClickAction { v ->
            EventReporter.report(TextDecoder.decode(byteArrayOf(), 202))
            RouteNavigator.navigateDefault(requireContext(), TextDecoder.decode(byteArrayOf(), 70))
        }
        mBinding.leftIcon.visibility = View.GONE
        mBinding.detailText.setDebouncedClickAction { v ->
            val medias: ArrayList<Tile> = ArrayList()
            dataBundle?.playlist?.items?.let {
                for (tile in it) {
                    medias.add(tile)
                }
            }

            val context = requireContext()
            WelcomeDialogBinding.getInstance().show(TextDecoder.decode(byteArrayOf(), 244), medias)

            RouteNavigator.navigateDefault(context, TextDecoder.decode(byteArrayOf(), 72))
        }

        mBinding.headerLayout.setDebouncedClick(clickListener)

        mBinding.sizeLayout.setDebouncedClick(clickListener)

        mBinding.statusText.setDebouncedClick(clickListener)

        mBinding.cleanButton.setDebouncedClick(clickListener)
    }

    override fun getViewModel(): ScenesInitializer {
        // 创建一个Model
        return ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(ScenesInitializer::class.java)
    }

    fun showDefaultHeader() {
        mBinding.apply {
            defaultLayout.visibility = View.VISIBLE
            sizeLayout.visibility = View.GONE
            tipLayout.visibility = View.GONE
            detailText.visibility = View.GONE
            topLayout.background = AppContextProvider.getResources().getDrawable(R.drawable.img_home_top_bg, null)
            scanImage.background = AppContextProvider.getResources().getDrawable(R.drawable.img_home_scan, null)
            animator?.start()
        }
        viewModelLazy.value.dismiss(headerView)
        headerView = null
    }

    override fun onCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val resultView = super.onCreateRootView(inflater, container)
        mBinding.toolbarLayout.toolbarRoot.setBackgroundResource(android.R.color.transparent)
        mBinding.toolbarLayout.toolbar.apply {
            navigationIcon = null
            title = AppContextProvider.getResources().getText(R.string.app_name)
            setTitleTextColor(Color.WHITE)
        }

        mBinding.rightIcon.setDebouncedClickAction { view ->
            val from = TextDecoder.decode(byteArrayOf(), 169)
            val params = StringCalls.newParams(byteArrayOf(), 163, from)
            params.put(StringDecoder.decode(byteArrayOf(), 145), from)
            StringCalls.reportWithParams(byteArrayOf(), 242, EventReporter, params)
            RouteNavigator.navigateWithParam(
                requireContext(),
                TextDecoder.decode(byteArrayOf(), 34),
                StringDecoder.decode(byteArrayOf(), 41),
            )
        }
        return resultView
    }

    private val finishListener = { fragment: HomeHeaderFragment ->
        Observer<RetryPolicy?> { bundle ->
            // 针对存在返回结果的条目进行界面处理
            bindData(fragment, bundle?.playlist)

            if (bundle != null) {
                fragment.dataBundle = bundle
            }
        }
    }

    private fun bindData(fragment: HomeHeaderFragment, playlist: Playlist?) {
        val totalSize = playlist?.duration ?: 0L
        if (totalSize == 0L) {
            fragment.clickAction = -1
            fragment.showDefaultHeader()
        } else {
            fragment.mBinding.run {
                tipLayout.visibility = View.VISIBLE
                detailText.visibility = View.VISIBLE
                defaultLayout.visibility = View.GONE
                sizeLayout.visibility = View.VISIBLE
                topLayout.background = AppContextProvider.getResources().getDrawable(R.drawable.img_home_top_bg_red, null)
                scanImage.background = AppContextProvider.getResources().getDrawable(R.drawable.img_home_scan_red, null)
                detailText.text = TextDecoder.decode(byteArrayOf(), 183)
                sizeText.setTextColor(Color.WHITE)
                unitText.setTextColor(Color.WHITE)
            }
            fragment.mBinding.sizeText.text = SizeFormatter.formatSize(totalSize)
            fragment.mBinding.unitText.text = SizeFormatter.formatUnit(totalSize)
            fragment.mBinding.cleanButton.text = TextDecoder.decode(byteArrayOf(), 138)
            fragment.mBinding.cleanButton.setTextColor(Color.WHITE)
            fragment.mBinding.cleanButton.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_header_red_btn)

            fragment.animator?.start()
            if (ViewCompat.isLaidOut(fragment.mBinding.cleanButton) && !fragment.mBinding.cleanButton.isLayoutRequested) {
                fragment.viewModelLazy.value.dismiss(fragment.headerView)

                val resultView = fragment.viewModelLazy.value.show(
                    fragment.mBinding.topLayout,
                    fragment.mBinding.cleanButton,
                    (0.5f + -50f * baseAppComponent.application().resources.displayMetrics.density).toInt(),
                    (0.5f + 10f * baseAppComponent.application().resources.displayMetrics.density).toInt(),
                    150f
                )

                fragment.headerView = resultView
            } else {
                fragment.mBinding.cleanButton.addOnLayoutChangeListener(
                    createLayoutListener(fragment)
                )
            }
        }
    }

    // Shows the overlay once the clean button has been laid out, then detaches itself.
    private fun createLayoutListener(fragment: HomeHeaderFragment) = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            fragment.mBinding.cleanButton.removeOnLayoutChangeListener(this)

            fragment.viewModelLazy.value.dismiss(fragment.headerView)

            val resultView = fragment.viewModelLazy.value.show(
                fragment.mBinding.topLayout,
                fragment.mBinding.cleanButton,
                (0.5f + -50f * baseAppComponent.application().resources.displayMetrics.density).toInt(),
                (0.5f + 10f * baseAppComponent.application().resources.displayMetrics.density).toInt(),
                150f
            )

            fragment.headerView = resultView
        }
    }

    private val clickListener = View.OnClickListener { v ->
        when (clickAction) {
            CLICK_CLEANUP -> {
                when (v) {
                    mBinding.cleanButton -> {
                        EventReporter.report(TextDecoder.decode(byteArrayOf(), 8))
                    }

                    mBinding.sizeLayout -> {
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 47))
                    }
                }
                var totalSize: Long = 0
                val medias: ArrayList<MediaItem> = ArrayList()
                dataBundle?.playlist?.items?.let {
                    for (tile in it) {
                        totalSize += tile.type
                        if (null != tile.items) {
                            medias.addAll(tile.items!!)
                        }
                    }
                }

                if (totalSize <= 0) {
                    return@OnClickListener
                }

                val context = requireContext()
                WelcomeDialogBinding.getInstance().show(StringDecoder.decode(byteArrayOf(), 185), medias)

                ScenesManager.getInstance().openScene(context, 10)
            }

            CLICK_CLEANALL -> {
                viewState?.let {
                    val cleaner = ComponentRegistry.get().cleaners[it.key] as FileCleaner?
                    cleaner?.running?.set(false)
                }
            }

            else -> {
                when (v) {
                    mBinding.cleanButton -> {
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 18))
                    }

                    mBinding.sizeLayout -> {
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 121))
                    }
                }

                PermissionHelper.checkAndRequestPermission(requireActivity()) { allGranted ->
                    if (allGranted) {
                        viewState?.let {
                            ComponentRegistry.get().register(it)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mBinding.run {
            scanImage.clearAnimation()
        }
    }
}
