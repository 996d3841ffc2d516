/*
 * Shows a two-pane news landing screen whose toolbar navigation and back handling both report an
 * exit event, route away and then finish the host activity. The constructor picks one background
 * marker at random from those the device capabilities and app state allow, and initViews hands
 * that same marker to the view model's scene for both containers. The view model comes from the
 * activity's provider, so its scene, selection and mode are shared at activity scope.
 */
package app.landing.news

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import strings.codec.StringCodec
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base.mvvm.BaseVmDialogFragment
import com.app.scenes.R
import app.ui.binding2.MainContentBinding
import com.app.scenes.landing.news.NewsLandingViewModel
import app.scenes.adloading.ViewModelFactory
import com.app.scenes.model.BackgroundFragmentMarker
import com.app.scenes.scene.core.DeviceCapabilityCache
import app.binding.AppInitializer
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import com.uikit.core.theme.res.R as ThemeR
import com.uikit.core.theme.res.util.ThemeUtils

class NewsLandingFragment : BaseVmDialogFragment<MainContentBinding, NewsLandingViewModel>() {

    /**
     * Set once per fragment instance during construction, so both panes always receive the same
     * marker.
     */
    val sourceType: BackgroundFragmentMarker

    /**
     * Collects up to three candidate markers; random() throws on an empty list, so at least one
     * condition must hold when the fragment is created.
     */
    init {
        val list = ArrayList<BackgroundFragmentMarker>()
        val capability = DeviceCapabilityCache
        if (capability.capabilities().supportsPrimary()) {
            list.add(BackgroundFragmentMarker.PRIMARY)
        }
        if (capability.capabilities().supportsSecondary()) {
            list.add(BackgroundFragmentMarker.SECONDARY)
        }
        if (!AppInitializer.isInitialized()) {
            list.add(BackgroundFragmentMarker.FALLBACK)
        }
        sourceType = list.random()
    }

    override fun createFragmentViewModel(): NewsLandingViewModel {
        // Uses requireActivity(), so this must run only while the fragment is attached.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(NewsLandingViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_news

    override fun releaseViews() {}

    override fun initViews() {
        // Registered without a lifecycle owner, so the callback stays on the activity's dispatcher
        // rather than ending with this view.
        activity?.onBackPressedDispatcher?.addCallback(BackCallback())
        val barBackground: View = binding.titleBar.barBackground
        val context: Context = requireContext()
        val resId = ThemeUtils.resolveResourceId(context, ThemeR.attr.colorPrimary)
        // Fall back to the default colour when the theme defines no colorPrimary
        barBackground.setBackgroundResource(if (resId == 0) ThemeR.color.color_16B334 else resId)
        val toolbar: Toolbar = binding.titleBar.toolbar
        toolbar.setTitle(viewModel.getItem().label)
        // Reports the exit before navigating and finishing, in the same order as BackCallback,
        // though the route built here differs from the one used on back.
        toolbar.setNavigationOnClickListener {
            trackExit()
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 162)).navigation()
            requireActivity().finish()
        }
        val leftActivity: FragmentActivity = requireActivity()
        val leftContainer: FrameLayout = binding.leftContainer
        // The left container gets showFragment and the right gets showStepFragment, both driven by
        // the same sourceType.
        viewModel.scene.showFragment(leftActivity, leftContainer, sourceType)

        val rightActivity: FragmentActivity = requireActivity()
        val rightContainer: FrameLayout = binding.rightContainer
        viewModel.scene.showStepFragment(rightActivity, rightContainer, sourceType)
    }

    // Reports the exit event with the current scene's selection
    private fun trackExit() {
        val scene = viewModel.scene
        val item = scene.currentItem()
        val params = HashMap<String, String>()
        var selected = ""
        // Joins labels with a trailing separator: selected ids labelled "A" and "B" give "A+B+";
        // no selection leaves an empty string.
        for (id in scene.selectedIds) {
            selected = selected + scene.labelOf(id) + '+'
        }
        // Only modes 201 and 202 add a mode-specific entry; any other mode sends just the two
        // entries set below.
        when (scene.mode) {
            201 -> params[StringDecoder.decode(byteArrayOf(), 110)] = selected
            202 -> params[StringCodec.decode(byteArrayOf(), 37)] = StringDecoder.decode(byteArrayOf(), 68)
        }
        params[StringCodec.decode(byteArrayOf(), 183)] = item.label
        params[StringDecoder.decode(byteArrayOf(), 118)] = StringCodec.decode(byteArrayOf(), 162)
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 47), params)
    }

    /**
     * Enabled from construction, so it handles every back press while registered.
     */
    inner class BackCallback :
        OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            trackExit()
            ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 22)).navigation()
            requireActivity().finish()
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The decode call runs once when the class is first loaded, and its result is discarded.
     */
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }
}
