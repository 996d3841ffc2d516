/*
 * Receives each line that AndroidLogger forwards while its enabled flag is true.
 */
package app.log2

interface LogSink {
    fun log(priority: Int, tag: String, message: String, throwable: Throwable?)
}
