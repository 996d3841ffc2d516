/*
 * Renders a landing header whose title and subtitle come from the scene data of a ScenesViewModel
 * scoped to the host activity, so other fragments in that activity read the same instance.
 */
package app.scenes.landing

import androidx.lifecycle.ViewModelProvider
import app.ui.R
import app.ui.base.mvvm.BindingFragment
import app.ui.cleanup.binding.LandingHeaderDefaultBinding
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory

class LandingHeaderDefaultFragment :
    BindingFragment<LandingHeaderDefaultBinding, ScenesViewModel>() {

    /**
     * Looked up on every access through the activity's store, which returns the same cached
     * ViewModel each time; requireActivity throws if the fragment is not attached.
     */
    override val viewModel: ScenesViewModel get() {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_header_default
    }

    override fun initView() {
        mBinding.titleText.text = mModel.getSceneData().title

        mBinding.subtitleText.text = mModel.getSceneData().subtitle
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
