/*
 * Collapses the search field when tapped. It converts 333dp and 120dp to pixels using the screen
 * density and animates from the wide width to the narrow one over 400 ms, with
 * SearchWidthUpdateListener handling each frame. When the animation ends, it empties the search
 * text and removes its focus, shows the middle text and the search button again, hides the close
 * button, and dismisses the soft keyboard.
 */
package app.cleanup.installtime

import android.animation.ValueAnimator
import android.view.View
import app.base.AppComponentHolder
import app.manager.ui.AppManagerActivity
import app.util.bytes2.concat.BuilderStringDecoder

class SearchToggleClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // dp to px, rounded to the nearest pixel
        val preSearchWidth = (BuilderStringDecoder.StringHelper.displayMetricsOf(
            byteArrayOf(),
            197,
            AppComponentHolder.baseAppComponent.application.resources
        ).density * 333.0f + 0.5f).toInt()
        // At density 1.5, 333dp gives (499.5 + 0.5).toInt() = 500 px. The +0.5 makes toInt round
        // rather than truncate.
        val postSearchWidth = (BuilderStringDecoder.StringHelper.displayMetricsOf(
            byteArrayOf(),
            197,
            AppComponentHolder.baseAppComponent.application.resources
        ).density * 120.0f + 0.5f).toInt()
        ValueAnimator.ofInt(*intArrayOf(preSearchWidth, postSearchWidth)).setDuration(400L).also {
            it.addUpdateListener(SearchWidthUpdateListener(activity))
            // This runs only after the shrink finishes, so the field is reset once it is already
            // narrow.
            it.addListener(AnimationEndListener {
                AppManagerActivity.getSearchEditText(activity).clearFocus()
                AppManagerActivity.getSearchEditText(activity).setText("")
                AppManagerActivity.getMiddleTextLayout(activity).visibility = View.VISIBLE
                AppManagerActivity.getSearchCloseButton(activity).visibility = View.GONE
                AppManagerActivity.getSearchButton(activity).visibility = View.VISIBLE
                // peekDecorView returns null if the decor view doesn't exist yet, so hideSoftInput
                // may receive a null token.
                activity.hideSoftInput(activity.window?.peekDecorView()?.windowToken)
            })
        }.start()
    }

}
