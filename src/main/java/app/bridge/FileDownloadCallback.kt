/*
 * Streams an OkHttp response body into a file while reporting percentage progress and completion
 * through a callback. onResponse reads the body in chunks into the shared buffer, stores each
 * chunk size in progressHolder, appends that chunk to the file and keeps a running byte total.
 * Every chunk produces a progress call, and the flag turns true once the running total equals the
 * content length, or at end of stream when the length is unknown.
 */
package app.bridge

import app.crypto.base64.Base64KeyDecoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloadCallback(
    val file: File,
    val buffer: ByteArray,
    val progressHolder: Ref.IntRef,
    val progressCallback: (Int, Boolean) -> Unit,
): Callback {
    override fun onFailure(call: Call, e: IOException) {
        AdLogger.getInstance().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 71))
    }

    override fun onResponse(call: Call, response: Response) {
        AdLogger.getInstance().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 251))
        val inputStream = response.body?.byteStream()
        // contentLength() is -1 when the server sends no length, and that value selects the
        // unknown-length branches below.
        val total = response.body?.contentLength()

        FileOutputStream(file).use { fileOutputStream ->
            var totalRead = 0
            while (true) {
                val read = inputStream?.read(buffer)
                progressHolder.element = read ?: 0

                if (read == -1) {
                    fileOutputStream.flush()
                    // A chunked body's length is unknown (-1): it is done when the stream ends
                    if (total == -1L) progressCallback.invoke(100, true)
                    AdLogger.getInstance().log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 80) + total + Base64KeyDecoder.decryptBase64(byteArrayOf(), 231) + totalRead)
                    break
                }

                // progressHolder.element holds the count just read, so only the filled part of the
                // buffer is written.
                fileOutputStream.write(buffer, 0, progressHolder.element)
                totalRead += progressHolder.element
                // Completion is found by byte count: a total of 2048 reached after two 1024-byte
                // reads reports 100 with true.
                if (total != null && totalRead == total.toInt()) {
                    AdLogger.getInstance().log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 63))
                    progressCallback.invoke(
                        ((totalRead.toFloat() / total.toFloat()) * 100).toInt(),
                        true
                    )
                } else {
                    // With an unknown length, progress stays at 0 until the stream ends.
                    progressCallback.invoke(
                        if (total == -1L) 0 else ((totalRead.toFloat() / total!!.toFloat()) * 100).toInt(),
                        false
                    )
                }
            }

        }
    }
}
