/*
 * Runs tasks one at a time on the calling thread. The first enqueue on an idle queue drains it,
 * polling and running tasks until none remain. The running flag is true only while no drain is in
 * progress. Tasks enqueued during a drain, for example from inside a running task, are only added
 * and are run by the ongoing loop.
 */
package app.job

import support.text.TextDecoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SerialTaskQueue {

    var tasks: Queue<Task>? = LinkedBlockingDeque()

    var running = true

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 86)
        }
    }

    fun enqueue(task: Task) {
        if (tasks?.isEmpty() == true && running) {
            tasks?.offer(task)
            running = false
            do {
                val exec = tasks?.poll()
                exec?.run()
            } while (exec != null)
            running = true
        } else {
            tasks?.offer(task)
        }
    }
}
