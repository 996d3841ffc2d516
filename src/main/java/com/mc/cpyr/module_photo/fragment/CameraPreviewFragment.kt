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
import com.mc.cpyr.module_photo.camera.render.CameraRenderer
import com.mc.cpyr.module_photo.widget.CainTextureView
import com.tencent.mmkv.MMKV

import app.analytics.report.core.EventTracker
import app.base.ui.core.mvvm.fragment.ConfigResponse
import app.photo.module.common.PhotoModeManager
import app.photo.module.common.util.Loggers
import app.photo.module.common.util.PermissionHelper
import app.photo.module.main.R
import app.photo.module.main.camera.AdBase
import app.camera.control.CameraController
import app.photo.module.main.camera.CameraControllerImpl
import app.camera.control.CameraXController
import app.camera.control.ControllerListener
import app.camera.control.ImageAnalyzer
import app.camera.control.Marker
import app.photo.module.main.databinding.PhotoFragmentCameraPreviewBinding
import strings.codec.StringCodec
import app.ui.view.click.setDebouncedClickAction
import text.codec.cipher.impl.StringCipher

@Route(path = "/photo/camera")
class CameraPreviewFragment : ConfigResponse<PhotoFragmentCameraPreviewBinding>(), Marker,
    ImageAnalyzer, AdBase, ControllerListener {

    lateinit var textureView: CainTextureView

    lateinit var controller: CameraXController
    lateinit var renderer: CameraRenderer
    lateinit var cameraController: CameraController

    private val preferences: MMKV = MMKV.defaultMMKV()

    val surfaceTextureListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val handler = renderer.handler
                handler.sendMessage(handler.obtainMessage(1, surface))
                renderer.onSurfaceSizeChanged(width, height)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                val handler = renderer.handler
                handler.sendMessage(handler.obtainMessage(3))
                Loggers.get().d(StringCipher.decode(byteArrayOf(), 250))
                return true
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                renderer.onSurfaceSizeChanged(width, height)
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

    @SuppressLint("RestrictedApi")
    override fun initLayout() {
        var number = preferences.decodeInt(StringCipher.decode(byteArrayOf(), 238), 1)
        preferences.encode(StringCodec.decode(byteArrayOf(), 223), ++number)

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

        binding.typeText.text = PhotoModeManager.type.value
        binding.backButton.setDebouncedClickAction {
            EventTracker.event(StringCodec.decode(byteArrayOf(), 145))
            PhotoModeManager.record(StringCipher.decode(byteArrayOf(), 74))
            activity?.finish()
        }

        binding.flashButton.setDebouncedClickAction {
            EventTracker.event(StringCipher.decode(byteArrayOf(), 82))
            val flashState = cameraController.toggleFlash()
            Loggers.get().d(StringCodec.decode(byteArrayOf(), 62) + flashState)
            updateFlashIcon()
        }

        binding.switchButton.setDebouncedClickAction {
            EventTracker.event(StringCodec.decode(byteArrayOf(), 176))
            binding.shutterButton.isEnabled = true
            cameraController.switchCamera()
        }

        binding.albumButton.setDebouncedClickAction {
            EventTracker.event(StringCipher.decode(byteArrayOf(), 246))
            PermissionHelper.request(
                this,
                arrayOf<String>(),
                onGranted = { }
            )
        }

        binding.shutterButton.setDebouncedClickAction {
            EventTracker.event(StringCodec.decode(byteArrayOf(), 246))
            binding.shutterButton.isEnabled = false
            Loggers.get().d(StringCodec.decode(byteArrayOf(), 172) + cameraController.currentCamera())

            cameraController.takePicture()
            val view = renderer
            synchronized(view.lock) {
                view.config.captureRequested = true
            }
            view.handler.sendEmptyMessage(4)
        }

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
        if (cameraController.flashMode() == 1) {
            binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            binding.flashButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhotoFragmentCameraPreviewBinding {

        return PhotoFragmentCameraPreviewBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        Loggers.get().d(StringCodec.decode(byteArrayOf(), 240))
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        Loggers.get().d(StringCodec.decode(byteArrayOf(), 234))
        renderer.pause()

        cameraController.release()

        controller.listener = null
    }

    override fun onResume() {
        super.onResume()

        EventTracker.event(StringCodec.decode(byteArrayOf(), 250))
        Loggers.get().d(StringCodec.decode(byteArrayOf(), 187))
        PhotoModeManager.record(StringCodec.decode(byteArrayOf(), 100))

        controller = CameraXController.instance
        renderer = CameraRenderer(requireContext())
        renderer.startIfNeeded()

        val executeUnderExclusiveLockInstance = ContextCompat.getMainExecutor(requireContext())
        cameraController = CameraControllerImpl(this, executeUnderExclusiveLockInstance)
        cameraController.bindPreview(this)
        cameraController.bindAnalysis(this)
        cameraController.bindController(this)

        cameraController.setActive(true)

        PermissionHelper.request(this, arrayOf<String>(), onGranted = {
            updateFlashIcon()
        })
        updateFlashIcon()

        binding.shutterButton.isEnabled = true

        controller.listener = this
    }


    override fun onStop() {
        super.onStop()
        Loggers.get().d(StringCipher.decode(byteArrayOf(), 10))

        val internalCameraRenderer = renderer
        synchronized(internalCameraRenderer) {
            internalCameraRenderer.renderLooper()?.quitSafely()
        }

    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

}
