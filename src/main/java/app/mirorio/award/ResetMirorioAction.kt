/*
 * Runs once a Lottie composition is delivered. It reports an event, clears a cached collection and
 * a cache directory on disk, then gives the header toolbar animation a randomly chosen image
 * assets folder. Finally it sets the composition on the toolbar and calls oOooOooo on it.
 */
package app.mirorio.award

import app.scratch.card.res.databinding.CommonHeaderBinding
import strings.codec.ByteStringDecoder
import app.tracking.core.event.EventReporter
import com.airbnb.lottie.LottieComposition
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import text.codec.cipher.impl.StringCipher

class ResetMirorioAction(@JvmField val owner: ResetMirorioTask) : (Any?) -> Any? {
    override fun invoke(composition: Any?): Any? {
        // Throws ClassCastException if anything other than a LottieComposition is passed.
        composition as LottieComposition
        EventReporter.report(StringCipher.decode(byteArrayOf(), 19))
        val ctx = owner.`this$0`.requireContext()
        // Clear the cached animation data and delete the cache directory with its files
        oooOOO0O.o00.o000ooO0.o00.o000ooO0_4.clear()
        oooOOO0O.o00.o000ooO0.oooOoo.oooo0o00.o00OooO0.o000ooO0.oO0OOoOo(-1)
        val dir = oooOOO0O.o00.o000ooO0.oO0OOoOo.o00OooO0(ctx).o00OooO0()
        // listFiles can return null, for example on an I/O error, so the null and empty check
        // guards the loop.
        if (dir.exists()) {
            val files = dir.listFiles()
            if (files != null && files.isNotEmpty()) {
                dir.listFiles().forEach { it.delete() }
            }
            // File.delete removes a directory only when it is empty, so its files are deleted
            // first.
            dir.delete()
        }
        val frag = owner.`this$0`
        val _v = MirorioFragment.ZERO
        frag.getViewModel()
        // The range 0..5 includes 5, but the when block has no branch for 5. In that case the
        // toolbar keeps its previous imageAssetsFolder.
        val randomAnim = (0..5).random()
        val headerToolbar =
            (owner.`this$0`.binding as CommonHeaderBinding).includedLayout.headerToolbar
        when (randomAnim) {
            0 -> headerToolbar.imageAssetsFolder = StringCipher.decode(
                byteArrayOf(),
                228
            )

            1 -> headerToolbar.imageAssetsFolder = ByteStringDecoder.decode(
                byteArrayOf(),
                130
            )

            2 -> headerToolbar.imageAssetsFolder = ByteStringDecoder.decode(
                byteArrayOf(),
                181
            )

            3 -> headerToolbar.imageAssetsFolder = ByteStringDecoder.decode(
                byteArrayOf(),
                147
            )

            4 -> headerToolbar.imageAssetsFolder = ByteStringDecoder.decode(
                byteArrayOf(),
                207
            )

        }
        (owner.`this$0`.binding as CommonHeaderBinding).includedLayout.headerToolbar.composition =
            composition
        (owner.`this$0`.binding as CommonHeaderBinding).includedLayout.headerToolbar.oOooOooo()
        // Returns Unit because the callback type requires a value.
        return Unit
    }
}
