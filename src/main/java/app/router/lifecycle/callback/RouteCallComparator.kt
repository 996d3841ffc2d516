/*
 * Sorts lifecycle callbacks by comparing their priorities in reverse.
 */
package app.router.lifecycle.callback

import java.util.Comparator

/**
 * 启动任务队列优先级排序器
 *
 * 按优先级降序排列，优先级值越大越先执行
 */
class RouteCallComparator<T> : Comparator<T> {

    override fun compare(
        o1: T,
        o2: T
    ): Int {
        // Comparing o2 to o1 puts priority 5 before 1; non-callback elements throw
        // ClassCastException.
        return (o2 as AppLifecycleCallback).getPriority().compareTo((o1 as AppLifecycleCallback).getPriority())
    }
}
