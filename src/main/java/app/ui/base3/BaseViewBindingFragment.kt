/*
 * Defers a subclass's loadData until the fragment's view is inflated, the fragment is resumed and
 * it is not hidden, running it once per created view. Each lifecycle callback updates its flag and
 * then retries loadIfReady.
 */
package app.ui.base3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BindingFragment
import o00oOo00.o0Ooo0O.o0Ooo0O_2

abstract class BaseViewBindingFragment<T : o0Ooo0O_2> : BindingFragment<T>() {
    var viewCreated = false
    var resumed = false
    var pendingLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Re-armed on every inflation, so a view recreated from the back stack loads again.
        pendingLoad = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId4(), container, false)
        viewCreated = true
        loadIfReady()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        releaseViews()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadIfReady()
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that unhiding while paused does not trigger a load.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadIfReady()
    }

    // Loads data once, when the view exists, the fragment is resumed and visible
    fun loadIfReady() {
        if (!pendingLoad || !viewCreated || !resumed || isHidden) return
        // Cleared before loadData runs, so later resumes or unhides skip reloading for this view.
        pendingLoad = false
        loadData()
    }

    abstract fun getLayoutId4(): Int
    abstract fun loadData()

    override fun releaseViews() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = binding
}
