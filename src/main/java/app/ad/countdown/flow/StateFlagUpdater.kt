package app.ad.countdown.flow

import app.ads.lib.loader.core.AdCore.AdResult
import ad.loader.core.AdLoader
import app.battery2.StringKeys
import app.core.values.Result2
import app.core.values.ValueConsumer
import support.text.ByteStrings
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class StateFlagUpdater<T>(
    private val store: SessionViewModel,
    private val key: String
) : ValueConsumer<T> {
    override fun accept(value: T) {
        val result2 = value as AdResult<*>
        // decode the log label in place: each byte is chained with the previous one
        val bs = byteArrayOf()
        for (i in 25 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (237 xor bs[0].toInt()).toByte()
        StringKeys.instance.reporter.log(
            SessionViewModel.logTag + " " + String(bs, Charsets.UTF_8) + result2
        )
        if (result2.status == AdStatus.LOAD_SUCCESS) {
            // publish whether the ad for this key is ready now
            val ready = AdLoader.instance.isReady(key)
            store.readyState.value = Result2(0, ByteStrings.decode(byteArrayOf(), 144), ready)
        }
    }
}
