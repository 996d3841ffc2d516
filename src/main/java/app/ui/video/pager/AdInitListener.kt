package app.ui.video.pager

/**
 * Initialization listener that forwards view initialization status.
 */
class AdInitListener(private val adListener: AdListener) : Function2<Int, Boolean, Unit> {
    override fun invoke(index: Int, init: Boolean) {
        adListener.viewReady = init
    }
}
