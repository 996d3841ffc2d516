/*
 * Runs the phrase game screen as a routed fragment. initData lays out two four-column grids, hands
 * each view-model LiveData to an observer class that receives this fragment, loads an ad into the
 * ad container and reports events. Reward-box clicks and answer clicks both end in view-model
 * requests. Answer clicks first pass a network check and clear any pinned view. The fields
 * pinnedView, pendingCount and the two adapters are public so the observers and listeners can read
 * and set them.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.status.AdLoader
import app.award.rate.rule.ProgressTracker
import app.anim.fly.AnimationOverlay
import app.anim.fly.LotteryManager
import app.network.check.NetworkStatus
import app.game.core.phrase.R
import app.phrase.ui.base.BaseBindingFragment
import app.game.core.phrase.databinding.PhraseBinding
import app.data.model.Option
import app.phrase.ui.AwardCountObserver
import app.phrase.ui.BalanceObserver
import app.game.core.phrase.ui.GameBindingObserver
import app.phrase.ui.ItemChangeObserver
import app.phrase.ui.PhraseCountObserver
import app.phrase.ui.PhraseStateObserver
import app.phrase.ui.PhraseViewModel
import app.phrase.ui.PhraseViewModelFactory
import app.phrase.ui.ToolbarActionListener as ToolbarHandler
import phrase.adapter.AnswerAdapter
import phrase.adapter.PhraseAdapter
import app.cache2.AppProxy
import app.binding.EventDispatcher as EventReporter
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job

@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<PhraseBinding>(), View.OnClickListener {

    /**
     * Cancelled in onDestroyView. Any coroutine stored here should not outlive the view.
     */
    var job: Job? = null

    /**
     * Scoped to the host activity, so other fragments of that activity using the same class share
     * this instance. Being lazy, it must not be read before the fragment is attached.
     */
    val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory())[PhraseViewModel::class.java]
    }

    var pinnedView: View? = null

    var fragmentAdapter: AnswerAdapter? = null

    var listAdapter: PhraseAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.game_phrase_fragment_phrase
    }

    /**
     * 初始化UI
     */
    override fun initData() {
        Log.i(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 90),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 131)
        )

        binding.pubList.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        binding.phraseList.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }

        AppProxy.getCurrentProxy()
        AppProxy.canStart()

        // Observed with the fragment itself as owner, not viewLifecycleOwner. This observer
        // therefore lasts until the fragment is destroyed, not just its view.
        ProgressTracker.getInstance().getState().observe(this, BalanceObserver<Float>(this))

        binding.toolbar.setToolbarListener(ToolbarHandler(this))

        binding.rewardBox.setOnClickListener(this)

        viewModel.apply {
            pages.observe(viewLifecycleOwner, GameBindingObserver(this@PhraseFragment))
            contents.observe(viewLifecycleOwner, PhraseCountObserver<Any>(this@PhraseFragment))
            entries.observe(viewLifecycleOwner, ItemChangeObserver<Any>(this@PhraseFragment))
            resultState.observe(viewLifecycleOwner, PhraseStateObserver<Int>(this@PhraseFragment))
            clickCount.observe(viewLifecycleOwner, AwardCountObserver(this@PhraseFragment))
        }
        EventReporter.reportError(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 78)
        )
        // The callback reacts only to AdStatus ordinals 3 and 4 and ignores every other status.
        // Reordering the AdStatus constants changes which statuses reach these branches.
        AdLoader.loadAd(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 190),
            binding.adContainer,
            this
        ) { status: AdStatus ->
            when (status.ordinal) {
                3 -> {
                    EventReporter.reportError(
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 111)
                    )
                }

                4 -> {
                    EventReporter.reportError(
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 235)
                    )
                }
            }
        }

    }

    /**
     * 获取当前选项对应Item的图标View
     */
    fun getCurrentItemView(): View? {
        // The selected entry's priority is used as a layout position in phraseList. With four
        // columns, priority 5 is row 1, column 1. The result is null when nothing is selected,
        // when fragmentAdapter is unset, or when no AnswerViewHolder is bound at that position.
        val entry = viewModel.findSelectedItem()
        if (entry != null && fragmentAdapter != null) {
            val holder = binding.phraseList.findViewHolderForLayoutPosition(entry.priority)
            if (holder is AnswerAdapter.AnswerViewHolder) {
                return holder.icon
            }
        }
        return null
    }

    /**
     * 从父布局移除PinnedView
     */
    fun detachPinnedView() {
        // Reading the value forces the AnimationOverlay to be created on first cleanup.
        defaultModelLazy.value
        // The view is removed only when its parent is a ViewGroup. The field is cleared either
        // way, so later calls do nothing.
        pinnedView?.let {
            var parent = it.parent
            if (parent != null) {
                if (parent is ViewGroup) {
                    parent.removeView(it)
                }
            }
        }
        pinnedView = null
    }

    val defaultModelLazy = lazy {
        AnimationOverlay()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.rewardBox -> {
                // pendingCount starts at Int.MAX_VALUE. A click does nothing until something
                // lowers it to zero or below.
                if (pendingCount!! <= 0) {
                    viewModel.getLuckyBox(requireActivity())
                }
            }
        }
    }

    var pendingCount: Int? = Int.MAX_VALUE

    override fun onDestroyView() {
        // The job is cancelled and the pinned view detached after super has run. Both are cleared
        // on every view teardown.
        super.onDestroyView()
        job?.cancel()
        detachPinnedView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sets the lottery model back to PHRASE.
        LotteryManager.setModel(Model.PHRASE)
    }

    inner class ItemClickListener : AnswerAdapter.OnItemClickListener {

        override fun onItemClick(view: View?, position: Int, entry: Option?) {
            // With no active network interface, the click only shows a toast. No cleanup, report
            // or request happens.
            if (!NetworkStatus.hasActiveInterface()) {
                val context = requireContext()
                val string = getString(R.string.network_cnn_err)
                Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
                return
            }
            //做一下清理工作,删除已经退出的View
            detachPinnedView().also {
                if (entry == null) {
                    return
                }
                EventReporter.reportError(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 71)
                )

                // Requests count data for the clicked entry, using the activity as context.
                viewModel.getCountData(requireActivity(), entry)
            }

        }
    }

    companion object {
        const val INITIAL_ROW = 0

        /**
         * Runs once when the class is loaded, before any fragment instance exists.
         */
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 205)
        }
    }

}
