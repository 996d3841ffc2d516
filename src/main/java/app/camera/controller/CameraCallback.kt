/*
 * Declares an empty callback interface, which CameraXController keeps through setDataSource.
 */
package app.camera.controller

interface CameraCallback {
}
