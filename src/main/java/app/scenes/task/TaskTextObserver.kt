/*
 * Rewrites the title from readyState emissions. It builds the new title from three decoded pieces
 * only when the result's payload is true. A false or null payload leaves the title that
 * onFirstVisible set untouched, so repeated non-ready emissions change nothing.
 */
package app.scenes.task

import androidx.lifecycle.Observer
import app.feature.binding.TaskItemBinding
import app.core.values.Result2
import app.crypto.base64.StringDecoder

/**
 * Updates the description text once the state is ready.
 */
internal class TaskTextObserver internal constructor(private val outer: ScenesTaskFragment) :
    Observer<Result2<Boolean>> {

    override fun onChanged(result: Result2<Boolean>) {
        // The comparison fails for both false and null, so only a ready state replaces the text.
        if (result.payload == true) {
            // the text parts are stored chained-xor encoded and decoded in place
            val headBytes = byteArrayOf()
            for (i in 23 downTo 1) {
                headBytes[i] = (headBytes[i].toInt() xor headBytes[i - 1].toInt()).toByte()
            }
            headBytes[0] = (headBytes[0].toInt() xor 153).toByte()
            val tailBytes = byteArrayOf()
            for (i in 29 downTo 1) {
                tailBytes[i] = (tailBytes[i].toInt() xor tailBytes[i - 1].toInt()).toByte()
            }
            tailBytes[0] = (tailBytes[0].toInt() xor 65).toByte()
            (outer.binding as TaskItemBinding).titleText.text = (String(headBytes, Charsets.UTF_8)
                    + StringDecoder.decode(byteArrayOf(), 217)
                    + String(tailBytes, Charsets.UTF_8))
        }
    }
}
