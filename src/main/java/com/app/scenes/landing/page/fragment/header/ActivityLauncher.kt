package com.app.scenes.landing.page.fragment.header

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.scenes.R
import com.app.scenes.databinding.ScenesFragmentLandingHeaderEnvelopeBinding
import com.app.scenes.landing.adapter.EnvelopeItemDelegate
import com.app.scenes.landing.page.LandingViewModel
import com.app.scenes.landing.page.LandingViewModelFactory
import com.app.scenes.model.Envelope
import com.app.scenes.scene.base.envelope.EnvelopeScene
import com.app.ui.base.mvvm.BaseMvvmFragment
import com.app.ui.base.mvvm.BaseViewModel
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Landing header that lists the envelopes of the current scene, sorted.
 */
class ActivityLauncher : BaseMvvmFragment() {
    var envelopes: List<Envelope>? = null

    override fun getViewModel(): BaseViewModel {
        // Shared with the hosting activity
        return ViewModelProvider(requireActivity(), LandingViewModelFactory())
            .get(LandingViewModel::class.java)
    }

    override fun initView() {
        val recyclerView = (getBinding() as ScenesFragmentLandingHeaderEnvelopeBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter by lazy {
            val delegate = EnvelopeItemDelegate()
            delegate.enabled = true
            val multiTypeAdapter = MultiTypeAdapter()
            multiTypeAdapter.register(Envelope::class, delegate)
            multiTypeAdapter
        }
        (getBinding() as ScenesFragmentLandingHeaderEnvelopeBinding).recyclerView.adapter = adapter
        if (!envelopes.isNullOrEmpty()) {
            val sortedEnvelopes = envelopes!!.toMutableList()
            sortedEnvelopes.sort()
            adapter.items = sortedEnvelopes
        }
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_envelope
    }

    override fun initData() {
        val scene = (requireViewModel() as LandingViewModel).getScene()
        if (scene is EnvelopeScene) {
            envelopes = scene.envelopes
        }
    }

    override fun initListener() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
