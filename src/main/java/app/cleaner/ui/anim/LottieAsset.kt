package app.cleaner.ui.anim

/** A Lottie animation among the app's assets: the folder of its images, the name of its json file and the text shown with it. */
class LottieAsset(var imageFolder: String? = null, var fileName: String? = null, var description: String? = null)
