/*
 * Holds one shared, nullable MediaPlayer in a static field that Java and Kotlin callers both
 * reach.
 */
package app.lottie.overlay

import android.media.MediaPlayer

object PlayerHolder {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
}
