/*
 * Runs a camera preview screen. Each onResume builds a new render thread and camera controller and
 * registers this fragment as its preview surface, analyzer and listener. onPause and onStop wind
 * these down again. TextureView surface events and capture requests reach the render thread as
 * handler messages 1, 3 and 4, with size updates sent alongside. Buttons toggle the torch, switch
 * lenses and trigger captures, and a seek bar writes a 0–1 intensity into the shared controller;
 * because renderer and cameraController are lateinit, these paths only work after the first
 * onResume.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import app.render.core.pipeline.RenderThread as CameraRenderer
import com.mc.cpyr.module_photo.widget.CainTextureView
import com.tencent.mmkv.MMKV

import app.binding.EventDispatcher as EventTracker
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.photo.module.common.PhotoModeManager
import app.log3.LogManager as Loggers
import app.media.storage.PermissionRequester as PermissionHelper
import app.photo.module.main.R
import app.camera.control.SurfaceProvider as AdBase
import app.camera.control.CameraController
import app.camera.control.CameraXController as CameraControllerImpl
import app.camera.controller.RenderState as CameraXController
import app.camera.control.ControllerListener
import app.camera.control.ImageAnalyzer
import app.camera.controller.StateListener as Marker
import app.photo.module.main.databinding.PhotoFragmentCameraPreviewBinding
import strings.codec.StringCodec
import app.startup.gate.setOnDebouncedClick as setDebouncedClickAction
import text.codec.cipher.impl.StringCipher

/**
 * ARouter registers this class under the path, so other modules can open it by route rather than
 * by class reference.
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseBindingFragment(), Marker,
    ImageAnalyzer, AdBase, ControllerListener {

    lateinit var textureView: CainTextureView

    /**
     * The shared instance is re-read in every onResume. Its config points at this fragment while
     * resumed and is cleared to null in onPause.
     */
    lateinit var controller: CameraXController
    /**
     * A new one is created in every onResume. The surface listener, shutter and onStop all use it,
     * so none may run before the first onResume.
     */
    lateinit var renderer: CameraRenderer
    /**
     * Built in onResume with the main-thread executor and this fragment as surface, analyzer and
     * listener.
     */
    lateinit var cameraController: CameraController

    /**
     * Used only for the counters that initLayout bumps.
     */
    private val preferences: MMKV = MMKV.defaultMMKV()

    /**
     * Hands the surface to the render thread through its handler instead of using it on the UI
     * thread.
     */
    val surfaceTextureListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val handler = renderer.handler
                // The SurfaceTexture travels as the message's obj. The size is pushed right after
                // so the renderer has current dimensions.
                handler.sendMessage(handler.obtainMessage(1, surface))
                renderer.updateSize(width, height)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                val handler = renderer.handler
                handler.sendMessage(handler.obtainMessage(3))
                Loggers.getDefaultLogger().debug(StringCipher.decode(byteArrayOf(), 250))
                // Returning true lets TextureView release the SurfaceTexture once this returns, so
                // message 3 is the render thread's cue to stop using it.
                return true
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                // Only the size changes here; the surface stays the one sent with message 1.
                renderer.updateSize(width, height)
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

    @SuppressLint("RestrictedApi")
    override fun initLayout() {
        val binding = binding as PhotoFragmentCameraPreviewBinding
        // Reads a counter with default 1 and writes it back incremented: the first run stores 2,
        // the next 3. The read and write keys come from separate decode calls.
        var number = preferences.decodeInt(StringCipher.decode(byteArrayOf(), 238), 1)
        preferences.encode(StringCodec.decode(byteArrayOf(), 223), ++number)

        // Keeps a separate counter per mode, chosen by enum ordinal. An ordinal above 3 updates
        // none.
        when (PhotoModeManager.type.ordinal) {
            0 -> {
                var size = preferences.decodeInt(StringCodec.decode(byteArrayOf(), 95), 1)
                preferences.encode(StringCipher.decode(byteArrayOf(), 153), ++size)
            }

            1 -> {
                var size = preferences.decodeInt(StringCipher.decode(byteArrayOf(), 52), 1)
                preferences.encode(StringCipher.decode(byteArrayOf(), 20), ++size)
            }

            2 -> {
                var size = preferences.decodeInt(StringCipher.decode(byteArrayOf(), 186), 1)
                preferences.encode(StringCipher.decode(byteArrayOf(), 12), ++size)
            }

            3 -> {
                var size = preferences.decodeInt(StringCipher.decode(byteArrayOf(), 198), 1)
                preferences.encode(StringCodec.decode(byteArrayOf(), 7), ++size)
            }
        }

        binding.typeText.text = PhotoModeManager.type.title
        binding.backButton.setDebouncedClickAction {
            EventTracker.event(StringCodec.decode(byteArrayOf(), 145))
            PhotoModeManager.record(StringCipher.decode(byteArrayOf(), 74))
            // activity is null once detached; the safe call then finishes nothing.
            activity?.finish()
        }

        binding.flashButton.setDebouncedClickAction {
            EventTracker.event(StringCipher.decode(byteArrayOf(), 82))
            // The returned state is only logged. The icon is refreshed afterwards from
            // getTorchState, not from this value.
            val flashState = cameraController.toggleTorch()
            Loggers.getDefaultLogger().debug(StringCodec.decode(byteArrayOf(), 62) + flashState)
            updateFlashIcon()
        }

        binding.switchButton.setDebouncedClickAction {
            EventTracker.event(StringCodec.decode(byteArrayOf(), 176))
            // A lens switch also clears the disabled state that the shutter handler leaves behind.
            binding.shutterButton.isEnabled = true
            cameraController.switchCamera()
        }

        binding.albumButton.setDebouncedClickAction {
            EventTracker.event(StringCipher.decode(byteArrayOf(), 246))
            PermissionHelper.requestPermissions(
                this,
                *arrayOf<String>(),
                requires = { }
            )
        }

        binding.shutterButton.setDebouncedClickAction {
            EventTracker.event(StringCodec.decode(byteArrayOf(), 246))
            // Blocks repeat captures. In the code shown, only the switch button and onResume
            // enable it again.
            binding.shutterButton.isEnabled = false
            Loggers.getDefaultLogger().debug(StringCodec.decode(byteArrayOf(), 172) + cameraController.isFrontCamera())

            cameraController.pulseTorch()
            val view = renderer
            // The flag is set under renderer.lock before message 4 is posted. When the render
            // thread handles 4, it already finds captureRequested true.
            synchronized(view.lock) {
                view.state.captureRequested = true
            }
            view.handler.sendEmptyMessage(4)
        }

        // This listener is plain, not debounced, so every tap flips visibility. INVISIBLE keeps
        // the seek bar's layout space.
        binding.intensityButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                EventTracker.event(StringCipher.decode(byteArrayOf(), 172))
                if (binding.intensitySeekBar.visibility == View.VISIBLE) {
                    binding.intensitySeekBar.visibility = View.INVISIBLE
                } else {
                    binding.intensitySeekBar.visibility = View.VISIBLE
                }
            }

        })
        binding.intensitySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // With a max of 100, progress 35 gives 0.35. Both value and targetValue get the
                // same number.
                val value = progress.toFloat() / 100
                controller.intensity.value = value
                controller.intensity.targetValue = value

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

    }

    fun updateFlashIcon() {
        val binding = binding as PhotoFragmentCameraPreviewBinding
        // A torch state of 1 shows the open icon; any other value shows the closed one.
        if (cameraController.getTorchState() == 1) {
            binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhotoFragmentCameraPreviewBinding {

        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return PhotoFragmentCameraPreviewBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        Loggers.getDefaultLogger().debug(StringCodec.decode(byteArrayOf(), 240))
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        Loggers.getDefaultLogger().debug(StringCodec.decode(byteArrayOf(), 234))
        // Order: rendering is paused, the camera is rebound, and then config is cleared, so the
        // shared controller no longer refers to this fragment while paused.
        renderer.pause()

        cameraController.rebindCamera()

        controller.config = null
    }

    override fun onResume() {
        super.onResume()

        EventTracker.event(StringCodec.decode(byteArrayOf(), 250))
        Loggers.getDefaultLogger().debug(StringCodec.decode(byteArrayOf(), 187))
        PhotoModeManager.record(StringCodec.decode(byteArrayOf(), 100))

        // The controller and a fresh renderer are set up before the camera controller is built and
        // bound.
        controller = CameraXController.INSTANCE
        renderer = CameraRenderer(requireContext())
        renderer.startIfNeeded()

        val executeUnderExclusiveLockInstance = ContextCompat.getMainExecutor(requireContext())
        cameraController = CameraControllerImpl(this, executeUnderExclusiveLockInstance)
        cameraController.setPreviewSurface(this)
        cameraController.setAnalyzer(this)
        cameraController.setListener(this)

        // Called only after the surface, analyzer and listener are set on the controller.
        cameraController.bindUseCases()

        // The icon is refreshed once right away, and again if permission is granted later.
        PermissionHelper.requestPermissions(this, *arrayOf<String>(), requires = { granted ->
            if (granted) updateFlashIcon()
        })
        updateFlashIcon()

        (binding as PhotoFragmentCameraPreviewBinding).shutterButton.isEnabled = true

        // Restored last, mirroring the null set in onPause.
        controller.config = this
    }


    override fun onStop() {
        super.onStop()
        Loggers.getDefaultLogger().debug(StringCipher.decode(byteArrayOf(), 10))

        val internalCameraRenderer = renderer
        // Locks on the renderer object itself, not renderer.lock. quitSafely lets messages already
        // due run first, and a null looper skips the call.
        synchronized(internalCameraRenderer) {
            internalCameraRenderer.looper?.quitSafely()
        }

    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

}
