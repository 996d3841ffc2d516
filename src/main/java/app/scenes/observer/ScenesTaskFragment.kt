/*
 * Shows a scene task list screen bound to a fixed layout. On resume it logs an event, sets the
 * title, starts a coroutine on the activity-scoped view model and subscribes three observers. Data
 * then flows from the view model's live values into the helper observers, which update the title,
 * the list adapter and the count. A one-shot callback waits in pendingCallback until the
 * coroutine's boolean result arrives through PendingCallbackConsumer, which invokes it and clears
 * it.
 */
package app.scenes.observer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.account.ui.PopupScenesViewModel2
import app.account.ui.PopupShowTaskCoroutine
import app.anim.overlay.Tracker
import app.base.BindingFragment
import app.crypto.base64.StringDecoder
import app.data.BiConsumer
import androidx.fragment.app.Fragment
import app.feature.binding.ResultListBinding
import app.lifecycle3.LayoutIds
import app.util.bytes2.concat.BuilderStringDecoder
import support.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.text.Strings
import androidx.recyclerview.widget.LinearLayoutManager as LinearScenesLayoutManager
import app.util.launch

class ScenesTaskFragment : BindingFragment<ResultListBinding>() {
    /**
     * Set by callers and called with this fragment and the success flag, then reset to null after
     * each delivery.
     */
    var pendingCallback: BiConsumer<Fragment, Boolean>? = null

    /**
     * Scoped to the host activity, so fragments in the same activity share this state.
     */
    val viewModel2 by lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel2::class.java) }

    /**
     * Built on first access by ActivityViewModelInitializer and used as the list view's adapter.
     */
    val activityViewModel by lazy(ActivityViewModelInitializer)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ResultListBinding {
        return ViewDataBinding.inflateInternal<ResultListBinding>(inflater, LayoutIds.nf_fragment_scenes_task, container, false, null)
    }

    override fun onResumeTask() {
        Tracker.logEvent(viewModel2.state.name.orEmpty(), mapOf(
            Strings.decode(byteArrayOf(), 185) to
                    Strings.decode(byteArrayOf(), 213)
        ))
        val builder = BuilderStringDecoder.newBuilder(byteArrayOf(), 241, binding.titleText)
        // Each byte is decoded against the byte before it, from the end backwards
        val bytes = byteArrayOf()
        for (index in 23 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 200).toByte()
        binding.titleText.text = builder.append(String(bytes, Charsets.UTF_8)).append(
            StringDecoder.decode(byteArrayOf(), 127)
        ).toString()
        val viewModel = viewModel2
        val consumer = PendingCallbackConsumer(this)
        // The coroutine receives the consumer so that its result reaches pendingCallback.
        viewModel.launch { PopupShowTaskCoroutine(viewModel, consumer).run() }
        binding.listView.layoutManager = LinearScenesLayoutManager(requireContext())
        // Each observer is tied to viewLifecycleOwner, so it follows the view's lifecycle and not
        // the fragment's.
        viewModel2.adLoadedLiveData.observe(viewLifecycleOwner, CompletionObserver(this))
        viewModel2.itemsLiveData.observe(viewLifecycleOwner, ScenesListObserver(this))
        viewModel2.countLiveData.observe(viewLifecycleOwner, ItemChangeObserver<Int>(this))
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 216)
        }
    }
}
