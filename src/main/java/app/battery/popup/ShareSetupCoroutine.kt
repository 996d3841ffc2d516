/*
 * Fills a dialog's title and message through the container's dialogState. A random integer from 1
 * to 10 becomes id1, decoded pieces are built around it into id2, and ColoredTextFormatter
 * receives id2, id1 and a color parsed from a decoded string.
 */
package app.battery.popup

import android.graphics.Color
import app.databinding.text.ColoredTextFormatter
import app.util.bytes2.concat.BuilderStringDecoder
import app.text.codec.EncodedStringResolver
import kotlin.random.Random
import app.crypto.base64.StringDecoder

class ShareSetupCoroutine(){


    suspend fun run(container: UninstallMenuProvider) {

        val id1 = BuilderStringDecoder.appendDecodedAndBuild(byteArrayOf(), 191,
            StringBuilder().append((1..10).random(Random)))

        val builder = StringBuilder()
        // The same builder goes through both calls, so this one, which takes id1, has to run
        // before id2 is built from it.
        BuilderStringDecoder.appendDecodedWith(byteArrayOf(), 230, builder, id1)
        val id2 = BuilderStringDecoder.appendDecodedAndBuild(byteArrayOf(), 114, builder)
        container.dialogState().setTitle(EncodedStringResolver.resolve(byteArrayOf(), 130))
        container.dialogState().setMessage(ColoredTextFormatter.format(id2, arrayOf(id1),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 235))))
        
        
    }
    


}
