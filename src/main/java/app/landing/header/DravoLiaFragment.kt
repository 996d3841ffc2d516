/*
 * Provides the one-key clean header dialog using the activity-scoped ScenesViewModel. It also
 * holds a lazily built ActivityViewModel that binds AdKey items to a NativeAdAdapter.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import ads.nativead.adapter.NativeAdAdapter
import ads.nativead.model.AdKey
import app.scenes.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import app.ui.base.mvvm.BaseVmDialogFragment
import app.ui.base.mvvm.BaseViewModel
import lifecycle.resolver.ActivityViewModel

class DravoLiaFragment : BaseVmDialogFragment() {

    /**
     * The lazy block runs on first access only. Because it calls requireActivity(), that first
     * access must happen while the fragment is attached.
     */
    private val adapter2 : ActivityViewModel by lazy {
        ActivityViewModel().apply {
            bindAdapter(AdKey::class, NativeAdAdapter(requireActivity(), NewsItemClickListener))
        }
    }
    /**
     * This provider uses the activity scope, so it returns the same instance as the other header
     * fragments.
     */
    override fun createFragmentViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initViews3() {

    }

    override fun getLayoutId3(): Int {
        return R.layout.scenes_fragment_landing_header_one_key_clean
    }
    override fun releaseViews() {
    }

    override fun initData() {

    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

}
