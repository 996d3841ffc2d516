/*
 * Fills the news container of the landing screen with a child page, then records one tracking
 * event about the current scene. The view model comes from the activity, so this fragment reads
 * the same ScenesViewModel and current scene as the other landing fragments. If no page is
 * created, nothing is shown and no event is sent. initData and onDestroyView add nothing beyond
 * the base class.
 */
package app.dravolia.landing

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import app.files.FragmentDisplayer
import app.ui.pages.PageFragment
import app.binding.EventDispatcher
import app.dravolia.R
import app.util.ByteDecoderUtil
import app.router.Scene
import support.text.TextDecoder
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory

class LandingNewsFragment : BindingFragment<ViewDataBinding, BaseStateViewModel>() {
    override val layoutId: Int get() = R.layout.scenes_fragment_landing_content_news

    /**
     * Each read builds a provider on requireActivity(), so the ScenesViewModel comes from the
     * activity's store and is shared, not owned by this fragment.
     */
    override val viewModel: BaseStateViewModel get() =
        ViewModelProvider(
            requireActivity(),
            ScenesViewModelFactory()
        ).get(ScenesViewModel::class.java)

    override fun initView() {
        // createPage may return null, and everything below runs only when it does not.
        val fragment = PageFragment.instance.createPage(0, ByteDecoderUtil.decode(byteArrayOf(), 193))
        fragment?.let {
            FragmentDisplayer.showFragment(
                childFragmentManager,
                fragment,
                R.id.landing_content_news,
                ByteDecoderUtil.decode(byteArrayOf(), 49)
            )
            // The scene is read after the child page is shown, so the event always describes the
            // scene that is current at that moment.
            val scene: Scene = (mModel as ScenesViewModel).currentScene
            val sceneConfig = scene.getConfig()
            val ext = HashMap<String, String>()
            ext[TextDecoder.decode(byteArrayOf(), 225)] = ByteDecoderUtil.decode(byteArrayOf(), 214)
            // Only this entry carries live data, the scene config's cover URL; the other two
            // values are fixed.
            ext[TextDecoder.decode(byteArrayOf(), 179)] = sceneConfig.coverUrl
            ext[TextDecoder.decode(byteArrayOf(), 57)] = ByteDecoderUtil.decode(byteArrayOf(), 4)
            EventDispatcher.trackEvent(ByteDecoderUtil.decode(byteArrayOf(), 120), ext)
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
