/*
 * Builds a cleanup screen for one category, chosen by an integer type read from the fragment
 * arguments. initData adds a header animation, a scan section with three fixed category
 * descriptors and a bottom section of linked guide entries. It then picks a junk executor for
 * types 2 and 4 and ends by calling requestPermissions. That method checks the installed user apps
 * for a package tied to the type: with no match it switches the header to its empty state and
 * reports a screen event, and with a match it reports an event and passes the executor to
 * JunkClient. The fragment is registered on EventBus from initData until onDestroyView, so
 * TypedValue2 events reach the scan section in between.
 */
package app.clean.ui

import android.animation.ValueAnimator
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.mvvm.BaseVmDialogFragment
import analytics.EventReporter
import app.ui.settings.model.TypedValue2
import app.data.contact.Descriptor
import app.cleanup.junk.view.CleanupSectionHolder
import app.cleanup.junk.view.JunkHeaderHolder
import app.cleanup.junk.view.RecommendSection
import app.cleanup.junk.view.ToolbarBackListener
import app.favorites.viewmodel.ConfigViewModel
import app.base.di.component.core.holder.AppComponentHolder
import app.data.MediaItem2
import app.junk.exec.JunkExecutor
import app.client.pipeline.ClientFactory
import app.junk.client.JunkClient
import app.binding.EventDispatcher
import app.guide.ui.BaseGuide
import app.guide.ui.MenuItemRegistry
import app.util.bytes2.StringHelper
import app.crypto.base64.ByteDecoder
import app.ui.R
import app.ui.binding3.FrameRelativeBinding
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mc/fragment/TX_CLEAN")
class CleanupFragment : BaseVmDialogFragment<FrameRelativeBinding, ConfigViewModel>() {
    /**
     * Stays null unless type is 2 or 4, so the observer setup and the reporting branch in
     * requestPermissions are skipped for every other type.
     */
    private var cleanManager: JunkExecutor? = null
    private lateinit var resultView: RecommendSection
    lateinit var scanView: CleanupSectionHolder
    internal lateinit var animationHolder: JunkHeaderHolder

    /**
     * Decides the executor, the header texts, the package searched for and the JunkClient page
     * entry removed on destroy.
     */
    var type = 2
    val items = ArrayList<MediaItem2>()

    override val bindingLayoutId get() = R.layout.cleanup_fragment_tencent_clean

    override fun initViews() {}

    override fun createFragmentViewModel(): ConfigViewModel {
        val factory = ConfigViewModel.ViewModelFactory()
        return ViewModelProvider(viewModelStore, factory).get(ConfigViewModel::class.java)
    }

    override fun initData() {
        // The fallback to 2 applies only when arguments is null; Bundle.getInt returns 0 for a
        // missing key, so a bundle without it gives type 0, which matches no branch below.
        type = arguments?.getInt(oO0OOOO0.oOo00OO(byteArrayOf(), 125)) ?: 2
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        animationHolder = JunkHeaderHolder(
            requireActivity(),
            type,
            showContent(this)
        )
        animationHolder.animationItem = ContactFactory.create(type)
        // Clearing first keeps a single header view if initData runs again.
        binding.frameContainer.removeAllViews()
        binding.frameContainer.addView(animationHolder.itemView)

        val parent = requireActivity()
        scanView = CleanupSectionHolder(parent, ImagePickAction(this), selectionChange(this), NavigateAction(this))
        scanView.index = type
        binding.topLayout.addView(scanView.itemView)
        // Descriptor ids 2, 3 and 4 use the same numbers as the type values handled elsewhere in
        // this class.
        val sections = ArrayList<Descriptor>()
        sections.add(
            Descriptor(
                2,
                R.drawable.cleanup_icon_img,
                oO0OOOO0.oOo00OO(byteArrayOf(), 157),
                ByteDecoder.decode(byteArrayOf(), 240)
            )
        )
        sections.add(
            Descriptor(
                3,
                R.drawable.cleanup_icon_video,
                ByteDecoder.decode(byteArrayOf(), 100),
                ByteDecoder.decode(byteArrayOf(), 225)
            )
        )
        sections.add(
            Descriptor(
                4,
                R.drawable.cleanup_icon_document,
                oO0OOOO0.oOo00OO(byteArrayOf(), 137),
                oO0OOOO0.oOo00OO(byteArrayOf(), 170)
            )
        )
        scanView.descriptorAdapter.items = sections

        resultView = RecommendSection(requireActivity())
        binding.bottomLayout.addView(resultView.itemView)
        // With no entry for the type, infos stays empty; linked ids whose lookup returns null are
        // dropped, so fewer than three entries may be bound.
        val pageInfo = MenuItemRegistry.get()
            .findById(type)
        val infos = ArrayList<BaseGuide>()
        if (pageInfo != null) {
            // At most the first three linked entries are shown.
            for (id in pageInfo.getExcludedIds().take(3)) {
                val info = MenuItemRegistry.get()
                    .findById(id)
                if (info != null) {
                    infos.add(info)
                }
            }
        }
        resultView.bind(requireActivity(), infos)

        viewModel.quotaLiveData.observe(this, CleanStateObserver<app.data.contact.Quota>(this))
        val callback = ListUpdateListener()
        // Type 2 gets the light executor and type 4 the full one; type 3, 0 or any other value
        // leaves cleanManager null.
        when (type) {
            2 -> cleanManager = ClientFactory.newLightJunkExecutor(callback)

            4 -> cleanManager = ClientFactory.newJunkExecutor(callback)
        }
        if (cleanManager != null) {
            cleanManager!!.pendingItems.observe(this, DownloadListObserver(this))
        }
        requestPermissions()
    }

    /**
     * Looks for the target app among the installed non-system apps. Without it the
     * empty state is shown; with it the pending executor is reported and released.
     */
    private fun requestPermissions() {
        // Reassigns type from a second argument key. animationHolder.type keeps the value passed
        // at construction, so the toolbar title follows the header's type, while the package
        // check, the event label and the page removal follow this one.
        type = arguments?.getInt(oO0OOOO0.oOo00OO(byteArrayOf(), 15)) ?: 2
        val context = AppComponentHolder.baseAppComponent.context()
        val items: MutableList<PackageInfo> = ArrayList<PackageInfo>()
        // Flag 0 asks for basic package data; own package and FLAG_SYSTEM apps are skipped,
        // leaving user-installed apps.
        for (item in context.getPackageManager().getInstalledPackages(0)) {
            if (item == null) continue
            val info = item.applicationInfo
            if (info == null) continue
            if (item.packageName == context.getPackageName()) continue
            if ((info.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
            items.add(item)
        }
        // Becomes true when any remaining package name equals the target for type 2 or 4; for any
        // other type it stays false, so the empty state is shown.
        var init = false
        if (type == 2) {
            for (item in items) {
                if (item.packageName == ByteDecoder.decode(byteArrayOf(), 2)) {
                    init = true
                }
            }
        } else if (type == 4) {
            for (item in items) {
                if (item.packageName == oO0OOOO0.oOo00OO(byteArrayOf(), 49)) {
                    init = true
                }
            }
        } else {
            init = false
        }

        if (!init) {
            val animationView = animationHolder.binding.animationView
            // Stops any running playback and rewinds to the first frame before the empty state is
            // shown.
            animationView.cancelAnimation()
            animationView.setProgress(0f)
            // The animation source is set only when getAnimation() returns null, so a repeated
            // call does not reload it.
            if (animationView.getAnimation() == null) {
                // INFINITE with RESTART loops the animation from its start each cycle.
                animationView.setRepeatCount(ValueAnimator.INFINITE)
                animationView.setRepeatMode(ValueAnimator.RESTART)
                animationView.setImageAssetsFolder(animationHolder.animationItem?.imageFolder)
                animationView.setAnimation(animationHolder.animationItem?.fileName)
            }
            animationHolder.binding.subtitleView.setText(animationHolder.animationItem?.description)
            animationHolder.binding.titleView.setVisibility(View.GONE)

            val contentBinding = animationHolder.binding.includedBinding
            val toolbar = contentBinding.toolbar
            when (animationHolder.type) {
                2 -> toolbar.setTitle(oO0OOOO0.oOo00OO(byteArrayOf(), 86))
                4 -> toolbar.setTitle(oO0OOOO0.oOo00OO(byteArrayOf(), 83))
            }
            toolbar.setNavigationOnClickListener(ToolbarBackListener(toolbar))
            // In the empty state the recommendation section replaces the scan section.
            binding.bottomLayout.setVisibility(View.VISIBLE)
            binding.topLayout.setVisibility(View.GONE)
            val eventName = oO0OOOO0.oOo00OO(byteArrayOf(), 48)
            // This local shadows the property, hence this.type in the when; types other than 2 and
            // 4 fall to the third label.
            var type = ""
            when (this.type) {
                2 -> type = ByteDecoder.decode(byteArrayOf(), 90)
                4 -> type = oO0OOOO0.oOo00OO(byteArrayOf(), 233)
                else -> type = ByteDecoder.decode(byteArrayOf(), 226)
            }
            EventReporter.reportScreen(eventName, type)
        } else if (cleanManager != null) {
            Log.d(oO0OOOO0.oOo00OO(byteArrayOf(), 226), ByteDecoder.decode(byteArrayOf(), 71))
            var c = ""
            // Here the label comes from the executor's threshold rather than the fragment type.
            when (cleanManager!!.threshold) {
                2 -> c = ByteDecoder.decode(byteArrayOf(), 90)
                4 -> c = oO0OOOO0.oOo00OO(byteArrayOf(), 233)
                else -> c = ByteDecoder.decode(byteArrayOf(), 226)
            }
            // The same label c is passed when the parameters are created and put again under a
            // second key.
            val properties = StringHelper.newParams(byteArrayOf(), 119, c)
            properties.put(ByteDecoder.decode(byteArrayOf(), 87), c)
            StringHelper.reportEvent(byteArrayOf(), 18, EventDispatcher, properties)
            // onDestroyView later removes the entry for type from JunkClient.instance.pages.
            JunkClient.instance.cachePage(cleanManager!!)
        }
    }

    /**
     * MAIN delivery is needed because setItemPayload updates the scan section's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TypedValue2) {
        scanView.setItemPayload(event.type, event.value)
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initData so the destroyed view no longer receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Uses type as last assigned in requestPermissions, which can differ from the value read
        // first in initData.
        JunkClient.instance.pages.remove(type)
    }

    companion object {
        /**
         * Has the same value that Bundle.getInt yields for a missing key.
         */
        const val NONE_TYPE: Int = 0

        init {
            oO0OOOO0.oOo00OO(byteArrayOf(), 226)
            ByteDecoder.decode(byteArrayOf(), 182)
        }
    }
}
