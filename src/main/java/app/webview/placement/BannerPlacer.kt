/*
 * Builds a rounded banner container, sizes and positions it from the real screen size, an optional
 * inset height and the target dimensions, then makes it the WebView's only child and asks AdLoader
 * to show a banner in it. run first reads display metrics and resources, then works out padding,
 * scale and layout values, and only after that changes the view tree and calls the ad loader. The
 * callback object is shared: its container is set to the new layout before showBanner receives an
 * AdsWorker built from that same callback and layout.
 */
package app.webview.placement

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import ad.loader.core.AdBase
import ad.loader.core.AdLoader
import ad.loader.core.AdLoader2
import app.ads.webdraw.WebDrawActivity
import java.lang.reflect.Method

/**
 * A Runnable so the placement can be posted; run adds a child to the WebView, so it must run where
 * view changes are allowed.
 */
class BannerPlacer(
    val bannerData: WebDrawActivity.WebDrawCallback,
    val context: Context,
    val webView: WebView,
    val targetHeight: Int,
    val targetWidth: Int
) : Runnable {
    override fun run() {
        // run returns the FrameLayout itself, so bannerLayout is the view with the AdBase
        // background of corner radius 8.
        val bannerLayout = FrameLayout(context).run {
            setBackgroundDrawable(
                AdBase(
                    null,
                    -1
                ).apply {
                    cornerRadius = 8.0f
                }
            )
            this
        }

        @Suppress("DEPRECATION") val mRealSize = DisplayMetrics()
        val mApplicationContext = context.applicationContext
        val mWindowManager =
            context.getSystemService("window") as WindowManager
        @Suppress("DEPRECATION") val mDisplay = mWindowManager.defaultDisplay
        // mRealSize gets the full display size, including system bar areas, unlike dm below, which
        // comes from the resources.
        mDisplay.getRealMetrics(mRealSize)
        val insetHeight: Int
        // A boolean resource looked up by name; if the resource is missing (id 0), the flag is
        // false.
        var insetEnabled: Boolean =
            mApplicationContext.resources.getIdentifier(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 222),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 233),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 73)
            )
                .let { id ->
                    if (id > 0) {
                        return@let mApplicationContext.resources.getBoolean(id)
                    } else {
                        return@let false
                    }
                }
        // A value read by reflection may override the resource flag
        try {
            // Any failure in the lookup or call is swallowed and leaves the resource flag as it
            // was; a value matching neither string also leaves it unchanged.
            val reflectedClass = Class.forName(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 139))
            val getterMethod: Method = reflectedClass.getMethod(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 145), String::class.java)
            val propertyValue = getterMethod.invoke(reflectedClass, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 1)) as String?
            if (oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 90) == propertyValue) {
                insetEnabled = false
            } else if (oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 98) == propertyValue) {
                insetEnabled = true
            }
        } catch (ignored: Exception) {

        }
        // The inset is a named dimension in pixels only when the flag is on; a missing resource
        // also gives 0.
        insetHeight = if (insetEnabled) {
            mApplicationContext.resources.getIdentifier(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 142),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 151),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 174)
            ).let { resourceId ->
                if (resourceId > 0) {
                    return@let mApplicationContext.resources.getDimensionPixelSize(resourceId)
                } else {
                    return@let 0
                }
            }
        } else {
            0
        }
        val realWidth = mRealSize.widthPixels
        val realHeight = mRealSize.heightPixels
        val widthPixels = realWidth
        val heightPixels = realHeight
        val dm: DisplayMetrics = context.resources.getDisplayMetrics()
        val displayWidth = dm.widthPixels
        val displayHeight = dm.heightPixels
        // Real height not covered by the WebView, minus 24dp and the inset; e.g. real height 2400,
        // WebView 2000, 24dp as 72 px and inset 0 give 328.
        val paddingTop = realHeight - webView.height - webView.context.dpToPx(24) - insetHeight
        val paddingBottom = webView.context.dpToPx(24)
        val scaleX = targetWidth.toFloat() / displayWidth
        // The target height loses 40dp before it is divided by the app display height.
        val scaleY = (targetHeight - webView.context.dpToPx(40)).toFloat() / displayHeight
        val newTopPadding = scaleY * (heightPixels - paddingTop - paddingBottom - insetHeight)

        val w = webView.context.dpToPx(36)
        val ss = webView.context.dpToPx(10
        )
        // Width follows from the height left below the banner's top
        var mNewWidth = ((heightPixels
                - (paddingTop + newTopPadding + paddingBottom)
                - insetHeight
                - ss * 2
                ) * 4/2.3 - w - ss * 2).toInt()
        val layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        // A width wider than the screen is replaced by the real width minus a scaleX-based margin
        // on each side.
        if (mNewWidth > realWidth) mNewWidth = realWidth - (scaleX * widthPixels).toInt() * 2
        // A zero or negative width keeps -1 (match parent); the height stays -2 (wrap content).
        if (mNewWidth > 0) {
            layoutParams.width = mNewWidth
        }
        bannerLayout.layoutParams = layoutParams
        // The leftover width is halved with integer division before it becomes a float, so an odd
        // remainder drops half a pixel.
        bannerLayout.translationX = (realWidth - mNewWidth) / 2 * 1.0f
        bannerLayout.translationY = 1.0f * (newTopPadding + ss)

        // Old children are removed first, so repeated runs leave only this banner.
        webView.removeAllViews()
        webView.addView(bannerLayout)
        val activity = bannerData.activity
        // With no activity, the layout is still added but no ad is requested.
        if (activity != null) {
            val id: String = bannerData.adId
            bannerData.also { it.container = bannerLayout }
            // If findResult returns null, the worker gets an empty type string.
            val resultItem = AdLoader2.getInstance().findResult(id)
            AdLoader.getInstance().showBanner(
                id, bannerLayout, activity, AdsWorker(
                    resultItem?.type ?: "",
                    id,
                    bannerData,
                    bannerLayout
                )
            )
        }
    }
}
