/*
 * Abstract base that wraps a rendered native view in a ScaledFrameLayout. createView gets a
 * PageInfo from the subclass's loadData, picks a renderer by its count, moves the view's padding
 * onto the wrapper, and sets the wrapper's ratio size and mode from the page's offset, length and
 * count.
 */
package app.sdk.ui.host.view.factory

import android.content.Context
import android.view.View
import androidx.core.view.doOnLayout
import app.ui.host.model.PageInfo
import app.sdk.core.ad.model.render.NativeFactory
import app.ad.nativeview.AdContainer
import app.async.timed.TrackingCallback
import app.widget.ScaledFrameLayout
import app.crypto.base64.Base64KeyDecoder
import java.lang.ref.SoftReference
import ui.banner.IconTextViewHolder
import ui.banner.PaddedViewHolder
import shared.news.NewsRequest
import app.crypto.base64.StringDecoder

abstract class ViewFactory {

    @JvmField
    var cachedView: SoftReference<View>? = null

    abstract fun getType(): String

    abstract fun isReady(): Boolean

    @Throws(Exception::class)
    fun createView(
        url: String,
        adContainer: AdContainer,
        nativeFactory: NativeFactory?,
        fallbackFactory: NativeFactory?,
        callback: TrackingCallback
    ): View {
        // A container without a context aborts the build with an exception, before loadData is
        // called.
        val context = adContainer.getContext() ?: throw Exception(StringDecoder.decode(byteArrayOf(), 118))
        val pageInfo = loadData(context, url, adContainer.getFragmentActivity(), callback)

        val factory: NativeFactory
        // Count 4 selects the fallback renderer, or PaddedViewHolder if none is given; any other
        // count uses the native renderer or IconTextViewHolder.
        if (pageInfo.count == 4) {
            factory = fallbackFactory ?: PaddedViewHolder()
        } else {
            factory = nativeFactory ?: IconTextViewHolder()
        }

        val scaledLayout = ScaledFrameLayout(context)

        // isReady runs after the wrapper's next layout pass, and its result is dropped.
        scaledLayout.doOnLayout { isReady() }

        val view = factory.createView(context, scaledLayout, pageInfo)
        // Padding moves to the wrapper so it is not scaled along with the child in mode 4.
        scaledLayout.setPadding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom())
        view.setPadding(0, 0, 0, 0)

        val ratioWidth = pageInfo.offset
        val ratioHeight = pageInfo.length
        val layoutMode = pageInfo.count
        scaledLayout.ratioWidth = ratioWidth
        scaledLayout.ratioHeight = ratioHeight
        scaledLayout.layoutMode = layoutMode
        scaledLayout.ratioScale = 1.0f
        scaledLayout.addView(view)
        return scaledLayout
    }

    abstract fun loadData(
        context: Context,
        url: String,
        request: NewsRequest,
        callback: TrackingCallback
    ): PageInfo

    companion object {
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 161)
        }
    }
}
