/*
 * Moves one media item into a recycle area: the file is copied into the app cache, then removed
 * from the media store, and a recycled entry is saved only when the removal succeeds. run copies
 * the source, and only after a successful copy calls deleteMedia. deleteMedia deletes the item
 * through a ContentResolver and reports a RemoveStatus through its lambda. run then either stores
 * a RecycledItem pointing at the cached copy or handles the permission case, and forwards the
 * status to the optional constructor callback.
 */
package app.gallery.action

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.context.AppContext
import app.gallery.format.DateUtil
import app.gallery.media.ImageStore
import app.gallery.media.VideoStore
import app.gallery.model.MediaItem
import app.gallery.repository.RecycledRepository
import app.files.FileCacheHelper
import app.job.Task
import text.codec.cipher.impl.StringCipher
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus.REMOVED
import com.vellafen.gallery.datebase.GalleryDataBase
import app.common.text.TextCipher
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.max
import recycled.entity.RecycledItem

/**
 * Task that processes the MediaItem in holder. If callback is null, results are dropped. The
 * permission prompt can only open when context is an Activity.
 */
class MediaRemover(
    private val holder: Task.ValueHolder,
    val context: Context,
    private val callback: ((RemoveStatus) -> Unit)?
) : Task {

    /**
     * Returns true on every normal exit, including when the holder value is not a MediaItem or the
     * copy fails, so the return value does not signal success.
     */
    override fun run(): Boolean {
        Log.d(TextCipher.decode(byteArrayOf(), 245), TextCipher.decode(byteArrayOf(), 13))
        val mediaItem = holder.value
        if (mediaItem is MediaItem) {
            // The title is treated as the source file's filesystem path. A null title ends the
            // task with nothing copied or deleted.
            val sourcePath = mediaItem.title ?: return true
            val cacheDir = FileCacheHelper.getCacheDirectory(AppContext.getContext())
            // Takes the last path segment, splitting on either slash. For example,
            // "/sdcard/DCIM/a.jpg" gives max(12, -1) + 1 = 13, which yields "a.jpg". A path with
            // no separator gives max(-1, -1) + 1 = 0, so the whole string is used.
            val cacheFileName = sourcePath.substring(
                max(
                    sourcePath.lastIndexOf('/'),
                    sourcePath.lastIndexOf('\\')
                ) + 1
            )
            // A cached file with the same name is truncated and replaced by the FileOutputStream
            // below.
            val cacheFilePath = cacheDir.absolutePath + TextCipher.decode(byteArrayOf(), 39) + cacheFileName
            if (cacheFilePath != null) {
                //copy to cache dir
                Log.d(
                    StringCipher.decode(byteArrayOf(), 112),
                    StringCipher.decode(byteArrayOf(), 210) + cacheFilePath
                )
                // Gates deletion, so the media store entry is removed only after a full copy
                // exists in the cache.
                var isCopy = false
                try {
                    val file = File(sourcePath)
                    // A missing, non-regular or unreadable source leaves isCopy false, and the
                    // item stays in place.
                    if (file.exists() && file.isFile && file.canRead()) {
                        val inStream = FileInputStream(sourcePath)
                        val outStream = FileOutputStream(cacheFilePath)
                        val buffer = ByteArray(1024)
                        var byteState: Int
                        // read returns -1 at end of stream. The also block captures the count so
                        // that only the bytes actually read are written.
                        while (-1 != inStream.read(buffer).also { byteState = it }) {
                            outStream.write(buffer, 0, byteState)
                        }
                        inStream.close()
                        outStream.flush()
                        outStream.close()
                        isCopy = true
                    }
                } catch (e: Exception) {
                    Log.d(
                        StringCipher.decode(byteArrayOf(), 35),
                        StringCipher.decode(byteArrayOf(), 208) + e.message
                    )
                    // Any failure while copying is logged, and deletion is skipped.
                    isCopy = false
                }
                Log.d(TextCipher.decode(byteArrayOf(), 117), StringCipher.decode(byteArrayOf(), 248) + isCopy)
                if (isCopy) {
                    deleteMedia(mediaItem) {
                        when (it) {
                            REMOVED -> {
                                // Items that are neither image nor video are still recorded, with
                                // a null type.
                                val fileType = when {
                                    mediaItem.isImage() -> {
                                        StringCipher.decode(byteArrayOf(), 156)
                                    }
                                    mediaItem.isVideo() -> {
                                        StringCipher.decode(byteArrayOf(), 105)
                                    }
                                    else -> {
                                        null
                                    }
                                }
                                val recycledRepository = RecycledRepository(
                                    GalleryDataBase.getInstance().galleryDao()
                                )
                                // Saves the original mediaId and dateAdded, the cached copy's path
                                // and the removal time in epoch milliseconds. mediaId!! throws if
                                // the id is null.
                                recycledRepository.insert(
                                    RecycledItem(
                                        mediaItem.mediaId!!,
                                        cacheFilePath,
                                        mediaItem.dateAdded,
                                        fileType,
                                        System.currentTimeMillis()
                                    )
                                )
                                // The callback runs only after the recycled entry has been
                                // inserted.
                                callback?.invoke(it)
                            }
                            REJECT_BY_PERMISSION -> {
                                callback?.invoke(it)
                                // The callback is invoked before FileCacheHelper.delete is called
                                // with the item's title path.
                                FileCacheHelper.delete(mediaItem.title)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Any item that is not an image takes the video branch. When the title is null or empty,
     * onResult is never called. The image branch uses the application context's resolver, and the
     * video branch uses context's resolver directly.
     */
    fun deleteMedia(mediaItem: MediaItem, onResult: (RemoveStatus) -> Unit) {
        if (mediaItem.isImage()) {
            val imageStore = ImageStore()
            if (!mediaItem.title.isNullOrEmpty()) {
                val contentResolver = context.applicationContext.contentResolver
                val mediaUri = ContentUris.withAppendedId(
                    imageStore.getImageContentUri(),
                    mediaItem.mediaId!!
                )
                try {
                    contentResolver.delete(mediaUri, null, null)
                    Log.d(
                        StringCipher.decode(byteArrayOf(), 107),
                        TextCipher.decode(byteArrayOf(), 70) + mediaItem.title
                    )
                } catch (e: Exception) {
                    // The prompt opens only on Android Q and later, for a
                    // RecoverableSecurityException, with an Activity context. The outcome comes
                    // back to that Activity with request code 100, and the bundle carrying the
                    // title is passed as the launch options.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (e is RecoverableSecurityException && context is Activity) {
                            val bundle = Bundle()
                            bundle.putString(StringCipher.decode(byteArrayOf(), 74), mediaItem.title)
                            context.startIntentSenderForResult(
                                e.userAction.actionIntent.intentSender,
                                100,
                                null,
                                0,
                                0,
                                0,
                                bundle
                            )
                            onResult.invoke(REJECT_BY_PERMISSION)
                        }
                    }
                    Log.d(
                        TextCipher.decode(byteArrayOf(), 180),
                        TextCipher.decode(byteArrayOf(), 106) + mediaItem.title
                    )
                    // Returning here skips REMOVED. Any other image-deletion error reports no
                    // status at all.
                    return
                }
                // Reached only when delete returned without throwing. The returned row count is
                // not checked.
                onResult.invoke(REMOVED)
            }

        } else {
            val videoStore = VideoStore()
            if (!mediaItem.title.isNullOrEmpty()) {
                val contentResolver = context.contentResolver
                val mediaUri = ContentUris.withAppendedId(
                    videoStore.getContentUri(),
                    mediaItem.mediaId!!
                )
                try {
                    contentResolver.delete(mediaUri, null, null)
                    Log.d(
                        StringCipher.decode(byteArrayOf(), 75),
                        StringCipher.decode(byteArrayOf(), 146) + mediaItem.title
                    )
                } catch (e: Exception) {
                    // Unlike the image branch, an error that is not recoverable (or any error
                    // before Q) reports REMOVED. A recoverable error with a non-Activity context
                    // reports nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                        if (context is Activity) {
                            context.startIntentSenderForResult(
                                e.userAction.actionIntent.intentSender,
                                100,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                            onResult.invoke(REJECT_BY_PERMISSION)
                        }
                    } else {
                        onResult.invoke(REMOVED)
                    }
                    Log.d(
                        StringCipher.decode(byteArrayOf(), 118),
                        TextCipher.decode(byteArrayOf(), 132) + mediaItem.title
                    )
                    return
                }
                // The callback runs synchronously on the caller's thread, so run's insert happens
                // inside this call.
                onResult.invoke(REMOVED)
            }
        }
    }

    companion object {
        /**
         * Runs a single decode when the class is first initialised, and the result is discarded.
         */
        init {
            StringCipher.decode(byteArrayOf(), 49)
        }
    }

}
