/*
 * A forwarding source that, after each read, records the wrapped body's content length and a
 * running byte count, then reports both to the body's listener.
 */
package app.download.progress

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    val responseBody: ProgressResponseBody,
    val source: Source,
    delegate: Source
) : ForwardingSource(delegate) {

    //~ Instance fields.

    var totalBytes = 0L
    var bytesRead = 0L

    //~ Instance methods.

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)

        val fullLength = responseBody.responseBody.contentLength()
        totalBytes = fullLength
        this.bytesRead += if (bytesRead == -1L) 0L else bytesRead

        // The arguments are (chunk, running total, length). End of stream (-1) counts as a zero
        // chunk, so reads of 100 then -1 report (100,100,L) then (0,100,L).
        responseBody.listener.update(if (bytesRead == -1L) 0L else bytesRead, this.bytesRead, fullLength)

        return bytesRead
    }

}
