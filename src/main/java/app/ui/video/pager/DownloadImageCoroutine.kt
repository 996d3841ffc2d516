/*
 * Fetches the image for the fragment's current page over HTTP, decodes it into a bitmap and hands
 * it to the activity view model's bitmapState through o00Oo000. execute() blocks the calling
 * thread for the whole download, because nothing here switches dispatcher.
 */
package app.ui.video.pager

import android.graphics.BitmapFactory
import app.bridge.ResourceHelper
import app.cache.binding.HttpClientFactory
import app.crypto.base64.Base64KeyDecoder
import app.media.parcel.MediaDetails
import app.text.Strings
import app.wallpaper.viewmodel.WallpaperBitmapHolder
import okhttp3.Request
import app.ui.video.pager.WallpaperDetailFragment as AdListener

internal class DownloadImageCoroutine(
    val fragment: AdListener,
) {
    /**
     * 执行下载图片任务
     */
    suspend fun invokeSuspend() {
        val request = Request.Builder()
            .url(((fragment.items[fragment.currentPosition] ?: throw NullPointerException(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 43))) as MediaDetails).author)
            .build()
        // use closes the response once decoding finishes. decodeStream returns null for a missing
        // body or undecodable data, and that null is still passed to bitmapState.
        val bitmap = HttpClientFactory.SignUtil.createClient(false, false).newCall(request).execute().use {
            val resource = ResourceHelper.instance
            resource.log(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 251))
            val bitmap = BitmapFactory.decodeStream(it.body?.byteStream())
            val resource2 = ResourceHelper.instance
            resource2.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 114))
            bitmap
        }
        ((fragment.activityViewModel as WallpaperBitmapHolder).bitmapState).o00Oo000(bitmap)
    }
}
