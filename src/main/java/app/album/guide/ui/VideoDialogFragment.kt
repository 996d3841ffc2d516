/*
 * Plays a video file in a dialog sized by AppComponentRegistry.AnimationMode. createBinding sets
 * the path and wires the listeners: playback starts once the video is prepared, an error or a tap
 * dismisses the dialog, and completion goes to StopPlayerOnCompletionListener. onPause pauses
 * playback, and onDestroyView stops it and releases resources.
 */
package app.album.guide.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppComponentRegistry
import app.dialog.base.ButtonDialogFragment
import app.gallery.ui.databinding.DrarerioDialogVideoBinding

class VideoDialogFragment(private val videoPath: String) : ButtonDialogFragment() {
    /**
     * Set only in createBinding; onPause and onDestroyView read it, so they assume createBinding
     * has already run.
     */
    private lateinit var binding: DrarerioDialogVideoBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DrarerioDialogVideoBinding.inflate(inflater, container, false)

        // 设置视频路径
        binding.videoView.setVideoPath(videoPath)

        // 设置播放器
        binding.videoView.setOnPreparedListener(VideoPreparedListener(binding.videoView))

        // 设置错误处理
        binding.videoView.setOnErrorListener(VideoErrorListener(this))

        // 设置点击监听
        binding.videoView.setOnClickListener(DismissClickListener2(this))

        // 设置播放结束监听
        binding.videoView.setOnCompletionListener(StopPlayerOnCompletionListener(this))

        return binding
    }

    override fun getFixedHeight() = AppComponentRegistry.AnimationMode.dialogHeight()

    override fun getDialogWidth() = AppComponentRegistry.AnimationMode.dialogWidth()

    /**
     * 停止视频播放和释放资源
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    /**
     * 暂停视频播放
     */
    override fun onPause() {
        super.onPause()

        // Pausing only while playing avoids calling pause on a video that is stopped or not yet
        // prepared.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    companion object

}
