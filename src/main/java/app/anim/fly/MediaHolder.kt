/*
 * Holds one shared, nullable MediaPlayer app-wide; nothing here creates or releases it.
 */
package app.anim.fly

import android.media.MediaPlayer

object MediaHolder {
    var player: MediaPlayer? = null
}
