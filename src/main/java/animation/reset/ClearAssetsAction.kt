package animation.reset

import OooOOO0.ooOO0.oO0OOOO0.OooO0O0.OooooOo.oOOOO
import OooOOO0.ooOO0.oO0OOOO0.OooooOo
import OooOOO0.ooOO0.oO0OOOO0.oO0oo0O
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import com.airbnb.lottie.LottieComposition
import java.util.Objects
import app.crypto.base64.StringDecoder

class ClearAssetsAction(private val fragment: HomeFragment) : (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 0x55))

        val context = fragment.requireContext()
        // Drop Lottie's cached tasks, cached compositions and downloaded files
        OooooOo.oO0OOOO0_4.clear()
        oOOOO.oO0OOOO0.oO0oo0O(-1)
        val cacheDir = oO0oo0O.oOOOO(context).oOOOO()
        if (cacheDir.exists()) {
            if (cacheDir.listFiles()?.isNotEmpty() == true) {
                cacheDir.listFiles().forEach { file ->
                    file.delete()
                }
            }
            cacheDir.delete()
        }
        Objects.requireNonNull(fragment.getViewModel())
        // Pick one of five asset folders at random; 5 keeps the current one
        when ((0..5).random()) {
            0 -> {
                (fragment.getBinding()).scratchItem.lottieView.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0xdd
                    )
                )
            }

            1 -> {
                (fragment.getBinding()).scratchItem.lottieView.setImageAssetsFolder(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xd7)
                )
            }

            2 -> {
                (fragment.getBinding()).scratchItem.lottieView.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0x66
                    )
                )
            }

            3 -> {
                (fragment.getBinding()).scratchItem.lottieView.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0x50
                    )
                )
            }

            4 -> {
                (fragment.getBinding()).scratchItem.lottieView.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        0x1f
                    )
                )
            }
        }
        (fragment.getBinding()).scratchItem.lottieView.setComposition(composition)
        fragment.getBinding().scratchItem.lottieView.o00Oo000()
    }

}
