/*
 * Shows a header dialog whose title and subtitle come from the ScenesViewModel shared across the
 * hosting activity. The base class asks for the view model, layout id and view setup through these
 * overrides.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.base.mvvm.BaseViewModel
import app.ui.binding2.LandingHeaderBindingBase

class CleanFragment : BaseVmDialogFragment()  {

    override fun createFragmentViewModel(): BaseViewModel {
        // Scoping the provider to requireActivity() returns the same ScenesViewModel instance that
        // the activity and its other fragments see.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * The unchecked casts throw ClassCastException if the layout's binding is not
     * LandingHeaderBindingBase or the view model is not ScenesViewModel.
     */
    override fun initViews3() {
        (binding as LandingHeaderBindingBase).mSubtitle.text =
            (viewModel as ScenesViewModel).itemInfo.subtitle
        (binding as LandingHeaderBindingBase).mTitle.text =
            (viewModel as ScenesViewModel).itemInfo.title

    }

    override fun getLayoutId3(): Int {
        return R.layout.scenes_fragment_landing_header_clean
    }
    override fun releaseViews() {
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
