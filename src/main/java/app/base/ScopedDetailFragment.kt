package app.base

import app.resource.state.ScopeProvider

abstract class ScopedDetailFragment : LayoutFragment() {

    @JvmField
    val scopeHolder: Lazy<ScopeProvider> = lazy { ScopeProvider(this) }

    /**
     * Runs [setup] once, the first time the fragment is resumed and not hidden; onResume and a subclass's
     * onHiddenChanged run it.
     */
    @JvmField
    val hiddenTask = Runnable {
        if (!setupDone && isResumed && !isHidden) {
            setupDone = true
            setup()
        }
    }

    private var setupDone = false

    open fun setup() {
    }

    open fun onCleanup() {
    }

    override fun onResume() {
        super.onResume()
        hiddenTask.run()
    }

    override fun onDestroy() {
        super.onDestroy()
        onCleanup()
    }

    override fun releaseViews() {
        // override in subclass
    }

    /**
     * super.onDestroyView already calls releaseViews, so here it runs twice per view teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }
}
