/*
 * On click, stops and suspends the dialog's video so its player is released, then dismisses the
 * dialog.
 */
package app.album.guide

import android.view.View

class StopPlaybackClickListener(val dialog: VideoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        VideoFragment.requireBinding(dialog).videoView.stopPlayback()
        VideoFragment.requireBinding(dialog).videoView.suspend()
        dialog.dismiss()
    }
}
