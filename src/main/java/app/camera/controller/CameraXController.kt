/*
 * Drives a CameraX preview and image-analysis pair through the MediaController interface, sharing
 * lens choice, target resolution, orientation and a torch flag across its methods. buildUseCases
 * turns that state into fresh use cases, and release unbinds everything, rebuilds and binds them
 * to the stored lifecycle owner. A lens change only takes effect at the next release. stop
 * switches between front and back lens by unbinding, flipping the flag and rebinding. isLooping
 * arms or disarms a back-camera torch flash, and splashOnce fires it.
 */
package app.camera.controller

import app.capture.surface.ImageAnalysisUseCase
import app.capture.surface.LandingHeaderBindingBase
import app.capture.surface.PreviewUseCase
import app.feed.api.callback.AdLogger
import app.lottie.overlay.ToastHelper
import androidx.lifecycle.LifecycleOwner
import strings.codec.StringCodec
import app.text.Strings
import app.util.log.Logger

import android.annotation.SuppressLint
import android.util.Size

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.PreviewConfig

import java.util.concurrent.Executor

class CameraXController(
        lifecycleOwner: LifecycleOwner,
        executor: Executor
) : MediaController {
    /**
     * Assigned only in buildUseCases, so stop, and splashOnce when the torch is armed, throw
     * UninitializedPropertyAccessException if no release has run yet.
     */
    private lateinit var preview: PreviewUseCase
    private lateinit var imageAnalysis: ImageAnalysisUseCase
    private var stateListener: CalendarAdapter? = null
    private var callback: CameraCallback? = null
    private var listener: AdInitListener? = null
    private val MIN_ROTATION_STEP = 1
    private val DEFAULT_WIDTH = 720
    private val DEFAULT_HEIGHT = 1280
    private var targetWidth = DEFAULT_WIDTH
    private var targetHeight = DEFAULT_HEIGHT
    private var cameraOrientation = 90
    private var useFrontCamera = true
    /**
     * 0 is idle and 1 is armed, meaning the next splashOnce on the back camera flashes. isLooping
     * toggles it and buildUseCases clears it.
     */
    private var torchState = 0
    private lateinit var lifecycleOwner: LifecycleOwner

    fun buildUseCases() {
        // Every rebind through release or stop disarms the torch here.
        torchState = 0
        val previewConfig = PreviewConfig.Builder().apply {
            setLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            setTargetResolution(Size(targetWidth, targetHeight))
        }.build()
        preview = PreviewUseCase(previewConfig)
        preview.setOnPreviewOutputUpdateListener {}

        val analysisConfig = ImageAnalysisConfig.Builder()
                .setLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
                .setTargetResolution(Size(targetWidth, targetHeight))
                .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
                .build()
        imageAnalysis = ImageAnalysisUseCase(analysisConfig)
    }

    override fun setDataSource(cameraCallback: CameraCallback) {
        this.callback = cameraCallback
    }

    override fun setListener(adInitListener: AdInitListener) {
        listener = adInitListener
    }

    override fun setMuted(muted: Boolean) {
        // True selects the front lens on the next release.
        useFrontCamera = muted
    }

    override fun splashOnce() {
        Logger.getLogger().log(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 56) + useFrontCamera + StringCodec.decodeString(byteArrayOf(), 253) + torchState)
        if (!useFrontCamera && torchState == 1) {
            // Switch the torch on for half a second on the back camera
            preview.enableTorch(true)
            AdLogger.launch(AdLogger.scope()) {
                AdLogger.delay(500L)
                preview.enableTorch(false)
            }
        }
    }

    /**
     * The torch goes off while the old use case is still bound, then prepare unbinds, the lens
     * flips and release rebinds on the other side.
     */
    override fun stop() {
        preview.enableTorch(false)
        prepare()
        useFrontCamera = !useFrontCamera
        release()
    }

    /**
     * The front camera shows a toast and returns false without changing state. On the back camera,
     * successive calls return true, false, true, as torchState goes 0→1→0→1.
     */
    override fun isLooping(): Boolean {
        if (useFrontCamera) {
            ToastHelper.showToast(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 74))
            return false
        }
        if (torchState == 0) {
            torchState = MIN_ROTATION_STEP
            return true
        }
        if (torchState == MIN_ROTATION_STEP) {
            torchState = 0
        }
        return false
    }

    override fun getOrientation(): Int = cameraOrientation

    override fun isPlaying(): Boolean {
        return useFrontCamera
    }

    override fun getDuration(): Int = torchState

    // Width and height swap places when the camera is rotated by 90 or 270 degrees
    override fun getPosition(): Int = when (cameraOrientation) {
        // At the fixed 90 degrees this returns 1280 by default.
        90, 270 -> targetHeight
        else -> targetWidth
    }

    override fun getVolume(): Int = when (cameraOrientation) {
        // At 90 degrees this returns 720 by default.
        90, 270 -> targetWidth
        else -> targetHeight
    }

    override fun release() {
        // Unbinding first stops old use cases from staying bound next to the new ones.
        LandingHeaderBindingBase.unbindAll()
        buildUseCases()
        LandingHeaderBindingBase.bindToLifecycle(
                lifecycleOwner,
                preview,
                imageAnalysis
        )
        preview.enableTorch(false)
    }

    @SuppressLint("RestrictedApi")
    override fun prepare() {
        if (useFrontCamera)
            LandingHeaderBindingBase.getCameraWithLensFacing(CameraX.LensFacing.FRONT)
        else
            LandingHeaderBindingBase.getCameraWithLensFacing(CameraX.LensFacing.BACK)
        // Nothing stays bound until release runs again.
        LandingHeaderBindingBase.unbindAll()
    }

    init {
        Logger.getLogger().log(StringCodec.decodeString(byteArrayOf(), 45))
        // lateinit is filled from the constructor parameter before any method can use it.
        this.lifecycleOwner = lifecycleOwner
        useFrontCamera = true
        cameraOrientation = 90
    }

    fun setStateListener(calendarAdapter: CalendarAdapter) {
        stateListener = calendarAdapter
    }
}
