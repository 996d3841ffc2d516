package app.thread

import android.os.HandlerThread

/** The app's one background thread with a looper, started on first use. */
object WorkerThread {
    val handlerThread: Thread by lazy {
        HandlerThread("WorkerThread").apply { start() }
    }
}
