package app.scenes.landing

import androidx.lifecycle.ViewModelProvider
import app.ad.nativead.adapter.NativeAdAdapter
import app.ads.config.AdSlotConfig
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory

class LandingHeaderDravoLiaFragment : BindingFragment() {

    private val viewModelLazy = lazy {

        val taskAdapter = TaskAdapter()

        taskAdapter.attach(AdSlotConfig::class,NativeAdAdapter(requireActivity(),AdStatusConsumer ))

        return@lazy  taskAdapter

    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_one_key_clean
    }

    override fun getViewModel(): BaseStateViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
