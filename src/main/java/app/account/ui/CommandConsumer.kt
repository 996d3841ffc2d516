/*
 * Logs each incoming slot with the view model's prefix. For banner slots it also posts to the
 * owner's ad-loaded live data whether the banner loader reports the ad for this consumer's tag as
 * loaded.
 */
package app.account.ui

import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.data.Tagged
import app.log3.LogManager
import app.ad.view.event.BannerAdLoader
import app.ui.host.model.CacheType
import app.ui.host.model.Slot

class CommandConsumer<T>(
    val owner: PopupScenesViewModel2,
    val tag: String,
) : Consumer2<T> {
    override fun accept(value: T) {
        // The value is cast without a check, so a value that is not a Slot throws here.
        val command = value as Slot
        val logger = LogManager.getLogger()
        // Decodes the byte string in place
        val bytes = byteArrayOf()
        for (index in 25 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 70).toByte()
        logger.info("${PopupScenesViewModel2.logPrefix} ${String(bytes, Charsets.UTF_8)}$command")
        // Only banner slots post; the posted Tagged carries 0, a decoded key and the loaded flag.
        if (command.type == CacheType.BANNER) {
            owner.adLoadedLiveData.postValue(
                Tagged(0, Base64KeyDecoder.decode(byteArrayOf(), 39), BannerAdLoader.getInstance().isLoaded(tag))
            )
        }
    }
}
