/*
 * Queues media items for removal and works through them one at a time. enqueueRemovals fills
 * pendingTasks and calls startNextRemoval, which polls the head, records it as currentTask and
 * passes it to removeItem wrapped in a RemoveResultCallback; that wrapper calls startNextRemoval
 * again once a result arrives, draining the queue. removeItem runs a MediaRemover and reacts to
 * its status: missing media counts as success, while NEED_PERMISSION stores a callback on the
 * task. onRemoveResult later feeds the activity result for request code 100 into that callback.
 */
package app.gallery.remove

import android.app.Activity
import android.content.Context
import app.core.values.ValueConsumer
import app.gallery.action.MediaRemover
import app.gallery.model.MediaItem
import app.job.SerialTaskQueue
import app.job.Task
import app.log4.Logs
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

/**
 * 删除任务管理类
 */
class RemoveTaskManager {
    companion object {
        const val DEFAULT_STATE = 0

        init {
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 22)
        }
    }

    /**
     * Last task handed to removeItem. It is never cleared, so a second result for request code 100
     * reaches the same task again.
     */
    var currentTask: RemoveTask? = null
    val pendingTasks = LinkedBlockingQueue<RemoveTask>()

    /**
     * 对外提供的 开始下一个删除任务的方 调用
     */
    fun startNextRemoval(context: Context, callback: ValueConsumer<MediaItem?>) {
        Logs.logInfo(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 246),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 36) + pendingTasks.size
        )
        // On an empty queue nothing runs and the consumer gets no further call, which is how the
        // chain ends.
        if (pendingTasks.isNotEmpty()) {
            val nextTask = pendingTasks.poll() // 从队列中移除头部任务
            nextTask?.let { task ->
                Logs.logInfo(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 164),
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 86) + task.item.mediaId
                )
                currentTask = task
                // poll already took the head; since RemoveTask equality compares mediaId only,
                // this also drops one more queued task with the same mediaId, if any.
                pendingTasks.remove(task)
                // Shadows the parameter; the wrapper keeps the caller's consumer so the next
                // startNextRemoval call reuses it.
                val callback = RemoveResultCallback(
                    task,
                    this,
                    context,
                    callback
                )
                removeItem(
                    context, task, callback
                )
            }
        }
    }

    /**
     * 对外提供的 删除结果的方 调用
     */
    fun onRemoveResult(requestCode: Int, resultCode: Int) {
        // Other request codes are ignored; RESULT_OK maps to true and any other result code to
        // false.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Logs.logInfo(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 13),
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 230) + currentTask?.item?.mediaId
                )
                // Tasks built by enqueueRemovals only get a callback once removeItem sees
                // NEED_PERMISSION; with none set the result is just logged.
                currentTask?.callback?.invoke(true) ?: Logs.logInfo(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 87),
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 17)
                )
            } else {
                Logs.logInfo(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 140),
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 190) + currentTask?.item?.mediaId
                )
                currentTask?.callback?.invoke(false) ?: Logs.logInfo(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 167),
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 185)
                )
            }
        }
    }

    /**
     * 每一个item的删除任务，这里是具体的删除动作
     */
    fun removeItem(
        context: Context,
        removeTask: RemoveTask,
        callback: ValueConsumer<Boolean>
    ) {
        Logs.logInfo(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 152),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 108) + removeTask.item.mediaId
        )
        val item = removeTask.item
        // A new queue per item, so ordering across items comes from the callback chain.
        val executor = SerialTaskQueue()
        val removeWrapper =
            app.gallery.action.RemoveTask(
                item, context
            ) { status: RemoveStatus ->
                when (status) {
                    // Treated as a successful removal so the chain moves on; statuses not matched
                    // here send nothing to callback.
                    RemoveStatus.MEDIA_NOT_FOUND_IN_ROOM -> {
                        Logs.logInfo(
                            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 238),
                            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 6)
                        )
                        callback.accept(true)
                    }

                    RemoveStatus.NEED_PERMISSION -> {
                        Logs.logInfo(
                            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 64),
                            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 224)
                        )

                        // No result yet; it arrives later when onRemoveResult invokes this stored
                        // callback.
                        removeTask.callback = FilterAction(
                            FilterCallback(this, context, removeTask, callback)
                        )
                    }

                    else -> {}
                }
            }

        // removeWrapper only supplies item, context and the status lambda to the MediaRemover.
        val remover = MediaRemover(Task.ValueHolder(removeWrapper.item), removeWrapper.context, removeWrapper.callback)
        executor.enqueue(
            remover
        )
    }

    class RemoveTask(
        val item: MediaItem,
        var callback: ((Boolean) -> Unit)? = null
    ) {
        override fun toString(): String {
            return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(
                byteArrayOf(-128), 169,
                StringBuilder()
                    .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 88)).append(item)
                    .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 137)).append(callback)
            )
        }

        /**
         * Equality and hash use only item.mediaId, so tasks for the same media are equal whatever
         * their callbacks.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val that = o as RemoveTask
            return item.mediaId == that.item.mediaId
        }

        override fun hashCode(): Int {
            val objects = Objects.hash(
                item.mediaId
            )
            return objects
        }
    }

    /**
     * 加载删除任务
     */
    fun enqueueRemovals(
        context: Context,
        items: List<app.core.values.MediaItem>,
        callback: ValueConsumer<MediaItem?>
    ) {
        for (item in items) {
            // Items without a source are skipped.
            val mediaItem = item.source ?: continue
            val task = RemoveTask(
                mediaItem
            )
            pendingTasks.add(task)
        }
        // Starts the head task right away, without checking currentTask.
        startNextRemoval(context, callback)
    }
}
