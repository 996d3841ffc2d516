/*
 * Dialog fragment base that builds its view once and guards against being shown twice.
 * onCreateView calls the subclass's createView only when rootView is empty, and every later call
 * returns that same cached view. Each show overload does nothing when the fragment is already
 * added, and onDestroyView forwards to the onViewDestroyed hook after the framework's own
 * teardown.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.feed.api.callback.AdLogger
import app.resource.state.AdError2

abstract class BaseDialogFragment : AppCompatDialogFragment() {
    /**
     * Built on the first read of value, with this fragment passed in.
     */
    val owner: Lazy<AdError2> = lazy { AdError2(this) }
    var rootView: View? = null

    abstract fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = rootView
        if (view != null) {
            // A cached root view is reused, so it is first detached from its old parent
            AdLogger.detachFromParent(view)
            return view
        } else {
            rootView = createView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // 0 stands in for the transaction id when the fragment is already added and nothing is
        // shown.
        return if (!isAdded) super.show(transaction, tag) else 0
    }

    open fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}
