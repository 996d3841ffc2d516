/*
 * Orders tasks by descending priority, so priority 3 sorts before 1.
 */
package app.scheduler.handler

import java.util.Comparator

object TaskPriorityComparator : Comparator<Task> {
    override fun compare(o1: Task, o2: Task): Int = o2.priority - o1.priority
}
