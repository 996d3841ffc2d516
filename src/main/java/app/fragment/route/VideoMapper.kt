/*
 * Opens a video from an SDK entry, passing the route's tab and the entry's ids, and wraps any
 * failure in a RuntimeException.
 */
package app.fragment.route

import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import ads.config.model.SdkConfig
import app.sdk.core.video.VideoRequest
import reactive.core.base.function.ResultMapper
import support.text.StringDecoder

class VideoMapper<T, R>(val params: RouteArgs, val video: KuaiShouVideo) : ResultMapper<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        // This cast sits outside the try, so a wrong input type escapes unwrapped.
        val entry = t as SdkConfig.SdkEntry
        return try {
            video.openVideo(params.service, VideoRequest(entry.sdkAppId,entry.sdkCode,entry.promoteId))
        } catch (e: Throwable) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 125), e)
        }
    }

}
