/*
 * Drives the home screen header, which shows either a default idle state or the size found by a
 * scan, and routes taps to cleaning, permission or navigation flows. initData builds a one-task
 * FileCleaner, observes its pendingItems, and starts a scan through JunkClient only when the
 * permission check passes. Each emitted RetryPolicy sets clickAction from its count and goes to
 * bindData. bindData switches the header between the default and red found-size layouts and places
 * a LottieOverlay beside the clean button. clickListener then reads clickAction and dataBundle, so
 * taps act on the latest emitted result.
 */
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
import app.ui.feedback.animation.LifecycleAnimator as BaseAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.base.component.core.di.holder.AppHolder
import app.timeout.TimeoutManager
import app.util2.FileUtils as SizeFormatter
import app.cache.clean.task.PackageCleaner
import app.data.Group2 as Playlist
import app.data.ListEntry
import app.data.MediaItem2
import app.data.Quota as RetryPolicy
import app.junk.client.JunkClient
import app.junk.exec.JunkExecutor as FileCleaner
import app.permission.PermissionRequester
import app.guide.overlay.LottieOverlay
import app.home.R
import app.binding.item.BaseContentBinding as HomeHeaderBinding
import app.login.navigation.RouteNavigator
import app.login.navigation.setDebouncedClick
import app.login.navigation.setDebouncedClickAction
import app.stats.EventReporter
import support.text.TextDecoder
import app.strings.util.StringCalls
import app.ui.base.mvvm.BindingFragment
import app.crypto.base64.StringDecoder

class HomeHeaderFragment : BindingFragment<HomeHeaderBinding, ScenesInitializer>() {
    /**
     * The cleaner built in initData. It is passed to JunkClient to start a scan, and its threshold
     * is the key used to find the running page when stopping.
     */
    private var viewState: FileCleaner? = null
    private var animator: BaseAnimator? = null
    /**
     * The overlay view currently shown by the LottieOverlay, kept so it can be dismissed before a
     * new one is shown or when the header returns to default.
     */
    private var headerView: View? = null
    /**
     * Last non-null result from the observer; the click handlers read its owner's items. A null
     * emission leaves the previous value in place.
     */
    private var dataBundle: RetryPolicy? = null

    /**
     * Overlay helper created on first use; every show and dismiss call goes through this one
     * instance.
     */
    private val viewModelLazy = lazy { LottieOverlay() }

    /**
     * Holds the count of the latest result, which is compared with the two constants below. The
     * value -1, meaning no result or a zero size, sends taps down the permission request branch.
     */
    private var clickAction = -1

    companion object {
        private const val CLICK_CLEANALL = 101
        private const val CLICK_CLEANUP = 102
    }

    override val layoutId: Int get() {
        return R.layout.cleanup_fragment_home_header
    }

    override fun initData() {
        val items = mutableListOf<app.media.task.MediaTask>()
        items.add(PackageCleaner())
        // A cleaner with a limit of 1 that runs a single PackageCleaner task and has no listener,
        // so results arrive only through pendingItems.
        val builder = FileCleaner.Builder()
        builder.setLimit(1)
        builder.setFiles(items)
        builder.listener = null
        val cleaner = FileCleaner(builder)
        viewState = cleaner
        // Observed with the fragment as lifecycle owner; the observer comes from the
        // finishListener factory, which is given this fragment.
        cleaner.pendingItems.observe(this, finishListener(this))

        EventReporter.report(TextDecoder.decode(byteArrayOf(), 120))

        // Posted to the view's queue so the check and the header update run after the view is
        // attached. With the permission granted the scan starts through JunkClient; otherwise the
        // default header is shown with its own button text.
        mBinding.remindIcon.post {
            val activity = requireActivity()
            if (ContextCompat.checkSelfPermission(
                    activity,
                    StringDecoder.decode(byteArrayOf(), 99)
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewState?.let {
                    JunkClient.instance.cachePage(it)
                }
            } else {
                showDefaultHeader()
                mBinding.contentSmartButtonText.text = StringDecoder.decode(byteArrayOf(), 71)
            }
        }
    }

    override fun initView() {
        mBinding.scanState.toolbar.apply {
            navigationIcon = null
            title = AppHolder.baseAppComponent.context().resources.getText(R.string.app_name)
            setTitleTextColor(Color.WHITE)
        }
        mBinding.remindIcon.setDebouncedClickAction { v ->
            EventReporter.report(TextDecoder.decode(byteArrayOf(), 202))
            RouteNavigator.navigateDefault(requireContext(), TextDecoder.decode(byteArrayOf(), 70))
        }
        // The remind icon starts hidden; its click handler above only takes effect once the icon
        // is made visible.
        mBinding.remindIcon.visibility = View.GONE
        mBinding.scanningDescText.setDebouncedClickAction { v ->
            val medias: ArrayList<ListEntry> = ArrayList()
            dataBundle?.owner?.items?.let {
                for (tile in it) {
                    medias.add(tile)
                }
            }

            val context = requireContext()
            handOn(TextDecoder.decode(byteArrayOf(), 244), medias)

            RouteNavigator.navigateDefault(context, TextDecoder.decode(byteArrayOf(), 72))
        }

        // Three header areas and the button share one listener, whose action depends on
        // clickAction and on which view was tapped.
        mBinding.scanImageContainer.setDebouncedClick(clickListener)

        mBinding.scanningLayout.setDebouncedClick(clickListener)

        mBinding.normalDescText.setDebouncedClick(clickListener)

        mBinding.contentSmartButtonText.setDebouncedClick(clickListener)
    }

    /**
     * A ViewModelProvider keyed on the activity returns the same ScenesInitializer on each access,
     * so the factory is used only when the model is first created.
     */
    override val viewModel: ScenesInitializer get() {
        // 创建一个Model
        return ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(ScenesInitializer::class.java)
    }

    // Hands the items on to the page that opens next, which takes them from the store under the same key.
    private fun handOn(key: String, items: List<Any>) {
        // Creates the TimeoutManager singleton on first use so that schedule has an instance to
        // work on.
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager()
        }
        TimeoutManager.instance!!.schedule(key, items)
    }

    /**
     * Switches to the idle layout and removes any overlay; called when permission is missing and
     * when a result has zero size.
     */
    fun showDefaultHeader() {
        mBinding.apply {
            normalLayout.visibility = View.VISIBLE
            scanningLayout.visibility = View.GONE
            scanSizeLayout.visibility = View.GONE
            scanningDescText.visibility = View.GONE
            rootLayout.background = AppHolder.baseAppComponent.context().resources.getDrawable(R.drawable.img_home_top_bg, null)
            scanImage.background = AppHolder.baseAppComponent.context().resources.getDrawable(R.drawable.img_home_scan, null)
            animator?.startWithDelay()
        }
        // Dismisses the overlay that bindData may have shown and drops the reference, so later
        // dismiss calls receive null.
        viewModelLazy.value.dismiss(headerView)
        headerView = null
    }

    override fun onCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The base class inflates the layout and sets up mBinding, so the binding is touched only
        // after this call.
        val resultView = super.onCreateRootView(inflater, container)
        mBinding.scanState.contentLayout.setBackgroundResource(android.R.color.transparent)
        mBinding.scanState.toolbar.apply {
            navigationIcon = null
            title = AppHolder.baseAppComponent.context().resources.getText(R.string.app_name)
            setTitleTextColor(Color.WHITE)
        }

        // Builds report parameters from one source value, adds the same value under a second key,
        // reports them, then navigates with a parameter.
        mBinding.settingIcon.setDebouncedClickAction { view ->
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

    /**
     * A factory taking the fragment, so the Observer writes to the given fragment's fields.
     * clickAction is set before bindData, which resets it to -1 when the size is zero; dataBundle
     * is updated after binding and only for non-null results.
     */
    private val finishListener = { fragment: HomeHeaderFragment ->
        Observer<RetryPolicy?> { bundle ->
            fragment.clickAction = bundle?.count ?: -1
            // 针对存在返回结果的条目进行界面处理
            bindData(fragment, bundle?.owner)

            if (bundle != null) {
                fragment.dataBundle = bundle
            }
        }
    }

    private fun bindData(fragment: HomeHeaderFragment, playlist: Playlist?) {
        // The size shown is read from createdAt. A null playlist counts as 0 and shows the default
        // header instead of the found-size layout.
        val totalSize = playlist?.createdAt ?: 0L
        if (totalSize == 0L) {
            fragment.clickAction = -1
            fragment.showDefaultHeader()
        } else {
            fragment.mBinding.run {
                scanSizeLayout.visibility = View.VISIBLE
                scanningDescText.visibility = View.VISIBLE
                normalLayout.visibility = View.GONE
                scanningLayout.visibility = View.VISIBLE
                rootLayout.background = AppHolder.baseAppComponent.context().resources.getDrawable(R.drawable.img_home_top_bg_red, null)
                scanImage.background = AppHolder.baseAppComponent.context().resources.getDrawable(R.drawable.img_home_scan_red, null)
                scanningDescText.text = TextDecoder.decode(byteArrayOf(), 183)
                scanningSizeText.setTextColor(Color.WHITE)
                scanningUnitText.setTextColor(Color.WHITE)
            }
            // The number and the unit are formatted separately from the same byte count.
            fragment.mBinding.scanningSizeText.text = SizeFormatter.formatSizeNumber(totalSize)
            fragment.mBinding.scanningUnitText.text = SizeFormatter.getSizeUnit(totalSize)
            fragment.mBinding.contentSmartButtonText.text = TextDecoder.decode(byteArrayOf(), 138)
            fragment.mBinding.contentSmartButtonText.setTextColor(Color.WHITE)
            fragment.mBinding.contentSmartButtonText.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_header_red_btn)

            fragment.animator?.startWithDelay()
            // The overlay is anchored to the button and needs its final position. If the button is
            // laid out with no new layout pending, the overlay is shown now; otherwise a one-shot
            // layout listener shows it later.
            if (ViewCompat.isLaidOut(fragment.mBinding.contentSmartButtonText) && !fragment.mBinding.contentSmartButtonText.isLayoutRequested) {
                // Dismisses any earlier overlay first so only the new one stays attached.
                fragment.viewModelLazy.value.dismiss(fragment.headerView)

                // The offsets are dp values turned into pixels by adding 0.5 and truncating. At
                // density 2.0, -50 dp gives -99.5, which becomes -99, and 10 dp gives 20.5, which
                // becomes 20. The last argument, 150f, is passed as given.
                val resultView = fragment.viewModelLazy.value.show(
                    fragment.mBinding.rootLayout,
                    fragment.mBinding.contentSmartButtonText,
                    (0.5f + -50f * AppHolder.baseAppComponent.context().resources.displayMetrics.density).toInt(),
                    (0.5f + 10f * AppHolder.baseAppComponent.context().resources.displayMetrics.density).toInt(),
                    150f
                )

                fragment.headerView = resultView
            } else {
                fragment.mBinding.contentSmartButtonText.addOnLayoutChangeListener(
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
            // Removed first so the overlay is shown on the first layout change only.
            fragment.mBinding.contentSmartButtonText.removeOnLayoutChangeListener(this)

            fragment.viewModelLazy.value.dismiss(fragment.headerView)

            val resultView = fragment.viewModelLazy.value.show(
                fragment.mBinding.rootLayout,
                fragment.mBinding.contentSmartButtonText,
                (0.5f + -50f * AppHolder.baseAppComponent.context().resources.displayMetrics.density).toInt(),
                (0.5f + 10f * AppHolder.baseAppComponent.context().resources.displayMetrics.density).toInt(),
                150f
            )

            fragment.headerView = resultView
        }
    }

    /**
     * The branch is chosen by clickAction: the cleanup count opens the cleaning scene, the
     * clean-all count stops the running page, and anything else asks for permission and rescans.
     */
    private val clickListener = View.OnClickListener { v ->
        when (clickAction) {
            CLICK_CLEANUP -> {
                when (v) {
                    mBinding.contentSmartButtonText -> {
                        EventReporter.report(TextDecoder.decode(byteArrayOf(), 8))
                    }

                    mBinding.scanningLayout -> {
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 47))
                    }
                }
                // Sums timestamp over the top-level items as the amount to clean and flattens
                // their children into one list. For example, items with 300 and 0 give 300, so the
                // tap proceeds.
                var totalSize: Long = 0
                val medias: ArrayList<MediaItem2> = ArrayList()
                dataBundle?.owner?.items?.let {
                    for (tile in it) {
                        totalSize += tile.timestamp
                        if (null != tile.children) {
                            medias.addAll(tile.children!!)
                        }
                    }
                }

                // Nothing is handed on or opened when the sum is zero or negative, which includes
                // the case where there is no result.
                if (totalSize <= 0) {
                    return@OnClickListener
                }

                val context = requireContext()
                handOn(StringDecoder.decode(byteArrayOf(), 185), medias)

                // The list is handed on before the scene opens, so the scene can take it under the
                // same key.
                ScenesManager.getInstance().openScene(context, 10)
            }

            CLICK_CLEANALL -> {
                viewState?.let {
                    // Looks up the page registered under this cleaner's threshold and clears its
                    // running flag. Nothing happens when no page is registered or no cleaner
                    // exists.
                    val cleaner = JunkClient.instance.pages[it.threshold]
                    cleaner?.running?.set(false)
                }
            }

            else -> {
                when (v) {
                    mBinding.contentSmartButtonText -> {
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 18))
                    }

                    mBinding.scanningLayout -> {
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 121))
                    }
                }

                // The scan starts only when every requested permission is granted; a denial leaves
                // the header as it is.
                PermissionRequester.requestPermission(requireActivity(), "") { allGranted ->
                    if (allGranted) {
                        viewState?.let {
                            JunkClient.instance.cachePage(it)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mBinding.run {
            // Stops any animation still running on the scan image when the view goes away.
            scanImage.clearAnimation()
        }
    }
}
