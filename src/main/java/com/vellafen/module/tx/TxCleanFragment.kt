/*
 * Builds a cleaning screen whose mode comes from the integer FROM argument: 2 and 4 each get their
 * own cleaner, titles and report labels, and any other value falls to default labels with no
 * cleaner. initData builds the result, junk-list and recommendation containers, wires the LiveData
 * observers and EventBus, creates the cleaner and finally calls requestPermissions.
 * requestPermissions looks for a mode-specific package among the user-installed apps. If it is
 * present, cleaning starts through CleanManager; if not, the result view is shown and a report is
 * sent. EventBus events are passed to the junk container until the view is destroyed.
 */
package com.vellafen.module.tx

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import app.component.FileCleaner
import app.clean.engine.cleaner.factory.TencentCleaners
import app.clean.engine.cleaner.manager.impl.CleanManager
import app.clean.engine.model.CleanItem
import app.recommend.ui.CleanResultContainer
import app.recommend.ui.CleanupJunkContainer
import app.recommend.ui.ToolbarBackListener
import app.model.records.ContentItem
import app.clean.feature.event.EventModel
import app.clean.report.CleanActionHandler
import app.clean.report.CleanListListener
import app.clean.report.CleanResultObserver
import app.clean.report.CleanStateObserver
import app.clean.report.SelectItemAction
import app.clean.report.ShowCleanViewsAction
import app.clean.report.StartCleanAction
import app.clean.feature.report.CleanReporter
import sort.viewmodel.ItemViewModel
import app.clean.res.R
import app.clean.res.databinding.CleanupFragmentTencentCleanBinding
import app.clean.scene.data.model.SceneInfo
import app.common.core.di.component.holder.ComponentHolder
import app.crypto.base64.StringDecoder
import app.runtime.util.helper.SharedCalls
import app.stat.event.core.EventTracker
import support.text.TextDecoder
import support.common.data.convert.ListConverter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BindingFragment() {
    /**
     * Mode selector used for scenes, cleaner choice, titles and report labels; only 2 and 4 have
     * dedicated branches.
     */
    private var FROM = 2
    /**
     * Stays null unless FROM is 2 or 4 in initData, in which case requestPermissions can never
     * start a clean.
     */
    private var cleanup: FileCleaner? = null
    private val mList: ArrayList<CleanItem> = ArrayList()
    /**
     * Assigned only in initData; onEvent or getPresenter called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cleanupJunkPresenter: CleanupJunkContainer

    /**
     * Must be assigned before requestPermissions runs, which is why initData calls that method
     * last.
     */
    private lateinit var cleanResultPresenter: CleanResultContainer

    private lateinit var recommendViewContainer: RecommendViewContainer

    /**
     * Despite the name, requests nothing: it checks whether the target package is installed and
     * either starts cleaning or switches to the result view.
     */
    private fun requestPermissions() {
        // The fallback 2 applies only when there is no arguments bundle; a bundle without the key
        // makes Bundle.getInt return 0, so FROM becomes 0 and later takes the else branches.
        FROM = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 165)) ?: 2
        var needPermission = false
        val context = ComponentHolder.baseAppComponent.context()
        val allAppList = ArrayList<PackageInfo>()
        val packageManager = context.packageManager
        val installedApps = packageManager.getInstalledPackages(0)
        installedApps.forEach {
            // This null check is what makes the !! on applicationInfo below hold.
            if (it != null && it.applicationInfo != null) {
                if (it.packageName != context.packageName) {
                    // 过滤系统应用
                    if (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                        allAppList.add(it)
                    }
                }
            }
        }
        // For any FROM other than 2 or 4, needPermission stays false and the result view is shown.
        when (FROM) {
            2 -> {
                allAppList.forEach {
                    if (it.packageName == StringDecoder.decode(byteArrayOf(), 27)) {
                        needPermission = true
                    }
                }
            }
            4 -> {
                allAppList.forEach {
                    if (it.packageName == TextDecoder.decode(byteArrayOf(), 124)) {
                        needPermission = true
                    }
                }
            }
        }
        // 已安装目标应用则开始清理，否则更新界面状态
        if (!needPermission) {
            val resultContainer = cleanResultPresenter
            val lottieView = resultContainer.binding.lottieView
            lottieView.oOoo0o0O()
            lottieView.progress = 0f
            // Source, folder and repeat settings are applied only while lottieView.animation is
            // null; a null entity passes null folder and animation names.
            if (lottieView.animation == null) {
                lottieView.repeatCount = -1
                lottieView.repeatMode = 1
                lottieView.setImageAssetsFolder(resultContainer.entity?.imageAssetsFolder)
                lottieView.setAnimation(resultContainer.entity?.animationName)
            }
            val titleView = resultContainer.binding.tvTitle
            titleView.text = resultContainer.entity?.title
            resultContainer.binding.viewLine.visibility = View.GONE
            val toolbar = resultContainer.binding.toolbarLayout.toolbar
            // Uses the container's own from, which initData set to the same FROM.
            when (resultContainer.from) {
                2 -> toolbar.title = StringDecoder.decode(byteArrayOf(), 79)
                4 -> toolbar.title = StringDecoder.decode(byteArrayOf(), 247)
            }
            toolbar.setNavigationOnClickListener(ToolbarBackListener(toolbar))
            (mBinding as CleanupFragmentTencentCleanBinding).llInnerContainer.visibility = View.VISIBLE
            (mBinding as CleanupFragmentTencentCleanBinding).junkContainer.visibility = View.GONE
            val key = TextDecoder.decode(byteArrayOf(), 223)
            val typeName = when (FROM) {
                2 -> StringDecoder.decode(byteArrayOf(), 60)
                4 -> TextDecoder.decode(byteArrayOf(), 86)
                else -> TextDecoder.decode(byteArrayOf(), 30)
            }
            // The report label follows FROM, with a default label for any other mode.
            CleanReporter.report(key, typeName)
        } else {
            // Copies the mutable field into a local so the null check smart-casts.
            val cleanup = cleanup
            if (cleanup != null) {
                Log.d(TextDecoder.decode(byteArrayOf(), 193), TextDecoder.decode(byteArrayOf(), 86))
                // The label here comes from the cleaner's type, not from FROM.
                val type = when (cleanup.type) {
                    2 -> StringDecoder.decode(byteArrayOf(), 60)
                    4 -> TextDecoder.decode(byteArrayOf(), 86)
                    else -> TextDecoder.decode(byteArrayOf(), 30)
                }
                // The same type value goes in when the params are built and again under a second
                // key before tracking.
                val params = SharedCalls.paramsOf(byteArrayOf(), 164, type)
                params.put(StringDecoder.decode(byteArrayOf(), 4), type)
                SharedCalls.track(byteArrayOf(), 105, EventTracker.instance, params)
                // Results come back through cleanData, which initData observes with
                // CleanListListener before calling this method.
                CleanManager.getInstance().start(cleanup)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Runs once when the companion loads; the decoded results are not stored.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 19)
            StringDecoder.decode(byteArrayOf(), 14)
        }

        @JvmStatic
        fun getPresenter(txCleanFragment: TxCleanFragment): CleanupJunkContainer {
            return txCleanFragment.cleanupJunkPresenter
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_tencent_clean

    override fun getViewModel(): BaseStateViewModel {
        return ViewModelProvider(this, ItemViewModel.Factory()).get(ItemViewModel::class.java)
    }

    /**
     * Order matters: the containers and the cleaner must exist before requestPermissions reads
     * them.
     */
    override fun initData() {
        FROM = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 252)) ?: 2
        // EventBus throws if the same subscriber registers twice, so repeated initData calls are
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        cleanResultPresenter = CleanResultContainer(requireActivity(), FROM, ShowCleanViewsAction(this)).apply {
            entity = TxUiHelper.getUiEntity(FROM)
        }
        (mBinding as CleanupFragmentTencentCleanBinding).resultContainer.removeAllViews()
        (mBinding as CleanupFragmentTencentCleanBinding).resultContainer.addView(cleanResultPresenter.rootView)

        cleanupJunkPresenter = CleanupJunkContainer(requireActivity(), StartCleanAction(this), SelectItemAction(this), CleanActionHandler(this)).apply {
            this.from = this@TxCleanFragment.FROM
            (mBinding as CleanupFragmentTencentCleanBinding).junkContainer.addView(rootView)
            // Three rows with ids 2, 3 and 4 for images, videos and documents.
            val list = arrayListOf(
                ContentItem(2, R.drawable.cleanup_icon_img, TextDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 217)),
                ContentItem(3, R.drawable.cleanup_icon_video, StringDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 71)),
                ContentItem(4, R.drawable.cleanup_icon_document, TextDecoder.decode(byteArrayOf(), 63), StringDecoder.decode(byteArrayOf(), 242))
            )
            adapter.setItems(list)
            entity = TxUiHelper.getUiEntity(this@TxCleanFragment.FROM)
        }

        recommendViewContainer = RecommendViewContainer(requireActivity())
        (mBinding as CleanupFragmentTencentCleanBinding).llInnerContainer.addView(recommendViewContainer.rootView)
        val scene = ScenesManager.getInstance().getScene(FROM)
        val sceneList = ArrayList<SceneInfo>()
        if (scene != null) {
            // 最多取三个推荐场景
            for (number in ListConverter.toList(scene.recommendTypes()).take(3)) {
                ScenesManager.getInstance().getScene(number.toInt())?.let { sceneList.add(it) }
            }
        }
        // Gets an empty list when FROM has no scene.
        recommendViewContainer.setData(recommendViewContainer.adapter, sceneList)

        (mModel as ItemViewModel).stateData.observe(this, CleanStateObserver(this))
        val resultListener = CleanResultObserver()
        // Only modes 2 and 4 get a cleaner; both share one CleanResultObserver.
        when (FROM) {
            2 -> cleanup = TencentCleaners.createWechatCleaner(resultListener)
            4 -> cleanup = TencentCleaners.createQqCleaner(resultListener)
        }
        // With no cleaner nothing is observed, and requestPermissions then only updates the view.
        cleanup?.cleanData?.observe(this, CleanListListener(this))
        requestPermissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initData, so onEvent stops firing once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread so handleEvent can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventModel) {
        cleanupJunkPresenter.handleEvent(event.type, event.data)
    }

    override fun initView() {}
}
