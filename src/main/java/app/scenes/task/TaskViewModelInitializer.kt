/*
 * Supplies the lazy initializer for the fragment's adapter: it creates an ActivityViewModel and
 * registers a TaskAdapter for NamedHandler items.
 */
package app.scenes.task

import app.ad.unlock.dialog.NamedHandler
import lifecycle.resolver.ActivityViewModel
import app.scenes.adapter.TaskAdapter

/**
 * Builds the adapter for the task list.
 */
internal class TaskViewModelInitializer : () -> ActivityViewModel {

    override fun invoke(): ActivityViewModel {
        val adapter = ActivityViewModel()
        // The class token is widened to Class<Any> without a runtime check so it can be passed to
        // register.
        @Suppress("UNCHECKED_CAST")
        adapter.register(NamedHandler::class.java as Class<Any>, TaskAdapter())
        return adapter
    }
}
