/*
 * Keeps one shared registry of FileCleaner components keyed by itemId and starts background work
 * for them. Both register methods store the component before starting work, so updateChildren can
 * find it later; updateChildren ignores unknown ids, and runInScope never stores anything.
 */
package app.component.registry

import app.component.CleanJunkSuspend
import app.component.CleanupRunner
import app.component.FileCleaner
import app.component.ScanPassCoroutine
import app.component.UpdateChildrenTask
import app.core.values.MediaItem
import app.core.values.Tagged
import app.files.ScopeHelper
import support.text.TextDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ComponentRegistry {

    companion object {

        /**
         * Synchronized lazy initialization creates one instance even when first accessed
         * concurrently.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

            ComponentRegistry()
        }

        init {
            TextDecoder.decode(ByteArray(0), 84)
        }
    }

    val components: MutableMap<Int, FileCleaner> by lazy {
        mutableMapOf()
    }

    fun runInScope(component: FileCleaner, event: (MediaItem) -> Unit) {



        ScopeHelper.launch(CleanupRunner(component, event))
    }

    fun updateChildren(componentId: Int, children: MutableList<MediaItem>) {

        components[componentId]?.let {

            ScopeHelper.launch(UpdateChildrenTask(it, children))
        }
    }

    fun register(component: FileCleaner) {

        // Registering the same itemId again replaces the earlier component.
        components[component.itemId] = component

        ScopeHelper.launch(CleanJunkSuspend(component))
    }

    suspend fun registerAndAwait(component: FileCleaner, action: (Tagged) -> Unit) {

        components[component.itemId] = component

        // Suspends until the scan pass finishes on the IO dispatcher, whereas register only
        // launches and returns.
        withContext(Dispatchers.IO, ScanPassCoroutine(component, action))
    }

}
