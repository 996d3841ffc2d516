/*
 * Runs tasks one after another on the calling thread, and a task that arrives during a run is
 * queued.
 */
package app.history.sync

import support.text.TextDecoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SerialExecutor {

    companion object {

        init {
            TextDecoder.decode(byteArrayOf(), 237)
        }
    }

    var queue: Queue<Task>? = LinkedBlockingDeque<Task>()

    /**
     * 当前是否空闲（没有正在执行的任务）
     */
    var idle = true

    /**
     * 空闲时立即依次执行队列中的任务，否则入队等待
     */
    @Synchronized
    fun execute(task: Task) {
        val current = queue
        if (current != null && current.isEmpty() && idle) {
            queue?.offer(task)
            idle = false
            var next = queue?.poll()
            // Drains the queue, including tasks that a running task submits through execute, since
            // idle is false while the loop runs.
            while (next != null) {
                next.run()
                next = queue?.poll()
            }
            idle = true
        } else {
            queue?.offer(task)
        }
    }
}
