/*
 * Shows, in one text view, the name that the shared LandingViewModel's scene gives for its first
 * scene id, and opens that scene through SceneManager when the text is tapped. The view model is
 * fetched with the activity as owner, so this fragment reads the same scene state as its host.
 * initView reads the id once, and the click listener captures that value rather than reading the
 * scene again.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import com.app.scenes.R
import com.app.scenes.databinding.ScenesFragmentLandingContentReportBinding
import com.app.scenes.hooks.click.SceneClickHooks
import com.app.scenes.landing.page.LandingViewModel
import com.app.scenes.landing.page.LandingViewModelFactory
import com.app.scenes.scene.base.SceneManager
import com.app.ui.base.mvvm.BaseMvvmFragment
import com.app.ui.base.mvvm.BaseViewModel

/**
 * Landing content that shows the name of the scene's first id and opens that scene on click.
 */
class LandingReportFragment : BaseMvvmFragment() {

    override fun getViewModel(): BaseViewModel {
        // Shared with the hosting activity
        return ViewModelProvider(requireActivity(), LandingViewModelFactory())
            .get(LandingViewModel::class.java)
    }

    override fun initView() {
        val sceneIds = (requireViewModel() as LandingViewModel).getScene().getSceneIds()
        var title: String? = null
        // A null id list or a null first id leaves sceneId null, so title stays null and later
        // taps do nothing.
        val sceneId: Int? = sceneIds?.get(0)
        if (sceneId != null) {
            title = (requireViewModel() as LandingViewModel).getScene().getSceneName(sceneId)
        }
        val reportView = (getBinding() as ScenesFragmentLandingContentReportBinding).reportView
        reportView.text = title
        (getBinding() as ScenesFragmentLandingContentReportBinding).reportView.setOnClickListener {
            // Id 19 runs the click hook before the scene opens; any other non-null id only opens
            // the scene.
            if (sceneId != null && sceneId == 19) {
                SceneClickHooks.onSpecialSceneClick()
            }
            if (sceneId != null) {
                val sceneManager = SceneManager.getInstance()
                // The context is taken when the tap happens, not when the view is built.
                val context = requireContext()
                sceneManager.openScene(context, sceneId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_report
    }

    override fun initListener() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}
}
