/*
 * Lists the envelope items of the current scene in a vertical RecyclerView, sorted by SceneOrder's
 * natural order. initData stores the items from the activity-shared ScenesViewModel in envelopes
 * when the current scene is an EnvelopeSceneProvider. initView then sorts a copy and hands it to a
 * MultiTypeAdapter whose SceneOrder entries are drawn by a SceneDelayAdapter with delay enabled.
 * initView can show only what initData has already stored.
 */
package com.app.scenes.landing.page.fragment.header

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.scenes.R
import app.ui.binding3.RecyclerBinding
import app.cleanup.ui.adapter.SceneDelayAdapter
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import app.model.bundle.SceneOrder
import app.feature.cooling.ui.EnvelopeSceneProvider
import app.ui.base.mvvm.BindingFragment
import app.ui.base.mvvm.BaseStateViewModel
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Landing header that lists the envelopes of the current scene, sorted.
 */
class ActivityLauncher : BindingFragment<RecyclerBinding, BaseStateViewModel>() {
    /**
     * Stays null unless the current scene is an EnvelopeSceneProvider; initView shows no items for
     * null or empty.
     */
    var envelopes: List<SceneOrder>? = null

    override val viewModel: BaseStateViewModel get() {
        // Shared with the hosting activity
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Lazy, but read on the next line, so a new adapter is built every time initView runs.
        val adapter by lazy {
            val delegate = SceneDelayAdapter()
            delegate.delayEnabled = true
            val multiTypeAdapter = MultiTypeAdapter()
            multiTypeAdapter.register(SceneOrder::class, delegate)
            multiTypeAdapter
        }
        mBinding.recyclerView.adapter = adapter
        if (!envelopes.isNullOrEmpty()) {
            // Sorting a mutable copy leaves the scene's own list unchanged; sort needs SceneOrder
            // to be Comparable.
            val sortedEnvelopes = envelopes!!.toMutableList()
            sortedEnvelopes.sort()
            adapter.items = sortedEnvelopes
        }
        // Called even when there are no items, so the fresh adapter is drawn empty.
        adapter.notifyDataSetChanged()
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_landing_header_envelope
    }

    override fun initData() {
        val scene = (mModel as ScenesViewModel).currentScene
        // A scene of any other type leaves envelopes as it was.
        if (scene is EnvelopeSceneProvider) {
            envelopes = scene.sceneItems
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
