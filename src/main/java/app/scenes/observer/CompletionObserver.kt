/*
 * Reacts to the ad-loaded flag by rewriting the fragment's title. Only when the tagged value is
 * exactly true does it build the new text. The text starts from a builder seeded with the title
 * view, then takes a prefix, a decoded middle part and a suffix, in that order.
 */
package app.scenes.observer

import app.crypto.base64.StringDecoder
import app.data.Tagged
import app.util.bytes2.concat.BuilderStringDecoder
import support.lifecycle.ValueObserver

internal class CompletionObserver(private val fragment: ScenesTaskFragment) : ValueObserver<Tagged<Boolean?>> {
    override fun onChanged(t: Tagged<Boolean?>?) {
        val adLoaded = t?.value
        // A null wrapper, null value or false leaves the title as it was.
        if (adLoaded == true) {
            val titleText = fragment.binding.titleText
            val builder = BuilderStringDecoder.newBuilder(byteArrayOf(), 211, titleText)
            // Each byte is decoded against the byte before it, from the end backwards
            val bytes = byteArrayOf()
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 200).toByte()
            val prefixed = builder.append(String(bytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 10))
            val suffix = byteArrayOf()
            for (index in 29 downTo 1) {
                suffix[index] = (suffix[index].toInt() xor suffix[index - 1].toInt()).toByte()
            }
            suffix[0] = (suffix[0].toInt() xor 52).toByte()
            // The chain order fixes the text order: builder start, prefix, middle part, then
            // suffix.
            titleText.text = prefixed.append(String(suffix, Charsets.UTF_8)).toString()
        }
    }
}
