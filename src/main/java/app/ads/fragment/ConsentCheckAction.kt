package app.ads.fragment

import app.ads.core.present.data.repository.AdCloseRepository
import app.text.codec.EncodedStringResolver

/**
 * Owns the repository check for a key and the push that follows it.
 */
internal class ConsentCheckAction(
    private val host: AdStatsReceiver,
    private val repository: AdCloseRepository,
    private val key: String,
) {

    /**
     * Check [key], log the result and, if it is true, push the message built for [key].
     */
    suspend fun run() {
        val allowed = repository.checkConsent(key)
        host.logger.log(EncodedStringResolver.decode(byteArrayOf(), 49) + allowed)
        if (allowed) host.pushAsync(host.buildMessage(key))
    }
}
