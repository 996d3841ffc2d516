package app.ad.countdown.flow

import app.ad.unlock.dialog.NamedHandler
import app.core.values.ValueConsumer
import kotlinx.coroutines.CoroutineScope

/**
 * The popup's task run, which its task page (app.scenes.task.ScenesTaskFragment) starts in the session's scope, as
 * PopupShowTaskCoroutine does for the other popup view model: it lists the scene's tasks ([SessionViewModel.messages]),
 * runs them one after another (state 2 while a task runs, 3 once it is done, reporting each changed row through
 * [SessionViewModel.counter]), waits for the popup's ad, then tells [consumer] whether every task succeeded.
 */
internal class ActivityComponent(
    private val viewModel: SessionViewModel,
    private val consumer: ValueConsumer<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tasks = viewModel.navigator.fatherSegment?.items.orEmpty().map { NamedHandler(it.name, it.block) }
        viewModel.messages.value = tasks
        var success = true
        tasks.forEachIndexed { index, task ->
            task.state = 2
            viewModel.counter.value = index
            if (!task.action()) success = false
            task.state = 3
            viewModel.counter.value = index
        }
        viewModel.awaitReady(viewModel.config.delaySeconds * 1000L)
        consumer.accept(success)
    }
}
