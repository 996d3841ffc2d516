/*
 * Handles a click by logging an event, then asking the fragment's volume observer to set the
 * volume ratio to 1.0.
 */
package app.audio.ui

import android.view.View
import app.cache.EventReporter
import app.crypto.base64.StringDecoder

class ProgressClickListener(val fragment: AudioFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventReporter.logEvent(StringDecoder.decode(byteArrayOf(), 185))
        fragment.volumeObserver().setVolumeRatio(1.0f)
    }
}
