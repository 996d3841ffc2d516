/*
 * Builds threads that each get the same fixed name and the configured daemon flag.
 */
package app.net.threads

import java.util.concurrent.ThreadFactory

/**
 * 封装一下可自定义线程名字的线程工厂类
 */
class NamedDaemonThreadFactory(@JvmField val threadName: String, @JvmField val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, threadName)
        thread.isDaemon = daemon
        return thread
    }
}
