package app.camera.control

/**
 * Provides a unified interface for interacting with the device's camera.
 * The interface abstracts the underlying camera framework, allowing the
 * application logic to function independently of the camera implementation.
 */
interface CameraController {

    /**
     * Returns the current rotational orientation of the camera.
     *
     * @return The current orientation in degrees (e.g., 0, 90, 180, 270).
     */
    fun getOrientation(): Int


    /**
     * Binds the camera use cases (Preview, ImageAnalysis) to the
     * lifecycle of the host.
     */
    fun bindUseCases()

    /**
     * Looks up the camera for the current lens facing and unbinds all use cases,
     * typically in preparation for a full lifecycle rebind.
     */
    fun rebindCamera()

    /**
     * Toggles the state of the flash or torch on the currently active camera.
     *
     * @return true if the torch is now in the 'on' state, false otherwise.
     */
    fun toggleTorch(): Boolean

    /**
     * Briefly turns on the torch of the back camera when the torch state is on,
     * then turns it back off.
     */
    fun pulseTorch()

    /**
     * Switches the application between using the front-facing and back-facing cameras.
     */
    fun switchCamera()

    /**
     * Returns the current state of the camera's torch/flash.
     *
     * @return An integer representing the torch state (0 for off, 1 for on).
     */
    fun getTorchState(): Int

    /**
     * Retrieves the width of the preview target resolution, swapped for a 90 or 270 degree orientation.
     *
     * @return The current preview width dimension.
     */
    fun getPreviewWorkingWidth(): Int

    /**
     * Retrieves the height of the preview target resolution, swapped for a 90 or 270 degree orientation.
     *
     * @return The current preview height dimension.
     */
    fun getPreviewWorkingHeight(): Int

    fun isFrontCamera(): Boolean;
    fun setFrontCamera(frontCameraEnabled: Boolean);
    fun setPreviewSurface(previewSurface: SurfaceProvider)
    fun setAnalyzer(analyzer: ImageAnalyzer)
    fun setListener(listener: ControllerListener)
}
