/*
 * Collapses the search field when clicked by animating its width from 333 dp to 120 dp over 400
 * ms. When the animation ends, it clears and unfocuses the field, shows the middle title and
 * search button, hides the close button and dismisses the keyboard.
 */
package app.ui.listener

import android.animation.ValueAnimator
import android.view.View
import app.appmanager.AppManagerActivity
import app.base.AppComponentHolder

class SearchExpandClickListener(private val mActivity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val anim = ValueAnimator.ofInt(
            dpToPx(333.0f),
            dpToPx(120.0f)).setDuration(400)
        anim.addUpdateListener(WidthAnimatorListener(mActivity))
        // These resets wait until the shrink has finished.
        anim.addListener(AnimatorEndListener {
            mActivity.searchEditText.clearFocus()
            mActivity.searchEditText.setText("")
            mActivity.middleTextLayout.visibility = View.VISIBLE
            mActivity.searchCloseButton.visibility = View.GONE
            mActivity.searchButton.visibility = View.VISIBLE
            mActivity.hideSoftKeyboard(mActivity.window?.peekDecorView()?.windowToken)
        })
        anim.start()
    }

    private fun dpToPx(dp: Float): Int {
        val resources = AppComponentHolder.baseAppComponent.application.resources
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 333 dp gives
        // 915.75 + 0.5, which becomes 916.
        return (resources.displayMetrics.density * dp + 0.5f).toInt()
    }

}
