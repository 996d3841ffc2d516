/*
 * Base fragment that keeps its root view across view recreation. onCreateView returns the cached
 * view detached from its old parent. Otherwise it inflates from getLayoutId, or falls back to
 * createView, and viewInflated records whether a fresh view was built. onViewCreated and
 * onActivityCreated run closeActivity and restoreViewState only for a fresh view. onPause and
 * onResume notify a ValueListener held in callbackHolder, and onResume then runs pendingTask,
 * which calls onResumeTask.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.timeout.OnceRunnable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Base fragment that keeps its root view and reuses it when the view is created again
 */
abstract class LayoutFragment : Fragment() {

    /**
     * True only right after a fresh view is built; reset to false when the cached view is reused.
     */
    @JvmField
    var viewInflated = false

    @JvmField
    var rootView: View? = null

    abstract fun getLayoutId(): Int

    @JvmField
    var callbackHolder = AtomicReference<Any>()

    @JvmField
    val pendingTask = PendingRunnable()

    open fun prepareData() {
        // override in subclass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drops the saved entry under this key before super.onCreate reads the bundle.
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the view lifecycle scope while a view exists, and the fragment's own scope
     * otherwise.
     */
    val isAccessAllowed: CoroutineScope
        get() {
            return if (view != null) {
                viewLifecycleOwner.lifecycleScope
            } else {
                lifecycleScope
            }
        }

    open fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // override in subclass
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var contentFrame = rootView
        if (contentFrame != null) {
            viewInflated = false

            // A view can have only one parent. Adding the cached view to a new container without
            // detaching it first throws IllegalStateException.
            val parent = contentFrame.parent
            if (parent is ViewGroup) {
                parent.removeView(contentFrame)
            }
            return contentFrame
        }

        val layoutRes = getLayoutId()
        // A layout id of 0 or less falls back to createView. If that returns null, rootView stays
        // null and the next call tries to build again.
        if (layoutRes > 0) {
            contentFrame = inflater.inflate(layoutRes, container, false)
            rootView = contentFrame
        } else {
            contentFrame = createView(inflater, container)
            rootView = contentFrame
        }
        viewInflated = true

        return contentFrame
    }

    abstract fun closeActivity()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        prepareData()
        if (viewInflated) {
            restoreViewState(savedInstanceState)
        }
    }

    open fun restoreViewState(savedInstanceState: Bundle?) {

    }

    open fun initViews2() {
    }

    open fun releaseViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews2()
        if (viewInflated) {
            closeActivity()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    override fun onPause() {
        super.onPause()
        // Anything in the holder that is not a ValueListener is ignored.
        val callback = callbackHolder.get() as? ValueListener
        callback?.onPaused(this)
    }

    override fun onResume() {
        super.onResume()
        val callback = callbackHolder.get() as? ValueListener
        callback?.onResumed(this)
        // Runs after the listener has been notified of the resume.
        pendingTask.run()
    }

    open fun onResumeTask() {
        // call in onResume, override and run
    }

    /**
     * Inner class, so execute can call the enclosing fragment's onResumeTask.
     */
    inner class PendingRunnable : OnceRunnable() {

        override fun execute() {
            onResumeTask()
        }
    }
}
