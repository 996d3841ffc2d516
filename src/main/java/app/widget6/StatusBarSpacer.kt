/*
 * Measures a view that takes the width its parent allows and a height equal to the status bar,
 * looked up as a system dimension resource. onMeasure holds all of the logic and falls back to a
 * height of 0 when the resource is missing.
 */
package app.widget6

import app.feed.api.callback.AdLogger
import app.crypto.base64.Base64KeyDecoder
import Strings.KeyStrings.StringDecoder

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

/**
 * Spacer widget which adjusts it's height to match the status bar.
 */
class StatusBarSpacer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val context: Context = context

        var height = 0

        try {
            val statusBarHeightId: Int = Resources.getSystem().getIdentifier(
                Base64KeyDecoder.decode(byteArrayOf(), 121),
                StringDecoder.decode(byteArrayOf(), 72),
                Base64KeyDecoder.decode(byteArrayOf(), 239)
            )
            // getIdentifier returns 0 when no resource matches, so the height then stays 0.
            if (statusBarHeightId > 0) {
                val statusBarHeightRes = context.resources.getDimensionPixelSize(statusBarHeightId)
                val statusBarHeightSystem = Resources.getSystem().getDimensionPixelSize(statusBarHeightId)
                // The system value is used when it is at least the app's value. Otherwise the app
                // value is rescaled, for example 48 px at app density 3.0 with system density 2.0
                // gives 48 * 2.0 / 3.0 = 32 px.
                height =
                    if (statusBarHeightSystem >= statusBarHeightRes) {
                        statusBarHeightSystem
                    } else {
                        // Rescale the app's value from the app density to the system density
                        val density: Float = context.resources.displayMetrics.density
                        val systemDensity = Resources.getSystem().displayMetrics.density
                        AdLogger.roundToInt(statusBarHeightRes * systemDensity / density)
                    }
            }
        } catch (e: Resources.NotFoundException) {
            // No status bar height available, keep a height of 0
        }

        setMeasuredDimension(width, height)
    }
}
