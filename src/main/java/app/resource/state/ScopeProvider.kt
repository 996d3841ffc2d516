package app.resource.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Hands out scopes bound to the lifecycle of [owner]: work started in one ends when the owner is destroyed.
 */
class ScopeProvider(val owner: LifecycleOwner) {

    class Scope<T>(val owner: LifecycleOwner) {
        val coroutineScope: CoroutineScope get() = owner.lifecycleScope
    }

    fun <T> createScope(): Scope<T> = Scope(owner)
}
