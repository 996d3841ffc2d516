package app.scenes.preapk

import app.model.AppEntry
import app.scenes.adapter.PreApkAdapter
import app.task.adapter.TaskAdapter

/**
 * Builds the grid adapter with the app entry binder registered.
 */
object ViewModelInitializer : () -> TaskAdapter {
    override fun invoke(): TaskAdapter {
        val adapter = TaskAdapter()
        adapter.register(AppEntry::class, PreApkAdapter())
        return adapter
    }
}
