package app.camera.control

/**
 * Preview surface provider set on the camera controller.
 */
interface SurfaceProvider {
}
