/*
 * Acts as an OkHttp callback that streams a response body into a file and reports progress to
 * progressListener as a percentage with a done flag. onResponse reads into the caller's buffer,
 * keeps each read count in the shared readCount holder and writes every chunk before recomputing
 * progress against the content length. onFailure only logs.
 */
package app.media.storage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import text.codec.cipher.impl.StringCipher
import app.common.text.TextCipher

internal class DownloadCallback(
    private val file: File,
    private val buffer: ByteArray,
    private val readCount: Ref.IntRef,
    private val progressListener: (progress: Int, success: Boolean) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        NetworkHolder.logger().log(StringCipher.decode(byteArrayOf(), 190))
    }

    override fun onResponse(call: Call, response: Response) {
        NetworkHolder.logger().log(TextCipher.decode(byteArrayOf(), 240))
        val inputStream: InputStream? = response.body?.byteStream()
        val totalLength: Long? = response.body?.contentLength()
        var total = 0

        FileOutputStream(file).use { fos ->
            while (true) {
                readCount.element = inputStream?.read(buffer) ?: 0
                if (readCount.element == -1) {
                    // A chunked body's length is unknown (-1): it is done when the stream ends
                    if (totalLength == -1L) progressListener.invoke(100, true)
                    break
                }
                fos.write(buffer, 0, readCount.element)
                total += readCount.element
                // Example: for a 1000-byte body, after 250 bytes progress is 25 and not done; when
                // total reaches 1000, the else branch reports 100 and true, and the next read of
                // -1 breaks.
                if (total != totalLength?.toInt()) {
                    // With an unknown length of -1, progress stays 0 until the stream ends.
                    val progress = if (totalLength == -1L) 0 else ((total.toFloat() / totalLength!!) * 100).toInt()
                    progressListener.invoke(progress, false)
                } else {
                    NetworkHolder.logger().log(StringCipher.decode(byteArrayOf(), 101))
                    val progress = ((total.toFloat() / totalLength!!) * 100).toInt()
                    progressListener.invoke(progress, true)
                }
            }
            // The flush and the final log of expected and written byte counts run once the loop
            // breaks, inside use, which then closes the stream.
            fos.flush()
            NetworkHolder.logger().log(
                TextCipher.decode(byteArrayOf(), 64) + totalLength +
                    TextCipher.decode(byteArrayOf(), 71) + total
            )
        }
    }
}
