package app.scenes.task

import app.ad.unlock.dialog.NamedHandler
import app.list.adapter.TaskAdapter
import app.scenes.adapter.TaskItemBinder

/**
 * Builds the adapter for the task list.
 */
internal class TaskViewModelInitializer : () -> TaskAdapter {

    override fun invoke(): TaskAdapter {
        val adapter = TaskAdapter()
        adapter.register(NamedHandler::class, TaskItemBinder())
        return adapter
    }
}
