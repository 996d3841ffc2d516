package core.utils.task.queue.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * A fragment's queue of UI tasks: a task posted while the fragment is resumed runs at once, else when it next resumes,
 * in the order posted; the tasks left when the fragment is destroyed are dropped.
 */
class TaskQueue private constructor(private val fragment: Fragment) : DefaultLifecycleObserver {

    private val pending = ArrayDeque<() -> Unit>()

    init {
        fragment.lifecycle.addObserver(this)
    }

    fun post(task: () -> Unit) {
        pending.addLast(task)
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) runPending()
    }

    override fun onResume(owner: LifecycleOwner) {
        runPending()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pending.clear()
        queues.remove(fragment)
    }

    private fun runPending() {
        while (pending.isNotEmpty()) pending.removeFirst().invoke()
    }

    companion object {
        private val queues = WeakHashMap<Fragment, TaskQueue>()

        @JvmStatic
        fun get(fragment: Fragment): TaskQueue = queues.getOrPut(fragment) { TaskQueue(fragment) }
    }
}
