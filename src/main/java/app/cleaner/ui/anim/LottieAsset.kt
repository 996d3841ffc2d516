package app.cleaner.ui.anim

/** A Lottie animation among the app's assets: the folder of its images and the name of its json file. */
class LottieAsset(var imageFolder: String? = null, var fileName: String? = null)
