/*
 * Starts system DownloadManager downloads for URLs and keeps one record per URL so that a URL is
 * enqueued at most once. A caller calls init with a Context once, which registers a
 * DownloadWatcher. Later, download builds a record key from the URL, looks up a stored task id,
 * and then either enqueues a new download and stores its id, or passes the existing task's info to
 * AppComponent.saveTask.
 */
package app.download.web.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import text.codec.cipher.impl.StringCipher
import app.data.records.download.store.db.FileLoadRecords
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import app.common.text.TextCipher

@Route(path = "/extsrv/downloader")
class WebDownloader : IDownloader {
    lateinit var watcher: DownloadWatcher

    /**
     * A null context is ignored. A second call returns early, so the watcher is registered only
     * once.
     */
    override fun init(context: Context?) {
        if (null == context) return
        if (::watcher.isInitialized) return
        watcher = DownloadWatcher(context)
        watcher.registWatcher()
    }

    override fun download(url: String) {
        val prefix = StringCipher.decode(byteArrayOf(), 22)
        // record key built from the url's hash code as hex
        val hash = url.hashCode()
        // The hash is written as four big-endian bytes. For example, 0x01020304 gives the hex
        // "01020304", and -1 gives "ffffffff". Different URLs with equal hash codes share one key.
        val bytes = byteArrayOf((hash shr 24).toByte(), (hash shr 16).toByte(), (hash shr 8).toByte(), hash.toByte())
        val fileName = FileLoadRecords.buildKey(prefix, bytes.toByteString().hex())

        // An empty task id means no record exists for this key yet.
        FileLoadRecords.getInstance().findTaskId(fileName).subscribeBy(onSuccess = { taskId ->
            if (taskId.isEmpty()) {
                // file name: after the last '/' that precedes the query, up to the '?'
                val path = if (url.isEmpty()) {
                    ""
                } else {
                    var lastIndex: Int = -1
                    var nextIndex: Int = -1
                    val length: Int = url.length
                    // The loop stops at the first '?', so a '/' inside the query is never taken as
                    // a path separator.
                    for (index in 0 until length) {
                        val c = url[index]
                        if (c == '/') {
                            lastIndex = index
                        } else if (c == '?') {
                            nextIndex = index
                            break
                        }
                    }
                    if (nextIndex == -1) {
                        url.substring(lastIndex + 1)
                    } else {
                        url.substring(lastIndex + 1, nextIndex)
                    }
                }
                val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // The public Downloads directory is created if needed before it is used as the
                // destination.
                if (!dirPath.exists()) dirPath.mkdirs()
                val uri: Uri = Uri.parse(url)
                val request: DownloadManager.Request =
                    DownloadManager.Request(uri).setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                        .setTitle(StringCipher.decode(byteArrayOf(), 243) + fileName + "]")
                        .setDescription(StringCipher.decode(byteArrayOf(), 174)).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, path)
                val downManager: DownloadManager =
                    AppComponent.downloadManager
                val id = downManager.enqueue(request)

                // The stored id lets later calls with the same URL take the existing-task branch
                // instead of enqueuing again.
                FileLoadRecords.insert(fileName, id.toString())
                AppComponent.logger.debug(
                    TextCipher.decode(byteArrayOf(), 223) + fileName
                            + StringCipher.decode(byteArrayOf(), 18) + url
                            + StringCipher.decode(byteArrayOf(), 71) + id
                )
                // A Toast must be shown on the main thread, so it is posted through the Main
                // dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(AppComponent.context, StringCipher.decode(byteArrayOf(), 161), Toast.LENGTH_SHORT).show()
                }
            } else {
                // A non-numeric id becomes 0. That value, and any id that is not positive, goes to
                // the error branch.
                val id = taskId.toLongOrNull() ?: 0L
                if (id > 0L) {
                    val task: IDownloader.Task = AppComponent.getTaskInfo(id)
                    AppComponent.logger.info(
                        StringCipher.decode(byteArrayOf(), 7) + task
                                + StringCipher.decode(byteArrayOf(), 133) + fileName
                                + TextCipher.decode(byteArrayOf(), 45) + url
                                + TextCipher.decode(byteArrayOf(), 245) + taskId
                    )
                    AppComponent.saveTask(task)
                } else {
                    AppComponent.logger.error(
                        TextCipher.decode(byteArrayOf(), 16) + fileName
                                + TextCipher.decode(byteArrayOf(), 239) + url
                                + StringCipher.decode(byteArrayOf(), 203) + taskId
                    )
                }
            }
        })
    }
}
