/*
 * Shows a landing header whose title and description text come from the scene data held by the
 * activity's shared ScenesViewModel, written into mBinding when initView runs.
 */
package app.scenes.landing

import androidx.lifecycle.ViewModelProvider
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import app.ui.cleanup.binding.BaseLandingHeaderBinding
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory

class LandingHeaderCleanFragment : BindingFragment<BaseLandingHeaderBinding, BaseStateViewModel>() {

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_header_clean
    }

    /**
     * The model is scoped to the activity, so every fragment that asks this way gets the same
     * ScenesViewModel instance; the casts in initView depend on it being that type.
     */
    override val viewModel: BaseStateViewModel get() {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initData() {
    }

    override fun initView() {
        (mBinding as BaseLandingHeaderBinding).titleText.text = (mModel as ScenesViewModel).getSceneData().title
        (mBinding as BaseLandingHeaderBinding).descText.text  = (mModel as ScenesViewModel).getSceneData().description

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
