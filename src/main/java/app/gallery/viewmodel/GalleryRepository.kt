/*
 * Builds the gallery's bucket list and its pages of media items from the device's MediaStore and
 * publishes each result through a LiveValue. getBuckets runs an image query and a video query on
 * the IO dispatcher, then sets buckets to the image entries followed by the video entries.
 * getMediaData picks MediaLoader calls by media type and sets mediaItems to what they return. Each
 * call replaces the published list rather than appending to it.
 */
package app.gallery.viewmodel

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.crypto.base64.Base64KeyDecoder.decryptBase64
import app.base.ext.util.DebugLog
import app.model2.ItemRecord
import app.model2.Profile
import app.ui.list.MediaLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crypto.base64.StringDecoder.decode
import support.lifecycle.LiveValue

class GalleryRepository {

    val imageItems = LiveValue<List<ItemRecord>>()
    val videoItems = LiveValue<List<ItemRecord>>()
    /**
     * Receives the page built by getMediaData; an unmatched media type publishes an empty list.
     */
    val mediaItems = LiveValue<List<ItemRecord>>()
    /**
     * Holds image buckets first, starting with the all-media entry, then at most the video entries
     * added in getBuckets.
     */
    val buckets = LiveValue<List<Profile>>()

    /**
     * Collects profiles inside the IO block and assigns buckets only after withContext returns, so
     * the LiveValue is set on the caller's context.
     */
    suspend fun  getBuckets(context: Context) {
        // Image and video buckets
        val tmpData: MutableList<Profile> = ArrayList()
        withContext(Dispatchers.IO){
            val mediaLoader = MediaLoader.instance
            // Generate image buckets
            val imageQuery = mediaLoader.imageFilter
            val videoQuery = mediaLoader.videoFilter
            // All images bucket
            val imageBuckets = mutableListOf<Profile>()
            // Synthetic entry that sits first in the image list; its label is taken from the first
            // new bucket that has a non-empty label.
            val allMediaBucket = Profile()
            allMediaBucket.subtitle = decryptBase64(byteArrayOf(), 45)
            // Int.MIN_VALUE as a string marks the synthetic entries, as opposed to buckets read
            // from a row.
            allMediaBucket.title = Int.MIN_VALUE.toString()
            imageBuckets.add(allMediaBucket)
            val urlExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            try {
                context.contentResolver.query(
                    urlExternal, imageQuery.getProjection(), null, null,
                    decode(byteArrayOf(), 119)
                )
                    ?.use { cursor ->
                        // Traverse the images and add each new bucket to imageBuckets
                        cursor.moveToFirst()
                        do {
                            val profile = imageQuery.queryImage(context, cursor)
                            // Profile equality decides duplicates, so each distinct bucket is
                            // added once, in the order its first row appears.
                            if (!imageBuckets.contains(profile)) {
                                // Only fills an empty label, so a label that is already set is
                                // never overwritten by later buckets.
                                if (allMediaBucket.label == null || allMediaBucket.label!!
                                        .isEmpty()
                                ) {
                                    allMediaBucket.label = profile.label
                                }
                                imageBuckets.add(profile)
                            }
                        } while (cursor.moveToNext())
                    }
            } catch (e: Exception) {
                Log.d(
                    decryptBase64(byteArrayOf(), 179),
                    decode(byteArrayOf(), 250) + e.message
                )
            }
            // Video buckets
            // All videos bucket
            val videoBuckets = mutableListOf<Profile>()
            val allVideoBucket = Profile()
            allVideoBucket.tag= decode(byteArrayOf(), 175)
            allVideoBucket.subtitle = decryptBase64(byteArrayOf(), 218)
            allVideoBucket.title = Int.MIN_VALUE.toString()
            val urlFromExternal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            try {
                context.contentResolver.query(
                    urlFromExternal, videoQuery.getProjection(), null, null,
                    decode(byteArrayOf(), 61)
                )
                    ?.use { cursor ->
                        //查询视频文件设置盒子中
                        cursor.moveToFirst()
                        do {
                            val profile = videoQuery.queryVideo(context, cursor)
                            // Videos are not split into separate buckets; rows are read only to
                            // give the all-video entry a label, and the entry is added when that
                            // happens.
                            if (allVideoBucket.label == null || allVideoBucket.label!!.isEmpty()) {
                                allVideoBucket.label = profile.label
                                videoBuckets.add(allVideoBucket)
                            }
                        } while (cursor.moveToNext())
                    }
            } catch (e: Exception) {
                // A failed query still leaves an unlabelled video bucket in the list
                if (allVideoBucket.label == null || allVideoBucket.label!!.isEmpty()) {
                    videoBuckets.add(allVideoBucket)
                }
                Log.d(
                    decode(byteArrayOf(), 191),
                    decode(byteArrayOf(), 201) + e.message
                )
            }
            // Images are added before videos, so the all-media entry stays at index 0.
            tmpData.addAll(ArrayList<Profile>().also { list ->
                list.addAll(imageBuckets)
                list.addAll(videoBuckets)
            })
        }

        this.buckets.value = tmpData
    }

    /**
     * start and offset are passed unchanged to every MediaLoader call; their paging meaning is set
     * there.
     */
    suspend fun getMediaData(context: Context, bucketId: String, start: Int, offset: Int, mediaType: String) {
        val retValue = mutableListOf<ItemRecord>()
        withContext(Dispatchers.IO ){
            // Load image or video.
            when (mediaType) {
                // loadMedia may return null, in which case this type yields an empty page.
                decode(byteArrayOf(), 75) -> MediaLoader.instance.loadMedia(
                    context, bucketId, start, offset
                )?.let { retValue.addAll(it) }
                // Combined type: queryMedia results come first, then loadMedia results are
                // appended, with no duplicate removal between them.
                decode(byteArrayOf(), 87) -> {
                    retValue.addAll(
                        MediaLoader.instance.queryMedia(context,bucketId,start,offset)
                    )
                    MediaLoader.instance.loadMedia(
                        context, bucketId, start, offset
                    )?.let { retValue.addAll(it) }

                }
                // Uses queryMedia only, the counterpart of the first branch.
                decryptBase64(byteArrayOf(), 228) -> retValue.addAll(
                    MediaLoader.instance.
                    queryMedia(context,bucketId,start,offset)
                )
                else -> DebugLog.logger.log(
                    decode(byteArrayOf(), 129) + " " + decode(
                        byteArrayOf(),
                        93
                    )
                )
            }
        }
        // Assigned once after the IO block, so observers see the whole page at once and never a
        // partial list.
        mediaItems.value = retValue

    }

}
