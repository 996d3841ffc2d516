/*
 * A blank view whose width follows the usual measure spec and whose height comes from a dimension
 * resource looked up in the system resources. onMeasure resolves the identifier and reads that
 * dimension through both the app and system resources. It keeps the system value unless the app
 * value is larger, in which case it converts the app value between the two densities.
 */
package androidx.appcompat.widget

import app.crypto.base64.StringDecoder
import strings.codec.ByteStringDecoder

import android.content.Context
import android.util.AttributeSet
import android.view.View

import kotlin.math.roundToInt

class EmptyStatusBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val ctx = context
        var statusBarHeight = 0
        try {
            // getIdentifier takes a name, a type and a package, and returns 0 when nothing
            // matches, so the check below leaves the height at 0.
            val resourceID = android.content.res.Resources.getSystem().getIdentifier(
                    StringDecoder.decode(byteArrayOf(), 28),
                    ByteStringDecoder.decode(byteArrayOf(), 164),
                    ByteStringDecoder.decode(byteArrayOf(), 106))
            if (resourceID > 0) {
                val devicePixels = ctx.resources.getDimensionPixelSize(resourceID)
                val systemPixels = android.content.res.Resources.getSystem().getDimensionPixelSize(resourceID)
                // A system value at least as large as the app value is used as it is.
                if (systemPixels >= devicePixels) {
                    statusBarHeight = systemPixels
                } else {
                    val density = ctx.resources.displayMetrics.density
                    val systemDensity = android.content.res.Resources.getSystem().displayMetrics.density
                    // The app pixels are scaled by the system density over the app density. For
                    // example, 96 px at app density 3.0 with system density 2.0 gives 96 * 2.0 /
                    // 3.0 = 64.
                    statusBarHeight = (devicePixels * systemDensity / density).roundToInt()
                }
            }
        } catch (e: android.content.res.Resources.NotFoundException) {
            // A missing resource leaves the height at 0
        }
    
        setMeasuredDimension(width, statusBarHeight)
    }}
