package app.util2

import android.os.HandlerThread

/**
 * Lazily creates and starts one shared HandlerThread named work:handler.
 */
internal object WorkThreadHolder {
    val workThread: HandlerThread by lazy {
        val thread = HandlerThread("work:handler")
        thread.start()
        thread
    }
}
