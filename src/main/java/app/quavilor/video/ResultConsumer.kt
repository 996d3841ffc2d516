/*
 * Takes a tagged result and updates the video fragment with it. A non-null Fragment value is shown
 * in the fragment's container. A null value shows the bottom bar, hides the progress bar and puts
 * the tag text on screen.
 */
package app.quavilor.video

import androidx.fragment.app.Fragment
import app.data.Consumer2
import app.data.Tagged
import app.crash.FragmentLogger
import app.crash.LogUtil
import app.crypto.calls.dynamic.IndirectCall
import app.crypto.base64.StringDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ResultConsumer<T>(@JvmField val fragment: VideoFragment) : Consumer2<Any?> {

    override fun accept(o: Any?) {
        // Any input that is not a Tagged throws ClassCastException here.
        val tagged = o as Tagged<*>
        LogUtil.logError(
            StringDecoder.decode(byteArrayOf(), 132),
            oO0OOOO0.oOo00OO(byteArrayOf(), 203) + tagged
        )
        val videoFragment = this.fragment
        val initialIndex = VideoFragment.DEFAULT_INDEX
        // A non-null value that is not a Fragment throws.
        val value = tagged.value as Fragment?
        if (value != null) {
            val statusLayout = videoFragment.binding.loadingLayout
            IndirectCall.call(byteArrayOf(), 74, statusLayout, 8)
            val childFragmentManager = videoFragment.childFragmentManager
            val fragmentContainer = videoFragment.binding.container
            FragmentLogger.showFragment(childFragmentManager, value, fragmentContainer.id, "")
        } else {
            videoFragment.setBottomBarVisibility()
            val loadingView = videoFragment.binding.loadingProgressBar
            // 8 is View.GONE.
            loadingView.setVisibility(8)
            val messageText = videoFragment.binding.loadingText
            val tag = tagged.tag
            // A null tag leaves the message empty.
            messageText.setText(tag ?: "")
        }
    }
}
