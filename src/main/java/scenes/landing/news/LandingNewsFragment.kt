/*
 * Shows a scene landing page whose data comes from a ScenesViewModel shared through the activity.
 * A landing style is picked once, when the fragment is created, and passed to both landing calls
 * on the current scene. The toolbar navigation icon and the system back button both report the
 * landing event through trackLanding, navigate with ARouter and finish the host activity.
 */
package scenes.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.common.ui.res.style.toolbar.ToolbarStyle
import app.crypto.base64.StringDecoder
import app.platform.core.support.StatReporter
import app.cache2.AppIdentity
import app.ui.base.mvvm.BindingFragment
import app.scenes.module.R
import app.scenes.module.databinding.ScenesFragmentLandingNewsBinding
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.TextDecoder

class LandingNewsFragment : BindingFragment<ScenesFragmentLandingNewsBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_news
    }

    /**
     * Runs once per fragment instance. Each enabled flag adds one candidate and random() picks
     * among them evenly, so with SPEED and NEWS added each has a 1 in 2 chance. If no flag adds a
     * style, the list is empty and random() throws, which stops the fragment from being created.
     */
    private val landingStyle: ScenesLandingStyle = run {
        val styles = mutableListOf<ScenesLandingStyle>()
        val manager = ScenesManager
        if (manager.sceneLandingConfig.isAcceleratorScenes()) {
            styles.add(ScenesLandingStyle.SPEED)
        }
        if (manager.sceneLandingConfig.isCleanupScenes()) {
            styles.add(ScenesLandingStyle.CLEAN)
        }
        if (!AppIdentity.isRestricted()) {
            styles.add(ScenesLandingStyle.NEWS)
        }
        styles.random()
    }

    override fun initData() {

    }

    override fun initView() {
        activity?.apply {
            // Passing true when building the callback turns it on at once, so back presses reach
            // handleOnBackPressed instead of the default back handling.
            onBackPressedDispatcher?.addCallback(BackPressCallback())
        }
        mBinding.toolbarBinding.toolbarBackground.apply {
            setBackgroundResource(ToolbarStyle.getBackgroundRes(this@LandingNewsFragment.requireContext()))
        }
        mBinding.toolbarBinding.toolbar.apply {
            // Reads the LiveData value once, so later changes to sceneLiveData do not update the
            // title.
            title = mModel.sceneLiveData.value
            setNavigationOnClickListener {
                trackLanding(this@LandingNewsFragment)
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 145)).navigation()
                this@LandingNewsFragment.requireActivity().finish()
            }
        }
        // Both landing calls get the same landingStyle, so the content frame and the header frame
        // use one style.
        mModel.currentScene.showAltLanding(requireActivity(), mBinding.contentFrame, landingStyle)

        mModel.currentScene.showLanding(requireActivity(), mBinding.headerFrame, landingStyle, )
    }

    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trackLanding(this@LandingNewsFragment)
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 229)).navigation()
            this@LandingNewsFragment.requireActivity().finish()
        }
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoping the model to requireActivity() shares it with the host activity, so the fragment
        // must be attached when this is called.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 4)
        }

        // Reports the landing page event for the current scene
        @JvmStatic
        fun trackLanding(host: LandingNewsFragment) {
            val scene = host.mModel.currentScene
            val config = scene.config
            // Every scene id in filteredIds adds its page name plus a trailing "+": ids a and b
            // give "nameA+nameB+", and no ids give "". Type 201 records that string, type 202
            // records a fixed value, and other types record neither. The cover URL and one fixed
            // entry are always added.
            val params = hashMapOf<String, String>()
            var filterIds = ""
            scene.filteredIds.forEach {
                filterIds += "${scene.getPageName(it)}+"
            }
            when(scene.landingType){
                201->{
                    params[StringDecoder.decode(byteArrayOf(), 81)]= filterIds
                }
                202->{
                    params[TextDecoder.decode(byteArrayOf(), 160)]= TextDecoder.decode(byteArrayOf(), 82)
                }
            }
            params[TextDecoder.decode(byteArrayOf(), 123)] = config.coverUrl
            params[TextDecoder.decode(byteArrayOf(), 238)] =
                TextDecoder.decode(byteArrayOf(), 74)
            StatReporter.report(StringDecoder.decode(byteArrayOf(), 162), params)
        }

    }
}
