/*
 * Rebuilds the fragment's header animation view once the header has been laid out. It uses the
 * fragment's binding and state holder.
 */
package app.landing.header

import android.view.View
import app.base.AppComponentHolder

class HeaderLayoutListener(private val fragment: ReportHeaderFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this run once. Otherwise later layout changes, including ones
        // caused by attaching the animation, would fire it again.
        v.removeOnLayoutChangeListener(this)
        with(fragment) {
            // The previous headerView is detached before being replaced, so only one animation
            // view stays attached.
            getStateHolder(this).removeFromParent(headerView)

            // Storing the result in headerView lets the next rebuild remove it.
            headerView = getStateHolder(this).attachAnimation(
                getBinding(this).mRootLayout,
                getBinding(this).mTitle,
                20,
                // -30dp converted to pixels, rounded
                (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -30.0f + 0.5f).toInt(),
                100f
            )
        }
    }
}
