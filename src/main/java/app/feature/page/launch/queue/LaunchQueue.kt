package app.feature.page.launch.queue

import java.util.ArrayDeque
import kotlinx.coroutines.Job

/** The page launches still pending, newest first; the page that opens cancels the latest one's job. */
class LaunchQueue {
    val items = ArrayDeque<Item>()

    class Item(val job: Job) {
        companion object {
            private val pending = LaunchQueue()

            @JvmStatic
            fun queue(): LaunchQueue = pending
        }
    }
}
