/*
 * Advances the guide step, then reports the new value, so step 0 reports 1.
 */
package app.album.guide.ui

import android.view.View
import app.ui.base.ExposureTracker

class NextClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.step++

        ExposureTracker.flush().trackExposure(fragment.step)
    }

}
