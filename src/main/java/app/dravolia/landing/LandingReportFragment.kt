/*
 * Shows the name of the current scene's first filtered page as text, and on click starts that
 * page's scene through ScenesManager. It reads the activity-shared ScenesViewModel. For one page
 * id the stored preferences are cleared first. If there is no id, the text is null and clicks do
 * nothing.
 */
package app.dravolia.landing

import androidx.lifecycle.ViewModelProvider
import app.dravolia.R
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import app.ui.cleanup.binding.SingleTextBinding
import app.storage3.Preferences
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory

class LandingReportFragment : BindingFragment<SingleTextBinding, BaseStateViewModel>() {
    override val layoutId: Int get() = R.layout.scenes_fragment_landing_content_report

    override val viewModel: BaseStateViewModel get() =
        ViewModelProvider(
            requireActivity(),
            ScenesViewModelFactory()
        ).get(ScenesViewModel::class.java)

    override fun initView() {
        // refreshFilteredIds is called here, and only its first id is used; a null list leaves
        // pageId null.
        val pageId = (mModel as ScenesViewModel).currentScene.refreshFilteredIds()?.get(0)
        val sceneName = pageId?.let { (mModel as ScenesViewModel).currentScene.getPageName(it) }
        (mBinding as SingleTextBinding).textView.text = sceneName
        (mBinding as SingleTextBinding).textView.setOnClickListener {
            // For page id 19 the preference store is cleared before the scene starts.
            if (pageId == 19) {
                Preferences.clearStore()
            }
            // With a null pageId the click ends here without starting anything.
            pageId?.let { ScenesManager.getInstance().startScene(requireContext(), it) }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
