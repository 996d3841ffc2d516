package app.feed.model

import io.reactivex.rxjava3.functions.Action

internal class PopIndexRunnable(private val presenter: FeedPresenter) : Action {
    // Pops the latest pending page index; null when the queue is empty or the index is invalid.
    private val popIndexOrNull: Int?
        get() {
            val queue = presenter.pendingQueue
            return if (queue.items.isEmpty()) null else (try { queue.items.pop() as Int } catch (e: Exception) { -1 }).takeIf { it >= 0 }
        }

    override fun run() {
        popIndexOrNull?.let { index -> presenter.pageSubject.removePage(index) }
    }
}
