/*
 * Describes a named, prioritised unit of work with a runnable slot, a state and a process-wide
 * sequential id. Equality and hashing use only name and priority, so tasks with different ids or
 * runnables compare equal.
 */
package app.scheduler.handler

import app.crypto.base64.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

/**
 * 任务
 *
 * @property name 名称
 * @property priority 优先权
 * @property state 状态
 * @property runnable 任务
 * @property taskId 任务ID
 */
class Task(val name: String, val priority: Int) {

    companion object {
        /**
         * Shared by every Task; the first task gets id 1, and each construction atomically takes
         * the next value.
         */
        private val idCounter = AtomicInteger(1)
    }

    var runnable: Runnable? = null
    var state = 1
    val taskId = idCounter.getAndIncrement()

    override fun toString(): String {
        // The hashCode shown here depends only on name and priority, so equal tasks print the same
        // final value and differ only by taskId.
        return "{" + name + ":" + priority + StringDecoder.decode(byteArrayOf(), 161) + taskId + ":" +
                hashCode() + "}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Task) {
            val vo: Task = other
            return name == vo.name && priority == vo.priority
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // For example, a name hash of 10 and priority 2 give 31 * 10 + 2 = 312.
        result = 31 * result + priority
        return result
    }

}
