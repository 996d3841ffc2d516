/*
 * Handles a loaded Lottie composition by reporting an event, clearing Lottie's caches, randomly
 * picking the image assets folder of the scratch item's animation view, then setting the
 * composition and starting playback. The folder is chosen before setComposition so the
 * composition's images load from that folder.
 */
package animation.reset

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import java.util.Objects
import app.crypto.base64.StringDecoder

class ClearAssetsAction(private val fragment: HomeFragment) : (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        // Fires the dispatcher event before any cache work, once per composition received.
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 0x55))

        val context = fragment.requireContext()
        // Drop Lottie's cached tasks, cached compositions and downloaded files
        LottieCompositionFactory.clearCache(context)
        // Throws NullPointerException if the fragment provides no view model, so nothing on the
        // view changes in that case.
        Objects.requireNonNull(fragment.provideViewModel())
        // Pick one of five asset folders at random; 5 keeps the current one
        when ((0..5).random()) {
            0 -> {
                fragment.binding.scratchItem.lottieAnim.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0xdd
                    )
                )
            }

            1 -> {
                fragment.binding.scratchItem.lottieAnim.setImageAssetsFolder(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xd7)
                )
            }

            2 -> {
                fragment.binding.scratchItem.lottieAnim.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0x66
                    )
                )
            }

            3 -> {
                fragment.binding.scratchItem.lottieAnim.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0x50
                    )
                )
            }

            4 -> {
                fragment.binding.scratchItem.lottieAnim.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0x1f
                    )
                )
            }
        }
        // Set only after the folder choice, so playback starts with whichever folder is now in
        // effect.
        fragment.binding.scratchItem.lottieAnim.setComposition(composition)
        // Each invoke clears the caches and restarts this view's animation from the new
        // composition.
        fragment.binding.scratchItem.lottieAnim.playAnimation()
    }

}
