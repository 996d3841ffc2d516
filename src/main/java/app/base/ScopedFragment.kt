/*
 * Extends BaseActivity with a lazily created ScopeProvider bound to this object, hands out scopes
 * from it, and strips saved fragment state on save.
 */
package app.base

import android.os.Bundle
import app.resource.state.ScopeProvider

abstract class ScopedFragment : BaseActivity() {

    @JvmField
    val scopeLazy: Lazy<ScopeProvider> = lazy { ScopeProvider(this) }

    fun <T> prepareScope(): ScopeProvider.Scope<T> {
        return scopeLazy.value.createScope<T>()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Removes the fragment entry inside the nested saved-state bundle, if present, after super
        // has written it.
        outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
    }
}
