package app.magic.camera.result

/** The result page's listener of the guide dialog: whatever code the dialog ends with, the page's callback runs. */
class GuideCallback(private val callback: () -> Unit) : (Int) -> Unit {
    override fun invoke(code: Int) {
        callback()
    }
}
