package app.ui.base2

/** State of the camera home's data: the camera home's list has been fetched. */
object CameraLoaded : Event()
