package app.camera.control

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Typeface
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.platform.di.component.core.base.AppComponentHolder as AppGraph
import camera.log.DebugLog as AppLogger
import strings.codec.StringCodec
import lib.camera.core.ImageAnalysisUseCase
import lib.camera.core.PreviewUseCase
import lib.camera.core.CameraProvider
import androidx.lifecycle.LifecycleOwner
import support.text.TextDecoder
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty as StyledToast

/**
 * CameraX implementation of the CameraController interface.
 * This controller manages the lifecycle and configuration of the CameraX use cases (Preview, ImageAnalysis).
 *
 * @param lifecycleOwner The lifecycle to which the camera use cases will be bound.
 */
class CameraXController(
    lifecycleOwner: LifecycleOwner,
    executor: Executor
) : CameraController {

    private lateinit var previewUseCase: PreviewUseCase
    private lateinit var analysisUseCase: ImageAnalysisUseCase
    private var listener: ControllerListener? = null
    private var previewSurface: SurfaceProvider? = null
    private var analyzer: ImageAnalyzer? = null

    private var orientation = 90
    private val torchOn = 1
    private val defaultWidth = 720
    private val defaultHeight = 1280

    private var targetWidth = defaultWidth
    private var targetHeight = defaultHeight
    private var frontCamera = true

    private var torchState: Int = 0

    private lateinit var lifecycleOwner: LifecycleOwner

    init {
        AppLogger.getInstance().log(TextDecoder.decode(byteArrayOf(), 250))
        this.lifecycleOwner = lifecycleOwner
        frontCamera = true
        orientation = 90
    }

    override fun getOrientation(): Int {
        return orientation
    }

    override fun getTorchState(): Int {
        return torchState
    }

    /**
     * Configures and binds the Preview and ImageAnalysis use cases to the lifecycle.
     */
    override fun bindUseCases() {
        CameraProvider.unbindAll()
        createUseCases()
        CameraProvider.bindToLifecycle(
            lifecycleOwner,
            previewUseCase,
            analysisUseCase
        )
        previewUseCase.enableTorch(false)
    }

    /**
     * Creates the preview and image analysis use cases for the current lens facing and target resolution.
     */
    fun createUseCases() {
        torchState = 0

        val previewConfig = Preview.Builder()
            .setTargetResolution(Size(targetWidth, targetHeight))
            .useCaseConfig

        previewUseCase = PreviewUseCase(previewConfig, if (frontCamera) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK)

        previewUseCase.setSurfaceProvider(object: Preview.SurfaceProvider {
            override fun onSurfaceRequested(request: SurfaceRequest) {
            }
        })

        val analysisConfig = ImageAnalysis.Builder()
            .setTargetResolution(Size(targetWidth, targetHeight))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .useCaseConfig

        analysisUseCase = ImageAnalysisUseCase(analysisConfig)
    }

    /**
     * Triggers a brief flash effect on the back camera if the torch is in the 'ON' state.
     */
    override fun pulseTorch() {
        AppLogger.getInstance().log(
            StringCodec.decode(byteArrayOf(), 73) + frontCamera +
                StringCodec.decode(byteArrayOf(), 44) + torchState
        )
        if (!frontCamera && torchState == 1) {
            previewUseCase.enableTorch(true)
            // Turn the torch back off after a short delay.
            MainScope().launch {
                delay(500L)
                previewUseCase.enableTorch(false)
            }
        }
    }

    /**
     * Cycles the torch state through: Off -> On -> Off -> On.
     * On the front camera only an info toast is shown.
     * @return The new boolean state of the torch (true if on, false if off).
     */
    override fun toggleTorch(): Boolean {
        var isTorchNowOn = false

        if (frontCamera) {
            val message = TextDecoder.decode(byteArrayOf(), 53)
            val application: Application = AppGraph.baseAppComponent.application()
            val typeface: Typeface = StyledToast.typeface
            StyledToast.custom(
                application,
                message,
                DrawableLoader.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, R.color.infoColor),
                ContextCompat.getColor(application, R.color.defaultTextColor),
                0,
                true,
                true
            ).show()
            isTorchNowOn = false
        } else {
            when (torchState) {
                0 -> {
                    torchState = torchOn
                    isTorchNowOn = true
                }
                torchOn -> {
                    torchState = 0
                    isTorchNowOn = false
                }
            }
        }

        return isTorchNowOn
    }

    /**
     * Switches between the front and back cameras.
     */
    override fun switchCamera() {
        previewUseCase.enableTorch(false)
        rebindCamera()
        frontCamera = !frontCamera
        bindUseCases()
    }

    /**
     * Looks up the camera for the current lens facing and unbinds all use cases.
     */
    @SuppressLint("RestrictedApi")
    override fun rebindCamera() {
        // The returned camera id is not used.
        val desiredCamera = if (frontCamera) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        CameraProvider.getCameraWithLensFacing(desiredCamera)
        CameraProvider.unbindAll()
    }

    override fun isFrontCamera(): Boolean {
        return frontCamera
    }

    override fun setFrontCamera(frontCamera: Boolean) {
        this.frontCamera = frontCamera
    }

    override fun setListener(listener: ControllerListener) {
        this.listener = listener
    }

    override fun setPreviewSurface(previewSurface: SurfaceProvider) {
        this.previewSurface = previewSurface
    }

    override fun setAnalyzer(analyzer: ImageAnalyzer) {
        this.analyzer = analyzer
    }

    override fun getPreviewWorkingHeight(): Int {
        if ((orientation == 90) || (orientation == 270)) {
            return this.targetWidth
        }
        return this.targetHeight
    }

    override fun getPreviewWorkingWidth(): Int {
        if ((orientation == 90) || (orientation == 270)) {
            return this.targetHeight
        }
        return this.targetWidth
    }
}
