/*
 * Runs the home screen header for cache cleanup. It switches the header between a default look
 * (resetHeader) and a red "large cache" look (bindCacheSize), and handles the header's clicks.
 * initData builds a single-task JunkExecutor as selectedItem and observes its pendingItems through
 * HomeStateObserver. It then starts caching right away if a permission is already granted, or
 * resets the header if not. The fields homeData, selectedItem and actionCode are public and shared
 * with the click handlers. actionCode picks what the one shared clickListener does, so it must be
 * set before the user taps.
 */
package app.home.fragment

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.EventDispatcher
import app.base.common.lib.core.component.AppComponentHolder
import app.base.common.lib.core.data.DataHolder
import app.util2.FileUtils
import app.cleaner.accessibility.state.holder.AccessibilityStateHolder
import app.guide.ui.MenuItemRegistry
import app.permission.PermissionRequester
import app.data.Group2
import app.cleaner.engine.model.HomeData
import app.junk.exec.JunkExecutor
import app.junk.client.JunkClient
import app.cache.clean.task.PackageCleaner
import app.cleaner.feature.cleanup.R
import app.cleaner.feature.cleanup.databinding.CleanupFragmentHomeHeaderBinding
import app.guide.view.AnimationOverlay
import app.cleaner.startup.gate.navigateToPage
import app.cleaner.startup.gate.navigateWithString
import app.cleaner.startup.gate.setOnDebouncedClick
import app.cleaner.startup.gate.setOnDebouncedClickListener
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.feedback.animation.LifecycleAnimator
import app.cleaner.ui.res.AppResources
import app.crypto.base64.StringDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class HomeHeaderFragment : BaseVmDialogFragment<CleanupFragmentHomeHeaderBinding, HomeViewModel>() {

    /**
     * Guide view returned by showGuide; it is removed and nulled in resetHeader and before each
     * new guide, so at most one guide view is tracked at a time.
     */
    private var headerView: View? = null
    var homeData: HomeData? = null
    var selectedItem: JunkExecutor? = null
    var pageListener: LifecycleAnimator? = null
    private val animationOverlay by lazy { AnimationOverlay() }
    /**
     * Stays -1 until changed; the listener treats 101 and 102 specially, and every other value, -1
     * included, leads to the permission request.
     */
    var actionCode = -1

    /**
     * Shared by four views; actionCode picks the action, and the clicked view decides only which
     * analytics event is dispatched first.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener {
        when (actionCode) {
            // Clears isRunning on the page keyed by selectedItem's id; nothing happens if
            // selectedItem is null or no page has that id.
            101 -> {
                /* 停止任务 */
                selectedItem?.let { item ->
                    JunkClient.getInstance().pages[item.id]?.isRunning?.set(false)
                }
            }
            102 -> {
                /* 立即清理 */
                if (it == binding.contentSmartButtonText) {
                    EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 234))
                } else if (it == binding.scanningLayout) {
                    EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 246))
                }
                // Each item's timestamp is summed as the clean size while its children are
                // gathered; for example, items of 300 and 0 give 300, so the flow goes on.
                val queryList = arrayListOf<Any>()
                var cleanSize = 0L
                homeData?.owner?.items?.forEach { item ->
                    cleanSize += item.timestamp
                    item.children?.let { queryList.addAll(it) }
                }
                // With null homeData, no items or an all-zero sum, the click stops here and
                // nothing is stored or shown.
                if (cleanSize <= 0) return@OnClickListener
                val context = requireContext()
                val resId = AccessibilityStateHolder.ISOLATED
                // The holder is created on first use so the non-null assertion below cannot throw.
                if (DataHolder.instance == null) {
                    DataHolder.instance = DataHolder()
                }
                // The gathered children are put in the shared DataHolder before menu item 10 is
                // shown with this context.
                DataHolder.instance!!.put(oO0OOOO0.oOo00OO(byteArrayOf(), 123), queryList)
                MenuItemRegistry.getInstance().show(context, 10)
            }
            else -> {
                // Any other code dispatches an event by clicked view, then asks for a permission
                // before caching.
                if (it == binding.contentSmartButtonText) {
                    EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 155))
                } else if (it == binding.scanningLayout) {
                    EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 110))
                }
                /* 读取授权 */
                PermissionRequester.requestPermission(
                    requireActivity(),
                    ""
                ) { gain ->
                    /* 授权成功 */
                    if (gain) {
                        // Caching of selectedItem's page starts only when the permission is
                        // granted; a null selectedItem does nothing.
                        selectedItem?.let { item ->
                            JunkClient.getInstance().cachePage(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * The ViewModel is scoped to the host activity, so other owners in that activity using the
     * same factory get the same instance.
     */
    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(requireActivity(), HomeViewModelFactory())
            .get(HomeViewModel::class.java)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // binding is touched right after this call, so the base class must have set it up by then.
        val view = super.createView(inflater, container)
        binding.scanState.backgroundView.setBackgroundResource(android.R.color.transparent)
        binding.scanState.toolbar.apply {
            this.navigationIcon = null
            this.title = AppResources.getResources().getText(R.string.app_name)
            this.setTitleTextColor(Color.WHITE)
        }
        // The settings tap dispatches an event with a one-entry map as its parameter, then
        // navigates using two decoded strings.
        binding.settingIcon.setOnDebouncedClick {
            val source = oO0OOOO0.oOo00OO(byteArrayOf(), 255)
            val entry = o00oOo00.ooOO0.oO0OOOO0<String, String>().apply {
                put(oO0OOOO0.oOo00OO(byteArrayOf(), 170), source)
            }
            EventDispatcher.dispatchWithParams(StringDecoder.decode(byteArrayOf(), 134), entry)
            val context = requireContext()
            context.navigateWithString(
                StringDecoder.decode(byteArrayOf(), 237),
                StringDecoder.decode(byteArrayOf(), 230)
            )
        }

        return view
    }

    override fun initData() {
        // One PackageCleaner, a limit of 1 and no outer callback make up the executor that becomes
        // selectedItem.
        val builder = JunkExecutor.Builder().apply {
            setLimit(1)
            setFiles(mutableListOf(PackageCleaner()))
            outerCallback = null
        }
        selectedItem = JunkExecutor(builder)
            .also {
                // The fragment is the LifecycleOwner, so HomeStateObserver gets updates only while
                // the fragment's lifecycle is active.
                it.pendingItems?.observe(this@HomeHeaderFragment, HomeStateObserver(this))
            }
        EventDispatcher.dispatch(oO0OOOO0.oOo00OO(byteArrayOf(), 41))
        // The check is posted to the view's queue, so it runs after selectedItem is set above and
        // once the view can run it.
        binding.remindIcon.post {
            val activity = requireActivity()
            val resource = ContextCompat.checkSelfPermission(
                activity,
                StringDecoder.decode(byteArrayOf(), 224)
            )
            // If granted, caching starts at once; if not, the header is reset and the button gets
            // a prompt text.
            if (resource == PackageManager.PERMISSION_GRANTED) {
                selectedItem?.let { item ->
                    JunkClient.getInstance().cachePage(item)
                }
            } else {
                resetHeader()
                binding.contentSmartButtonText.text = oO0OOOO0.oOo00OO(byteArrayOf(), 82)
            }
        }
    }

    override fun initViews() {
        binding.scanState.toolbar.apply {
            this.navigationIcon = null
            this.title = AppResources.getResources().getText(R.string.app_name)
            this.setTitleTextColor(Color.WHITE)
        }
        binding.remindIcon.setOnDebouncedClick {
            EventDispatcher.dispatch(oO0OOOO0.oOo00OO(byteArrayOf(), 44))
            val context = requireContext()
            context.navigateToPage(oO0OOOO0.oOo00OO(byteArrayOf(), 183))
        }
        // The icon is hidden here even though its click handler was just set.
        binding.remindIcon.visibility = View.GONE
        // Unlike the 102 click, this passes the items themselves, not their children, to
        // DataHolder before navigating.
        binding.scanningDescText.setOnDebouncedClick {
            val outcome = arrayListOf<Any>()
            homeData?.owner?.items?.forEach { item ->
                outcome.add(item)
            }
            val context = requireContext()
            if (DataHolder.instance == null) {
                DataHolder.instance = DataHolder()
            }
            DataHolder.instance!!.put(oO0OOOO0.oOo00OO(byteArrayOf(), 109), outcome)
            context.navigateToPage(StringDecoder.decode(byteArrayOf(), 232))
        }
        // All four views share one listener, so actionCode alone decides their behaviour.
        binding.scanImageContainer.setOnDebouncedClickListener(clickListener)
        binding.scanningLayout.setOnDebouncedClickListener(clickListener)
        binding.normalDescText.setOnDebouncedClickListener(clickListener)
        binding.contentSmartButtonText.setOnDebouncedClickListener(clickListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_home_header
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scan image's animation is cleared when the view is torn down.
        binding.scanImage.clearAnimation()
    }

    override fun onDetach() {
        super.onDetach()
        // The page under key 1 is removed from JunkClient when the fragment detaches.
        JunkClient.getInstance().pages.remove(1)
    }

    /**
     * Shows the default layout and backgrounds, stops pageListener and removes any guide view.
     */
    fun resetHeader() {
        binding.normalLayout.visibility = View.VISIBLE
        binding.scanningLayout.visibility = View.GONE
        binding.scanSizeLayout.visibility = View.GONE
        binding.scanningDescText.visibility = View.GONE
        binding.rootLayout.background =
            AppResources.getResources().getDrawable(R.drawable.img_home_top_bg, null)
        binding.scanImage.background =
            AppResources.getResources().getDrawable(R.drawable.img_home_scan, null)
        pageListener?.stop()
        animationOverlay.removeFromParent(headerView)
        headerView = null
    }

    /**
     * createdAt is read as a byte count; a null group counts as 0, so the header resets.
     */
    fun bindCacheSize(cacheData: Group2?) {
        val cacheSize = cacheData?.createdAt ?: 0L
        /* 不超过 5MB 时恢复默认头部 */
        if (cacheSize <= 5 * 1024 * 1024) {
            // actionCode is set back to -1 so later clicks lead to the permission flow.
            actionCode = -1
            resetHeader()
            return
        }
        binding.scanSizeLayout.visibility = View.VISIBLE
        binding.scanningDescText.visibility = View.VISIBLE
        binding.normalLayout.visibility = View.GONE
        binding.scanningLayout.visibility = View.VISIBLE
        binding.rootLayout.background =
            AppResources.getResources().getDrawable(R.drawable.img_home_top_bg_red, null)
        binding.scanImage.background =
            AppResources.getResources().getDrawable(R.drawable.img_home_scan_red, null)
        binding.scanningDescText.text = StringDecoder.decode(byteArrayOf(), 84)
        binding.scanningSizeText.setTextColor(Color.WHITE) 
        binding.scanningUnitText.setTextColor(Color.WHITE)
        // The number and unit are formatted separately from the same byte count into two text
        // views.
        binding.scanningSizeText.text = FileUtils.formatSizeNumber(cacheSize)
        binding.scanningUnitText.text = FileUtils.getSizeUnit(cacheSize)
        binding.contentSmartButtonText.text = oO0OOOO0.oOo00OO(byteArrayOf(), 67)
        binding.contentSmartButtonText.setTextColor(Color.WHITE)
        binding.contentSmartButtonText.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_header_red_btn
        )
        // pageListener is stopped before the guide appears.
        pageListener?.stop()

        /* 布局完成后在按钮处显示引导 */
        binding.contentSmartButtonText.doOnLayout {
            // Any previous guide is removed first, so repeated calls do not stack overlays.
            animationOverlay.removeFromParent(headerView)
            // Offsets convert dp to px with +0.5 before toInt; at density 2.0 they give -99.5 →
            // -99 and 20.5 → 20.
            headerView = animationOverlay.showGuide(
                binding.rootLayout,
                binding.contentSmartButtonText,
                (AppComponentHolder.baseAppComponent.getApplication().resources
                    .displayMetrics.density * -50.0f + 0.5f).toInt(),
                (AppComponentHolder.baseAppComponent.getApplication().resources
                    .displayMetrics.density * 10.0f + 0.5f).toInt(),
                150.0f
            )
        }
    }
}
