/*
 * Loads media buckets and per-bucket media items from MediaStore on the IO dispatcher and
 * publishes them through LiveData fields. getBuckets queries external images and videos, joins the
 * two resulting lists with image entries first, and posts the result to buckets. getMediaData
 * picks MediaLoader calls by mediaType, concatenates their results and posts them to mediaItems.
 * Both methods assign LiveData values after leaving the IO context, so they must run in a
 * main-thread coroutine, because setting LiveData value off the main thread throws.
 */
package app.gallery.repository

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.gallery.ui.MediaLoader
import app.gallery.model.MediaEntry
import app.gallery.model.MediaItem
import app.util.Log2
import app.text.codec.EncodedStringResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.codec.ByteStringDecoder

class GalleryRepository {
    val images = MutableLiveData<List<MediaItem>>()
    val videos = MutableLiveData<List<MediaItem>>()
    /**
     * Replaced wholesale by each getMediaData call; an unmatched mediaType posts an empty list.
     */
    val mediaItems = MutableLiveData<List<MediaItem>>()
    /**
     * Replaced wholesale by each getBuckets call.
     */
    val buckets = MutableLiveData<List<MediaEntry>>()

    /**
     * Any query failure is caught and logged per media kind, so one kind failing still leaves the
     * other kind's entries in the posted list.
     */
    suspend fun getBuckets(context: Context) {
        val data = ArrayList<MediaEntry>()
        withContext(Dispatchers.IO) {
            val mediaLoader = MediaLoader.instance
            val imageItems = ArrayList<MediaEntry>().apply {
                val imageLoader = mediaLoader.projectionHelper
                val projection = imageLoader.getProjection()
                val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // Synthetic leading entry whose path is the string form of Int.MIN_VALUE,
                // "-2147483648"; its mimeType is filled later from the first new row.
                val bucket = MediaEntry().apply {
                    title = ByteStringDecoder.decode(byteArrayOf(), 99)
                    path = Int.MIN_VALUE.toString()
                }
                // Added before the query, so the image list holds this entry even when the query
                // fails or yields nothing.
                add(bucket)
                try {
                    // The fifth argument is the sort order, so rows arrive in that order and the
                    // first row read sets the bucket's mimeType.
                    val cursor = context.contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        ByteStringDecoder.decode(
                            byteArrayOf(57, 88, 44, 73, 22, 119, 19, 119, 18, 118, 86, 18, 87, 4, 71, 103),
                            93
                        )
                    )
                    // use closes the cursor even when reading a row throws.
                    cursor?.use {
                        it.moveToFirst()
                        do {
                            val mediaEntry = imageLoader.readItem(context, it)
                            // Skips entries already in the list, as judged by MediaEntry equality,
                            // so duplicates reported by readItem appear once.
                            if (!contains(mediaEntry)) {
                                if (bucket.mimeType.isNullOrEmpty()) {
                                    bucket.mimeType = mediaEntry.mimeType
                                }
                                add(mediaEntry)
                            }
                        } while (it.moveToNext())
                    }
                } catch (ex: Exception) {
                    // Logging replaces rethrowing, so entries added before the failure are kept.
                    Log.d(
                        EncodedStringResolver.decode(byteArrayOf(), 21),
                        EncodedStringResolver.decode(byteArrayOf(), 32)
                                + ex.message
                    )
                }
            }
            // Unlike the image block, rows are not added here; at most one entry, the synthetic
            // bucket, ends up in this list.
            val videoItems = ArrayList<MediaEntry>().apply {
                val videoLoader = mediaLoader.sortOrderHelper
                val projection = videoLoader.getProjection()
                val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                // Not added up front, unlike the image bucket; it is added only once a row
                // supplies a non-empty mimeType or the query throws.
                val bucket = MediaEntry().apply {
                    trashedFolder = EncodedStringResolver.decode(byteArrayOf(), 107)
                    title = EncodedStringResolver.decode(byteArrayOf(), 89)
                    path = Int.MIN_VALUE.toString()
                }
                try {
                    val cursor = context.contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        EncodedStringResolver.decode(byteArrayOf(), 248)
                    )
                    cursor?.use {
                        it.moveToFirst()
                        do {
                            val bucketEntry = videoLoader.loadVideoEntry(context, it)
                            // The bucket is added once, when the first row supplies its mimeType
                            if (bucket.mimeType.isNullOrEmpty()) {
                                bucket.mimeType = bucketEntry.mimeType
                                add(bucket)
                            }
                        } while (it.moveToNext())
                    }
                } catch (ex: Exception) {
                    // An empty mimeType means the bucket was never added in the loop, so this adds
                    // it exactly once and never duplicates it.
                    if (bucket.mimeType.isNullOrEmpty()) {
                        add(bucket)
                    }
                    Log.d(
                        ByteStringDecoder.decode(byteArrayOf(), 151),
                        ByteStringDecoder.decode(byteArrayOf(), 220)
                                + ex.message
                    )
                }
            }
            // Order matters to consumers: image bucket and image entries first, then the video
            // bucket.
            val list = ArrayList<MediaEntry>().apply {
                this.addAll(imageItems)
                this.addAll(videoItems)
            }
            data.addAll(list)
        }
        // Runs on the caller's dispatcher after the IO block has finished filling data.
        buckets.value = data
    }

    /**
     * bucketId, limit and offset are passed unchanged to every MediaLoader call, so paging is
     * handled by the loader.
     */
    suspend fun getMediaData(
        context: Context,
        bucketId: String,
        limit: Int,
        offset: Int,
        mediaType: String
    ) {
        val items = ArrayList<MediaItem>()
        withContext(Dispatchers.IO) {
            // Each branch label is decoded at match time; the first label equal to mediaType wins.
            when (mediaType) {
                EncodedStringResolver.decode(byteArrayOf(), 15) -> {
                    val videos = MediaLoader.instance
                        .queryItems(
                            context,
                            bucketId,
                            limit,
                            offset
                        )
                    val images = MediaLoader.instance
                        .loadItems(
                            context,
                            bucketId,
                            limit,
                            offset
                        )
                    // Null results are skipped; video results come before image results in the
                    // combined list.
                    videos?.let { items.addAll(it) }
                    images?.let { items.addAll(it) }
                }
                EncodedStringResolver.decode(byteArrayOf(), 216) -> {
                    MediaLoader.instance.loadItems(
                        context,
                        bucketId,
                        limit,
                        offset
                    )?.let { items.addAll(it) }
                }
                // queryItems' result goes straight into addAll here, with no null check, unlike
                // the other branches.
                ByteStringDecoder.decode(byteArrayOf(), 211) -> {
                    items.addAll(
                        MediaLoader.instance.queryItems(
                            context,
                            bucketId,
                            limit,
                            offset
                        )
                    )
                }
                else -> {
                    // Unknown types only log, leaving items empty.
                    val tag = ByteStringDecoder.decode(byteArrayOf(), 173)
                    val message = EncodedStringResolver.decode(byteArrayOf(), 218)
                    Log2.log(tag, message)
                }
            }
        }
        // Posts even an empty list, which clears any previously shown items.
        mediaItems.value = items
    }
}
