/*
 * Keeps pending tasks in a priority queue, highest priority at the head, and runs the head task
 * when it is scheduled. enqueue and cancelById change the queue and then pass its head to
 * schedule. schedule either runs a state-1 task at once, after setting its state to 2, or posts it
 * as a what=1 message to the main-looper handler; handleMessage then calls schedule again with
 * immediately true. A task does not run while any queued task has a strictly higher priority.
 */
package app.scheduler.handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.base.core.util.common.log.LogFactory
import app.executor.CallbackHandler
import strings.codec.StringCodec
import app.crypto.base64.StringDecoder
import java.util.PriorityQueue

object MessageScheduler : Handler.Callback {
    /** The intent extra that carries the id of the scheduled task that opened a page. */
    const val EXTRA_ID = "scheduler_task_id"


    val label = decho(byteArrayOf(), 113)
    /**
     * The comparator puts larger priority values first, so peek returns the highest-priority task.
     */
    val queue: PriorityQueue<Task> by lazy { PriorityQueue<Task>(5, TaskPriorityComparator) }
    val logger = LogFactory.create(decho(byteArrayOf(), 101))
    /**
     * The handler is built on the main looper with this object as its callback, so delayed
     * messages come back to handleMessage on the main thread.
     */
    val handler: Handler by lazy { CallbackHandler(MessageScheduler, Looper.getMainLooper()) }
    var count = 0

    // Undoes the chained XOR encoding: each byte is XORed with its predecessor, the first with the seed.
    private fun decho(bytes: ByteArray, seed: Int): String {
        // The loop walks backward, so each byte is XORed with its neighbour before that neighbour
        // changes.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor seed).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                logger.log("${decho(byteArrayOf(), 119)}${msg.obj}")
                // Passing true skips the 150 ms delay, so the task is not posted again.
                schedule(msg.obj as Task, true)
            }
        }
        return true
    }

    fun enqueue(task: Task) {
        logger.log("${decho(byteArrayOf(), 237)}$task")
        synchronized(this) { queue.add(task) }
        // This schedules the head, not the task just added; adding priority 2 behind a queued 5
        // re-schedules the 5.
        queue.peek()?.let { schedule(it, false) }
    }

    fun cancelById(id: Int) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.taskId != id) {
                continue
            }
            logger.log("${decho(byteArrayOf(), 179)}$task")
            iterator.remove()
            // Any pending delayed message for this task is dropped too, so the task cannot run
            // after it is cancelled.
            handler.removeMessages(1, task)
            break
        }
        logger.log("${decho(byteArrayOf(), 95)} $id")
        queue.peek()?.let { schedule(it, false) }
    }

    fun schedule(task: Task, immediately: Boolean) {
        if (task.state == 1) {
            count = 0
            // Priority 1 tasks are delayed slightly unless dispatched from the handler.
            val delay = if (immediately) 0L
            else if (task.priority == 1) 150L
            else 0L
            logger.log("${decho(byteArrayOf(), 26)},$task${decho(byteArrayOf(), 220)}$delay")
            if (delay == 0L) {
                // Equal priority does not block. Scheduling priority 2 while a priority 3 task is
                // queued returns without running.
                queue.firstOrNull { it.priority > task.priority }?.let {
                    logger.log("${decho(byteArrayOf(), 26)} ${task.name} ${decho(byteArrayOf(), 35)}")
                    return
                }
                logger.log("${StringDecoder.decode(byteArrayOf(), 99)}${task.state}${StringDecoder.decode(byteArrayOf(), 81)}$task")
                if (task.state == 1) {
                    logger.warn("$task${StringCodec.decode(byteArrayOf(), 128)}")
                    // The state is set before running, so scheduling the same task again from
                    // inside the runnable takes the retry branch.
                    task.state = 2
                    task.runnable?.run()
                }
            } else (handler.obtainMessage(1).apply { obj = task }).let { handler.sendMessageDelayed(it, delay) }
        } else {
            // After more than three retries the task is dropped from the queue.
            if (count > 3) {
                logger.log(StringCodec.decode(byteArrayOf(), 16))
                // Starting from 0, the fifth call in a row cancels the task, because count is 4 by
                // then.
                cancelById(task.taskId)
            } else {
                count++
            }
            logger.log("${decho(byteArrayOf(), 51)} $task${StringCodec.decode(byteArrayOf(), 73)}$count")
        }
    }
}
