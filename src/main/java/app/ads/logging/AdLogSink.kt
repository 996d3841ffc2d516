package app.ads.logging

/**
 * Interface for pluggable logging sinks.
 * Implement this to route logs to your own logging framework.
 */
interface AdLogSink {
    /**
     * Log a message.
     * @param level The log level (see Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR)
     * @param tag The log tag
     * @param message The log message
     * @param throwable Optional throwable
     */
    fun log(level: Int, tag: String, message: String, throwable: Throwable? = null)
}
