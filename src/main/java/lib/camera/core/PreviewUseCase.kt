package lib.camera.core

import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.camera.core.impl.PreviewConfig

/**
 * The camera controller's preview use case: the CameraX [Preview] built from its config, for the camera of the given
 * lens facing (a CameraSelector.LENS_FACING_* value). Once [CameraProvider] has bound it, its torch is that camera's.
 */
class PreviewUseCase(config: PreviewConfig, val lensFacing: Int) {

    val useCase: Preview = Preview.Builder.fromConfig(config).build()

    internal var camera: Camera? = null

    fun setSurfaceProvider(provider: Preview.SurfaceProvider) {
        useCase.setSurfaceProvider(provider)
    }

    fun enableTorch(enabled: Boolean) {
        camera?.cameraControl?.enableTorch(enabled)
    }
}
