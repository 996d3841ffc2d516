/*
 * Downloads the current record's image, using its title as the URL, decodes it to a bitmap and
 * publishes it to the view model's bitmap state.
 */
package app.wallpaper.detail.support

import android.graphics.BitmapFactory
import app.base.framework.core.net.http.HttpClientFactory
import strings.codec.StringCodec
import app.wallpaper.module.data.common.AppLogger
import app.camera.source.model.Record
import wallpaper.model.WallpaperBitmapHolder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import app.util.text.codec.crypt.TextCodec
import okhttp3.Request

suspend fun downImageFile(fragment: WallpaperDetailFragment) {
    val record = fragment.items[fragment.currentPosition] as Record
    val request = Request.Builder().url(record.title).build()
    val client = HttpClientFactory.create(false, false)
    // execute runs the call synchronously on the calling thread and throws on network failure.
    val responseBody = client.newCall(request).execute()
    // use closes the response after decoding; a missing body or undecodable bytes give a null
    // bitmap, which is still published.
    val bitmap = responseBody.use {
        AppLogger.getInstance().log(StringCodec.decode(byteArrayOf(), 58))
        val decoded = BitmapFactory.decodeStream(it.body?.byteStream())
        AppLogger.getInstance().log(TextCodec.decode(byteArrayOf(), 17))
        decoded
    }
    (fragment.viewModelLazy.value as WallpaperBitmapHolder).bitmapState.update(bitmap)
}
