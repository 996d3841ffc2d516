/*
 * When clicked, stops and suspends the dialog's video playback, then dismisses the fragment.
 */
package app.album.guide.ui

import android.view.View

internal class DismissClickListener2(private val fragment: VideoDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.videoView.stopPlayback()
        fragment.binding.videoView.suspend()
        fragment.dismiss()
    }
}
