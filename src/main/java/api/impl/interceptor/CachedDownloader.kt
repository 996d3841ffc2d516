/*
 * Downloads a remote file into an internal cache path, checks its digest against an expected
 * value, and copies it to an external path, as one step of an Interceptor2 chain. intercept
 * decides whether a fetch is needed from the state of the external file and from a stored count
 * compared with the configured version. download enqueues an OkHttp call whose callback writes the
 * body to disk, then verifyCachedFile hashes the result and either retries or copies it. The
 * fields task, listener and retryCount are shared across these asynchronous callbacks, and finish
 * hands the request back to the chain.
 */
package api.impl.interceptor

import android.util.Log
import app.api.core.ApiClient
import app.files.CacheDirs
import app.files.FileUtils2
import app.request.RequestOptions
import com.vellafen.api.db.JunkDatabase
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CachedDownloader : Interceptor2 {

    /**
     * Counts attempts across recursive download calls; download gives up once it exceeds 5. A
     * stream failure in onResponse adds one in the catch and one more in the finally block.
     */
    private var retryCount = 0

    /**
     * Set only in intercept, so intercept must run before download, verifyCachedFile or finish
     * touch it.
     */
    private lateinit var task: RequestOptions
    private lateinit var listener: Interceptor2.RealChain

    override fun intercept(chain: Interceptor2.RealChain) {

        task = chain.request
        listener = chain

        // A disabled task skips all file work and is passed straight on.
        if (!task.enabled) {
            finish()
            return
        }

        var version: Int
        task.dbInfo.apply {
            // Without dbInfo there is no version, URL or expected hash, so the step ends here.
            if (this == null) {
                finish()
                return
            }
            version = this.version
        }

        val externalCache = CacheDirs.externalDir
        val externalCacheFile = File(externalCache)
        // The external copy is fetched again if it is missing, not a regular file or unreadable.
        if (!externalCacheFile.exists() || !externalCacheFile.isFile || !externalCacheFile.canRead()) {
            download()
        } else {
            // The stored count falls back to 0 when no row matches, so any positive version forces
            // a download.
            val count = JunkDatabase.database
                .itemDao()
                .findByKey(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 235))?.count ?: 0
            val builder = StringBuilder()
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oo0000OO(byteArrayOf(), 187, builder, count)
            Log.d(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 70),
                builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 89)).append(version).toString()
            )
            // The stored version is older than the configured one, so fetch again
            if (count < version) {
                // For example, a stored count of 3 against version 4 refetches, while 4 against 4
                // finishes.
                download()
            } else {
                Log.d(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 180),
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 102)
                )
                finish()
            }
        }
    }

    private fun download() {

        // The name field of dbInfo is used as the download URL.
        val url: String? = task.dbInfo?.name

        val cachePackage = CacheDirs.internalDir

        // Stops retrying once retryCount passes 5, which is after the sixth increment, or when
        // there is no URL.
        if (url.isNullOrEmpty() || retryCount > 5) {
            Log.d(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 201),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 170) + retryCount
            )
            finish()
            return
        }

        val request = Request.Builder().url(url!!).build()

        ApiClient.api
            .httpClient
            ?.newCall(request)
            ?.enqueue(object : Callback {
                // A network failure deletes any partial file and recurses, counting one attempt.
                override fun onFailure(call: Call, e: IOException) {
                    retryCount++
                    FileUtils2.delete(cachePackage)
                    download()
                }

                override fun onResponse(call: Call, response: Response) {
                    val buffer = ByteArray(2048)

                    var inputStream: InputStream? = null
                    var fileOutputStream: FileOutputStream? = null
                    var written = false
                    try {
                        // A null body makes the !! on the read loop throw, which lands in the
                        // catch and retries.
                        inputStream = response.body()?.byteStream()
                        val pack = File(cachePackage)
                        fileOutputStream = FileOutputStream(pack)

                        var read: Int
                        while (inputStream!!.read(buffer).also { read = it } != -1) {
                            fileOutputStream.write(buffer, 0, read)
                        }
                        fileOutputStream.flush()
                        // Set only after the whole body is flushed, so verification runs only on a
                        // complete write.
                        written = true
                    } catch (e: Exception) {
                        // The retry starts before the finally block closes the streams, and that
                        // block adds a second increment.
                        retryCount++
                        FileUtils2.delete(cachePackage)
                        download()
                        e.printStackTrace()
                    } finally {
                        Log.d(
                            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 48),
                            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 63) + url
                        )
                        retryCount++
                        inputStream?.close()
                        fileOutputStream?.close()
                        // A failed write has already started a new download in the catch
                        if (written) verifyCachedFile()
                    }
                }
            })
    }

    private fun verifyCachedFile() {

        val cachePack = CacheDirs.internalDir
        val sb = StringBuilder()

        try {
            val inputStream = FileInputStream(File(cachePack))
            val digest = MessageDigest.getInstance(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 125)
            )
            val buffer = ByteArray(1024 * 10)
            var length = inputStream.read(buffer)
            while (length != -1) {
                digest.update(buffer, 0, length)
                length = inputStream.read(buffer)
            }
            val md5Byte = digest.digest()
            for (b in md5Byte) {
                // Masking with 0xFF avoids negative bytes, so byte -1 becomes "ff" and byte 10
                // becomes "a", padded to "0a".
                var hex = Integer.toHexString(b.toInt() and 0xFF)
                if (hex.length == 1) {
                    hex = "0$hex"
                }
                sb.append(hex)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val radomMD5 = sb.toString()

        // The url field of dbInfo holds the expected hash string.
        val md5: String? = task.dbInfo?.url

        // Retry the download when the expected hash is missing or does not match
        if (md5.isNullOrEmpty() || radomMD5 != md5) {
            val tag = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 255)
            val builder = StringBuilder()
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 86, builder, md5)
            Log.d(
                tag,
                builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 54))
                    .append(radomMD5).toString()
            )
            retryCount++
            FileUtils2.delete(cachePack)
            download()
            return
        }

        // Copy the verified download to its final location
        val external = CacheDirs.externalDir
        try {
            val file = File(cachePack)
            // The copy runs only if the cached file is still a readable file, and any error during
            // the copy is ignored before finishing.
            if (file.exists() && file.isFile && file.canRead()) {
                val fileInputStream = FileInputStream(cachePack)
                val fileOutputStream = FileOutputStream(external)
                val arr = ByteArray(1024)
                var read: Int
                while (fileInputStream.read(arr).also { read = it } != -1) {
                    fileOutputStream.write(arr, 0, read)
                }
                fileInputStream.close()
                fileOutputStream.flush()
                fileOutputStream.close()
            }
        } catch (e: Exception) {
        }

        // The internal copy is removed whether or not the copy to the external path succeeded.
        FileUtils2.delete(cachePack)
        finish()
    }

    private fun finish() {
        // Marks the task before handing it on, on every path that stops this step.
        task.flag = true
        listener.proceed(task)
    }
}
