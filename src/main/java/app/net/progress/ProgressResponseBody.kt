/*
 * Wraps a response body and keeps its length and type. Every read of the body goes through one
 * lazily created, buffered ProgressSource that reports to the listener.
 */
package app.net.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(val responseBody: ResponseBody, val listener: ProgressListener): ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun source(): BufferedSource {
        if (bufferedSource==null){
            val source = responseBody.source()
            bufferedSource=ProgressSource(this,source,source).buffer()
            // Pulls the whole body into the buffer on the first source() call, so the update
            // callbacks fire here and not while the caller consumes bytes.
            bufferedSource!!.request(Long.MAX_VALUE)
        }
        return bufferedSource!!
    }
}
