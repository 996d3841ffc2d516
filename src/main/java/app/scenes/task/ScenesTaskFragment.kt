/*
 * Shows a task screen backed by the activity-scoped SessionViewModel. It inflates a
 * TaskItemBinding, and on first visibility it sets the title, starts a coroutine in the view
 * model's scope and wires three LiveData observers. The view model comes from the activity's
 * ViewModelProvider, so it is shared with other fragments of that activity and outlives this
 * fragment's view. The adapter is built lazily and is attached to the list only when messages
 * first arrive. pendingResult is a one-shot callback that PendingResultConsumer invokes and then
 * clears.
 */
package app.scenes.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.countdown.flow.ActivityComponent
import app.ad.countdown.flow.SessionViewModel
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.binding.EventDispatcher
import app.core.values.PairConsumer
import app.feature.binding.TaskItemBinding
import app.lifecycle3.LayoutIds
import lifecycle.resolver.ActivityViewModel
import kotlinx.coroutines.launch
import app.crypto.base64.StringDecoder

class ScenesTaskFragment : BaseBindingFragment() {

    /**
     * Resolved from requireActivity(), so the first read must happen while the fragment is
     * attached; lazy defers that until viewModel is first used.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(SessionViewModel::class.java)
    }

    internal val viewModel: SessionViewModel by viewModelLazy

    /**
     * Creation waits until adapter is first read, which happens inside an observer callback rather
     * than at construction.
     */
    private val adapterLazy = lazy(TaskViewModelInitializer())

    val adapter: ActivityViewModel by adapterLazy

    /**
     * Null means nothing is waiting for the result; PendingResultConsumer resets it to null after
     * delivering, so it fires at most once per assignment.
     */
    var pendingResult: PairConsumer<Fragment?, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // The view is inflated without attaching it to parent, because a Fragment's view must be
        // returned unattached.
        val mBinding = DataBindingUtil.inflate<TaskItemBinding>(inflater, LayoutIds.nf_fragment_scenes_task, parent, false)
        return mBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // the event name is stored chained-xor encoded and decoded in place
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 147).toByte()
        // Reports the screen event together with the view model's params.
        EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), viewModel.params)

        val textBytes = byteArrayOf()
        for (i in 23 downTo 1) {
            textBytes[i] = (textBytes[i].toInt() xor textBytes[i - 1].toInt()).toByte()
        }
        textBytes[0] = (textBytes[0].toInt() xor 153).toByte()
        (binding as TaskItemBinding).titleText.text = String(textBytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 161)

        val mOnPendingResultConsumer = PendingResultConsumer(this)
        // Runs in viewModelScope, so the work survives view recreation and stops only when the
        // view model is cleared; the consumer keeps a reference to this fragment until then.
        viewModel.viewModelScope.launch(block = ActivityComponent(viewModel, mOnPendingResultConsumer))

        (binding as TaskItemBinding).listView.layoutManager = LinearLayoutManager(requireContext())

        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // no longer touches a stale binding.
        viewModel.readyState.observe(viewLifecycleOwner, TaskTextObserver(this))
        viewModel.messages.observe(viewLifecycleOwner, TaskListObserver(this))
        viewModel.counter.observe(viewLifecycleOwner, TaskPositionObserver(this))
    }

    companion object
}
