/*
 * Invoked as a no-argument function, it asks AdLauncher to launch an ad in the fragment's context
 * without forcing it, and reports the outcome to a DustStatusConsumer.
 */
package app.dust.ui

import ad.launch.AdLauncher
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment
import app.crypto.base64.StringDecoder

class DustDialogLambda(
    val fragment: DustFragment
) : () -> Unit {
    override fun invoke() {
        // Read before the launch request is made, and handed to the consumer along with this
        // lambda.
        val adIsCached = AdLauncher.isAdCached(StringDecoder.decode(byteArrayOf(), 149))
        AdLauncher.launchAdForPlacement(
            context = fragment.requireContext(),
            adId = StringDecoder.decode(byteArrayOf(), 53),
            force = false,
            callback = DustStatusConsumer(this, adIsCached)
        )
    }
}
