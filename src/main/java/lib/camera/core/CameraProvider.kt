package lib.camera.core

import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.platform.di.component.core.base.AppComponentHolder

/**
 * The camera controller's access to the cameras: binds its use cases to a lifecycle through CameraX's
 * [ProcessCameraProvider], once the provider has started (on the main thread).
 */
object CameraProvider {

    private val provider by lazy { ProcessCameraProvider.getInstance(AppComponentHolder.baseAppComponent.application()) }

    private fun whenReady(action: (ProcessCameraProvider) -> Unit) {
        val application = AppComponentHolder.baseAppComponent.application()
        provider.addListener({ action(provider.get()) }, ContextCompat.getMainExecutor(application))
    }

    private fun selector(lensFacing: Int): CameraSelector =
        CameraSelector.Builder().requireLensFacing(lensFacing).build()

    fun unbindAll() {
        whenReady { it.unbindAll() }
    }

    /** Binds both use cases to [owner] on the camera of the preview's lens facing. */
    fun bindToLifecycle(owner: LifecycleOwner, preview: PreviewUseCase, analysis: ImageAnalysisUseCase) {
        whenReady {
            val camera = it.bindToLifecycle(owner, selector(preview.lensFacing), preview.useCase, analysis.useCase)
            preview.camera = camera
        }
    }

    /** The camera of the given lens facing; null while the provider has not started. */
    fun getCameraWithLensFacing(lensFacing: Int): CameraInfo? {
        if (!provider.isDone) return null
        return provider.get().getCameraInfo(selector(lensFacing))
    }
}
