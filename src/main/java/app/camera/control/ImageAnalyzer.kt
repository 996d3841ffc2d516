package app.camera.control

/**
 * Image analyzer set on the camera controller.
 */
interface ImageAnalyzer {
}
