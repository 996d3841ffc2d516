/*
 * Forwarding source that counts the bytes that pass through it and reports each read, the running
 * total and the body's length to the listener.
 */
package app.net.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(private val body:ProgressResponseBody,delegate:Source,source: Source) :
    ForwardingSource(source) {
    private var bytesRead:Long= 0
    private var totalBytes:Long=0
    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        // At end of stream read returns -1, which is counted as 0. Reads of 4096 then -1 end with
        // the update (0, 4096, length).
        val bytesRead = if (read!=-1L) read else 0L
        totalBytes = body.responseBody.contentLength()

        val contentLength = totalBytes
        // 增加当前读取的字节数，如果读取完成了bytesRead会返回-1
        this.bytesRead+=bytesRead
        val totalBytesRead = this.bytesRead

        body.listener.update(bytesRead,totalBytesRead,contentLength)
        return read
    }
}
