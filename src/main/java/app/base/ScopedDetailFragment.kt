package app.base

import app.resource.state.ScopeProvider

abstract class ScopedDetailFragment : LayoutFragment() {

    @JvmField
    val scopeHolder: Lazy<ScopeProvider> = lazy { ScopeProvider(this) }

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
