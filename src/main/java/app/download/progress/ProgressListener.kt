/*
 * Callback contract for download progress, completion, closing and failure events.
 */
package app.download.progress

interface ProgressListener {

    //~ Instance methods.

    fun update(bytesRead: Long, totalBytes: Long, contentLength: Long)

    fun onComplete(done: Boolean)

    fun onClose()

    fun onFailed(error: Throwable)

}
