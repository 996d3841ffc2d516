package app.ui.base2

/** State of the camera home's data: fetching the camera home's list failed. */
object CameraError : Event()
