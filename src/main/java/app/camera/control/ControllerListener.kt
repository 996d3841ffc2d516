/*
 * Declares a listener type with no members, which CameraController.setListener accepts and
 * CameraXController keeps in a field.
 */
package app.camera.control

interface ControllerListener {
}
