package app.common.anim

/** Which Lottie animation [CompositionLoader] loads: the asset [name], and the folder of its images. */
class CompositionRequest(val name: String, val imageFolder: String)
