package ads.display

import app.data.Consumer2
import app.dispatch.BackgroundFragmentHolder

/** The ad placement that shows a video ad: its view, and whether it is ready or showing. */
interface AdListener {
    fun createView(readiness: Int, videoKey: String): BackgroundFragmentHolder?

    fun isReady(): Boolean

    fun checkReady(callback: Consumer2<Boolean>)

    fun isShowing(): Boolean
}
