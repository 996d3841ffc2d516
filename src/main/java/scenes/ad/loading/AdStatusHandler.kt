/*
 * Takes each ad status pushed to it, logs it together with the source label, then branches on the
 * enum's position. Two positions report success to the wrapped callback, and one of them records a
 * tracking event first. Two other positions store the current scene's ad unit id in Preferences,
 * and every other status is only logged.
 */
package scenes.ad.loading

import app.binding.EventDispatcher
import app.core.values.ValueConsumer
import app.feature.permission.LogUtil
import app.storage3.Preferences
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oOoOOOo.oo0O0OoO.o000ooO0
import app.crypto.base64.StringDecoder
import app.util.ByteDecoderUtil

internal class AdStatusHandler<T>(val viewModel:ScenesViewModel, val source:String, val callback:ValueConsumer): ValueConsumer {

    /**
     * 发送数据消费方法
     *
     * @param t 数据
     */
    override fun accept(t:Any?) {
        // The nullable cast lets a null input through; it is still logged but skips every branch
        // below. A non-AdStatus value makes this cast throw ClassCastException.
        val status:AdStatus? = t as AdStatus?
        val tag = o000ooO0.oO0oOOOo(
            byteArrayOf(),
            50
        )
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        // undo the chained XOR from the last byte down to the first
        var index = 5
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (231 xor bytes[0].toInt()).toByte()
        LogUtil.error(
            tag,
            builder.append(String(bytes, Charsets.UTF_8))
                .append(o000ooO0.oO0oOOOo(
                    byteArrayOf(),
                    166
                ))
                .append(source)
                .append(StringDecoder.decode(
                    byteArrayOf(),
                    233
                )).append(
                    status
                ).toString()
        )
        if (status != null) {
            // The branches key on ordinal rather than on named constants, so reordering the
            // AdStatus entries changes which case runs. Ordinals other than 7, 6, 4 and 3 do
            // nothing.
            when (status.ordinal) {
                7 -> {
                    callback.accept(true)
                }

                6 -> {
                    // The ad unit id comes from the config of the scene held by viewModel. It is
                    // passed into the new map and then put again under a second key before the
                    // event is sent.
                    val adUnitId = ScenesViewModel.requireScene(viewModel).getConfig().adUnitId
                    val valueMap =
                        ByteDecoderUtil.newMap(byteArrayOf(), 153, adUnitId)
                    valueMap.put(o000ooO0.oO0oOOOo(
                            byteArrayOf(),
                            103
                        ), adUnitId)
                    ByteDecoderUtil.trackEvent(
                        byteArrayOf(),
                        43,
                        EventDispatcher.INSTANCE,
                        valueMap
                    )
                    // The callback runs only after trackEvent returns, so an exception thrown
                    // while tracking means the callback is never told.
                    callback.accept(true)
                }

                4 -> {
                    // The value handed to saveAppId is the scene's ad unit id. This branch never
                    // calls the callback.
                    Preferences.saveAppId(ScenesViewModel.requireScene(viewModel).getConfig().adUnitId)
                }

                3 -> {
                    // This branch reads the same ad unit id as the one above but passes it to
                    // saveUserId. It also leaves the callback uncalled.
                    Preferences.saveUserId(ScenesViewModel.requireScene(viewModel).getConfig().adUnitId)
                }
            }
        }
    }
}
