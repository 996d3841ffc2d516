/*
 * Declares a landing header fragment that is bound to the activity-scoped ScenesViewModel and
 * holds a lazily built list adapter that draws AdSlotConfig items through NativeAdAdapter.
 */
package app.scenes.landing

import androidx.lifecycle.ViewModelProvider
import app.ad.nativead.adapter.NativeAdAdapter
import app.ads.config.AdSlotConfig
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import androidx.databinding.ViewDataBinding
import app.ad.cpu.route.AdStatusConsumer
import app.ui.R
import com.drakeet.multitype.MultiTypeAdapter
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory

class LandingHeaderDravoLiaFragment : BindingFragment<ViewDataBinding, BaseStateViewModel>() {

    /**
     * The adapter is built on first access, because requireActivity() throws unless the fragment
     * is attached to an activity.
     */
    private val viewModelLazy = lazy {

        val taskAdapter = MultiTypeAdapter()

        taskAdapter.register(AdSlotConfig::class as kotlin.reflect.KClass<Any>,NativeAdAdapter(requireActivity(),AdStatusConsumer ))

        return@lazy  taskAdapter

    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_header_one_key_clean
    }

    /**
     * This returns the same activity-scoped ScenesViewModel as the other landing header fragments,
     * since the provider is keyed to requireActivity().
     */
    override val viewModel: BaseStateViewModel get() {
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
