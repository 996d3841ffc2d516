/*
 * Drives a video player from a lifecycle owner's events. Pause and resume are passed on to the
 * player, and first to its surface when that surface is a spherical GL view. On destroy, overlay
 * views are cleared, the player is released and its state is set to complete. All other events are
 * ignored.
 */
package com.mc.cpyr.module_player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import app.playstate.VideoPlayer
import app.playstate.PlayStateHolder

class BindLifecycleObserver(private val player: VideoPlayer) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // A spherical GL surface runs its own render thread that must be paused and
                // resumed with the host; other surface types need nothing here.
                player.playerView.videoSurfaceView?.let {
                    if (it is SphericalGLSurfaceView) it.onPause()
                }
                player.pause()
            }
            Lifecycle.Event.ON_RESUME -> {
                player.playerView.videoSurfaceView?.let {
                    if (it is SphericalGLSurfaceView) it.onResume()
                }
                player.resume()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // 移除overlay view
                player.playerView.overlayFrameLayout?.removeAllViews()
                // 释放资源
                player.release()
                // Set after release, so observers of playState see completion only once resources
                // are freed.
                player.playState.value = PlayStateHolder(PlayState.COMPLETE)
            }
            else -> {
            }
        }
    }
}
