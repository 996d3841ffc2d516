/*
 * A full-screen dialog that plays the video at `videoPath` as soon as it is prepared. It closes on
 * a playback error, a tap or the end of playback. It pauses when the host pauses and releases
 * playback when its view is destroyed.
 */
package app.album.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.DeviceInfo
import app.databinding.layout.VideoBinding
import app.ui.dialog.IntDialog

class VideoFragment(private val videoPath: String) : IntDialog() {

  companion object {
  }

  private lateinit var binding: VideoBinding

  override val width: Int
    get() = DeviceInfo.screenWidth

  override val height: Int
    get() = DeviceInfo.screenHeight

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
    binding = VideoBinding.inflate(inflater, parent, false)
    binding.videoView.setVideoPath(videoPath)
    // Playback starts only after preparation, because starting earlier would have nothing loaded.
    binding.videoView.setOnPreparedListener {
      binding.videoView.start()
    }
    // Dismissal allows state loss because these callbacks can arrive after the host has saved its
    // state.
    binding.videoView.setOnErrorListener { mp, what, extra ->
      dismissAllowingStateLoss()
      false
    }
    binding.videoView.setOnClickListener {
      dismissAllowingStateLoss()
    }
    binding.videoView.setOnCompletionListener {
      dismissAllowingStateLoss()
    }
    return binding
  }

  override fun onViewDestroyed() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops playback and suspends the view so the player is not left running once the view is
    // gone.
    binding.videoView.stopPlayback()
    binding.videoView.suspend()
  }

  override fun onPause() {
    super.onPause()
    // Pauses only while playing, so a video that is already stopped or finished is left as it is.
    if (binding.videoView.isPlaying) {
      binding.videoView.pause()
    }
  }
}
