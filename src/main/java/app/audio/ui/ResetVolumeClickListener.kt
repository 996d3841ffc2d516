/*
 * On click, removes one preference under a decoded key, then resets the fragment helper's volume
 * to 1.0f.
 */
package app.audio.ui

import android.view.View
import strings.codec.ByteStringDecoder
import app.storage3.Preferences
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.audio.AudioFragment

class ResetVolumeClickListener(private val fragment: AudioFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        Preferences.removeKey(ByteStringDecoder.decode(byteArrayOf(), 239))
        // The reset level is fixed and does not depend on any item weight.
        fragment.audioHelper.setVolume(1.0f)
    }
}
