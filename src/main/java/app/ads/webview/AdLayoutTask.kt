/*
 * Builds a rounded frame sized from the screen's real pixel metrics and places it as the only
 * child of the given WebView, then passes the frame to the callback. It first decides whether a
 * system inset height applies: a resource flag is read, a system property read by reflection may
 * override it, and the inset is the dimension looked up when enabled. The requested offset and
 * width, given in app display pixels, are scaled onto real screen pixels. The code changes views,
 * so it must run on the thread that owns the WebView.
 */
package app.ads.webview

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.crypto.base64.StringDecoder
import app.crypto.base64.Base64KeyDecoder
import app.ui.drawable.RoundRectDrawable
import app.util.ReflectionHelper
import common.ui.kit.ext.dpToPx
import app.webad.WebDrawActivity

internal class AdLayoutTask(
    val listener: WebDrawActivity.WebDrawCallback,
    val context: Context,
    val webView: WebView,
    val topOffset: Int,
    val adWidth: Int
) : Runnable {
    override fun run() {
        val adFrame = FrameLayout(context)
        val displayMetrics = DisplayMetrics()
        (context.getSystemService("window") as WindowManager).defaultDisplay.getRealMetrics(displayMetrics)
        val applicationContext = context.applicationContext
        val resources = applicationContext.resources
        val identifier = resources.getIdentifier(StringDecoder.decryptBase64(byteArrayOf(), 239), Base64KeyDecoder.decode(byteArrayOf(), 144), Base64KeyDecoder.decode(byteArrayOf(), 69))
        // A missing resource (identifier 0) counts as disabled.
        var insetEnabled = if (identifier > 0) resources.getBoolean(identifier) else false
        // a system property read through reflection may override the resource flag
        try {
            val forName = Class.forName(StringDecoder.decryptBase64(byteArrayOf(), 158))
            val declaredMethod = forName.getMethod(Base64KeyDecoder.decode(byteArrayOf(), 54), String::class.java)
            // The method is invoked statically, so the receiver is ignored; any failure leaves the
            // resource flag in force.
            val value = declaredMethod.invoke(forName, Base64KeyDecoder.decode(byteArrayOf(), 202)) as String
            if (StringDecoder.decryptBase64(byteArrayOf(), 71) == value) {
                insetEnabled = false
            } else if (StringDecoder.decryptBase64(byteArrayOf(), 0) == value) {
                insetEnabled = true
            }
        } catch (e: Exception) {
        }
        val insetSize = if (insetEnabled) {
            val insetResources = applicationContext.resources
            val insetIdentifier = insetResources.getIdentifier(StringDecoder.decryptBase64(byteArrayOf(), 58), StringDecoder.decryptBase64(byteArrayOf(), 204), Base64KeyDecoder.decode(byteArrayOf(), 0))
            // Inset height in pixels, 0 when the dimension is not found.
            if (insetIdentifier > 0) insetResources.getDimensionPixelSize(insetIdentifier) else 0
        } else {
            0
        }
        val realMetricsWidth = displayMetrics.widthPixels
        val realMetricsHeight = displayMetrics.heightPixels
        val metrics = ReflectionHelper.displayMetrics(byteArrayOf(), 206, context.resources)
        val displayWidth = metrics.widthPixels
        val displayHeight = metrics.heightPixels
        // Screen height not covered by the WebView.
        val outsideHeight = realMetricsHeight - webView.height
        val topArea = outsideHeight - webView.context.dpToPx(24) - insetSize
        val barPadding = webView.context.dpToPx(24)
        // Vertical share of the display: topOffset 500, 40dp as 120px and displayHeight 2000 give
        // 380 / 2000 = 0.19.
        val verticalRatio = (topOffset - webView.context.dpToPx(40)).toFloat() / displayHeight
        val horizontalRatio = adWidth.toFloat() / displayWidth
        val verticalOffset = verticalRatio * (realMetricsHeight - topArea - barPadding - insetSize)
        val horizontalMargin = horizontalRatio * realMetricsWidth
        val padding = webView.context.dpToPx(10)
        val extraSpace = webView.context.dpToPx(36)
        val doublePadding = padding * 2
        // Remaining height times 4/2.3 gives a width. With height 2400, topArea 300, offset 400,
        // bar 72, inset 0 and 3x density: (2400 - 772 - 60) × 4 / 2.3 - 108 - 60 ≈ 2558, which
        // exceeds a width of 1080 and falls back below.
        var frameWidth = ((realMetricsHeight - (topArea + verticalOffset + barPadding) - insetSize - doublePadding) * 4 / 2.3 - extraSpace - doublePadding).toInt()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        val marginLayoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        if (frameWidth > realMetricsWidth) {
            frameWidth = realMetricsWidth - horizontalMargin.toInt() * 2
        }
        // A non-positive width keeps MATCH_PARENT.
        if (frameWidth > 0) {
            marginLayoutParams.width = frameWidth
        }
        adFrame.layoutParams = marginLayoutParams
        adFrame.translationX = (realMetricsWidth - frameWidth) / 2 * 1.0f
        adFrame.translationY = (verticalOffset + padding) * 1.0f
        val roundRectDrawable = RoundRectDrawable(null, -1)
        // The drawable is only invalidated when the radius actually changes.
        if (roundRectDrawable.cornerRadius != 8.0f) {
            roundRectDrawable.cornerRadius = 8.0f
            roundRectDrawable.invalidateSelf()
        }
        adFrame.setBackgroundDrawable(roundRectDrawable)
        // Clearing first keeps at most one frame inside the WebView.
        webView.removeAllViews()
        webView.addView(adFrame)
        WebDrawActivity.WebDrawCallback.attachContainer(listener, adFrame)
    }

}
