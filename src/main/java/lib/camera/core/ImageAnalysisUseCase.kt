package lib.camera.core

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.ImageAnalysisConfig

/** The camera controller's frame analysis use case: the CameraX [ImageAnalysis] built from its config. */
class ImageAnalysisUseCase(config: ImageAnalysisConfig) {

    val useCase: ImageAnalysis = ImageAnalysis.Builder.fromConfig(config).build()
}
