package ads.display

import app.data.Consumer2
import androidx.fragment.app.Fragment

/** The ad placement that shows a video ad: its view, and whether it is ready or showing. */
interface AdListener {
    fun createView(readiness: Int, videoKey: String): Fragment?

    fun isReady(): Boolean

    fun checkReady(callback: Consumer2<Boolean>)

    fun isShowing(): Boolean
}
