/*
 * Receives the loaded flag, logs it and converts it through ByteDecoderUtil. If the view model
 * still reports an ad as loaded, the result is parked on the activity for LoadingStateObserver to
 * deliver; otherwise it goes straight back to the suspended caller.
 */
package scenes.ad.loading

import app.core.values.ValueConsumer
import app.feature.permission.LogUtil
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import app.crypto.base64.StringDecoder
import app.util.ByteDecoderUtil

internal class LoadingResultConsumer<T>(val container:ScenesActivity, val continuation:Continuation<Any?>): ValueConsumer<Any> {

    /**
     * 发送数据消费方法
     *
     * @param t 数据
     */
    override fun accept(t:Any?) {
        // A null or non-Boolean input throws on this cast.
        val loaded:Boolean = t as Boolean
        LogUtil.info(StringDecoder.decode(
            byteArrayOf(),
            184
        ),
            StringDecoder.decode(
                byteArrayOf(),
                4
            ) + loaded
        )
        val result:Boolean = ByteDecoderUtil.toBooleanValue(byteArrayOf(), 226, loaded)
        val adLoaded:Boolean? = (container.getBaseViewModel() as ScenesViewModel).adLoadedLiveData.value
        if (adLoaded != null && adLoaded) {
            // keep the result on the activity until the loaded flag is cleared
            container.animating = true
            container.active = result
        } else {
            // A continuation may be resumed only once. The parked branch leaves it alone and
            // relies on the observer to resume it later.
            continuation.resumeWith(Result.success(result))
        }
    }
}
