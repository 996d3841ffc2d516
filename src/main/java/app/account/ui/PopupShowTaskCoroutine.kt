package app.account.ui

import app.data.Consumer2

/**
 * The popup scene's task run, which its task page (app.scenes.observer.ScenesTaskFragment) starts: it shows the
 * scene's tasks, runs them one after another (revision 2 while a task runs, 3 once it is done, as the scene screen's
 * ScenesViewModel.runTask marks them) and reports each changed row, waits for the scene's ad, then tells [consumer]
 * whether every task succeeded.
 */
class PopupShowTaskCoroutine(
    private val viewModel: PopupScenesViewModel2,
    private val consumer: Consumer2<Boolean>,
) {
    suspend fun run() {
        val tasks = viewModel.item.fatherSegment?.items.orEmpty()
        viewModel.itemsLiveData.value = tasks
        var success = true
        tasks.forEachIndexed { index, task ->
            task.revision = 2
            viewModel.countLiveData.value = index
            if (!task.block()) success = false
            task.revision = 3
            viewModel.countLiveData.value = index
        }
        viewModel.waitAdLoadEnd(viewModel.state.timeoutSeconds * 1000L)
        consumer.accept(success)
    }
}
