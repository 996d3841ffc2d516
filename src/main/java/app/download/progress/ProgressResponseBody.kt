/*
 * Wraps a response body so that reading it goes through a ProgressSource, while length and type
 * come straight from the wrapped body.
 */
package app.download.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val listener: ProgressListener
): ResponseBody() {
    var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            // Built once and cached. request(Long.MAX_VALUE) keeps buffering until the body is
            // exhausted, so listener updates fire during this first call.
            bufferedSource = source(responseBody.source()).buffer().also { it.request(Long.MAX_VALUE) }
        }
        return bufferedSource!!
    }

    private fun source(source: BufferedSource): Source {
        return ProgressSource(this, source, source)
    }

}
