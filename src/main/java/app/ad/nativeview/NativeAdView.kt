/*
 * Builds a displayable native ad page from ad data and manages the teardown of that ad. loadData
 * fetches the native ad for the parameters, then picks a view: the ad's own view, a video player,
 * or a URL image. It optionally wraps that view in a layout, works out pixel sizes and keeps the
 * result in a soft reference. isReady performs a one-time release that clears the parameters and
 * drops this object from the slot's cache pool. release then checks the same flag to decide
 * whether the parameters go back to idle or are recycled.
 */
package app.ad.nativeview

import app.ad.common.env.AppContext
import app.ad.common.kit.api.AdLog
import app.ui.host.model.PageInfo
import app.ad.common.kit.api.model.config.AdSource
import app.ui.host.model.entry.TypedEntry
import app.ads.logging.LogHelper
import ads.cache.pool.AdCache
import app.async.timed.TrackingCallback
import app.view.factory.ViewFactory
import app.ad.sdk.core.source.AdSourceResolver
import app.widget.UrlImageView
import ad.manager.loader.AdListenerRegistry
import app.manager.ad.loader.AdManager
import app.manager.ad.loader.AdParam
import app.crypto.base64.Base64KeyDecoder
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import app.crypto.base64.StringDecoder

/**
 * Bound to one entry and its parameters: the entry supplies type, key and slot id, while the
 * parameters supply id, agent, extras and the size strings.
 */
class NativeAdView(
    val entry: TypedEntry,
    val adParam: AdParam
) : ViewFactory() {

    /**
     * A soft reference, so the built page can be reclaimed under memory pressure; loadData reuses
     * it while it survives and release sets it to null.
     */
    var cachedAd: SoftReference<PageInfo>? = null

    /**
     * The tag ends with the entry key followed by a closing bracket.
     */
    val logTag = "${StringDecoder.decode(byteArrayOf(), 132)}${entry.key}]"

    val sourceType = adParam.id

    val sourceCount = adParam.sourceCount

    override val type: String
        get() = entry.type

    override fun loadData(
        context: Context,
        positionName: String,
        owner: LifecycleOwner?,
        callback: TrackingCallback?
    ): PageInfo {
        // Reusing a live cached page avoids building a second player or image view for the same
        // ad.
        cachedAd?.get()?.let { return it }
        val mediaProvider = AdListenerRegistry.registry

        // Missing native data ends the call with an exception, and nothing is cached.
        val nativeAd = AdManager.shared.getNativeData(adParam) ?: throw Exception(
            StringDecoder.decode(byteArrayOf(), 224)
        )
        // This writes into the shared parameter map, so later readers see the position name from
        // the most recent call.
        adParam.params["positionName"] = positionName

        val id = adParam.id

        val title = nativeAd.title ?: ""

        val textContent = nativeAd.description ?: ""
        val callToAction = nativeAd.callToAction ?: Base64KeyDecoder.decryptBase64(byteArrayOf(), 81)
        // Picks one random entry from the image list, falling back to the icon URL and then to
        // empty; for video this string also serves as the media URI.
        val groupImageSource = nativeAd.mImageList?.randomOrNull() ?: nativeAd.mIconUrl ?: ""
        // Prefers the icon URL, which is the reverse of the fallback order used just above.
        val adImage = nativeAd.mIconUrl ?: groupImageSource
        val logoBitmap = nativeAd.mLogoBitmap

        // Render types 1 to 3 are the known ones, 3 being video; 4 is any other
        val type = when (nativeAd.renderType) {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 54) -> 1
            StringDecoder.decode(byteArrayOf(), 231) -> 2
            StringDecoder.decode(byteArrayOf(), 25) -> 3
            else -> 4
        }

        // A view supplied by the ad is used as is; one is built here only when it is absent.
        var adView = nativeAd.adView

        if (adView == null) {
            LogHelper.log(AdLog.instance, logTag, StringDecoder.decode(byteArrayOf(), 160))
            adView = when (type) {
                3 -> {
                    val videoView = VideoView(context)
                    val metadata = MediaMetadata.Builder()
                        .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
                        .build()
                    val uri = Uri.parse(groupImageSource)
                    val item = UriMediaItem.Builder(uri).setMetadata(metadata).build()
                    val player = MediaPlayer(context)
                    videoView.setPlayer(player)
                    player.setMediaItem(item)
                    // Playback starts once prepare completes, with the listener running on a new
                    // single-thread executor created for each build.
                    player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())

                    // The player is closed when the owner is destroyed; with a null owner no
                    // observer is registered.
                    owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            player.close()
                        }
                    })

                    videoView
                }

                else -> {
                    UrlImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        setImageUrl(groupImageSource)
                    }
                }
            }
        }

        val globalSource = AdSourceResolver.resolve(adParam.agent)
        val keyword = adParam.extras?.get(Base64KeyDecoder.decryptBase64(byteArrayOf(), 229)) ?: ""
        val adAgent = AdSourceResolver.resolve(keyword)
        val tag = StringDecoder.decode(byteArrayOf(), 164) + keyword +
            StringDecoder.decode(byteArrayOf(), 175) + adAgent +
            StringDecoder.decode(byteArrayOf(), 176) + globalSource
        LogHelper.log(AdLog.instance, logTag, tag)

        val finalAdView = adView
        // If either resolved source is WRAPPED, the view is removed from its current parent, which
        // clears all of that parent's children, and placed in a new RelativeLayout built on the
        // application context.
        val viewData = if (globalSource == AdSource.WRAPPED
            || adAgent == AdSource.WRAPPED
        ) RelativeLayout(AppContext.context).apply {
            (finalAdView.parent as? ViewGroup)?.removeAllViews()
            addView(finalAdView)
        } else adView

        val pageInfo =
            PageInfo(
                id,
                title,
                textContent,
                viewData,
                type,
                nativeAd.mImageList,
                callToAction,
                adImage,
                logoBitmap,
            )

        // Width and height arrive as strings; a missing or non-numeric value becomes 0.
        val widthInt = adParam.params[StringDecoder.decode(byteArrayOf(), 187)]
        val width = widthInt?.toFloatOrNull() ?: 0f
        val heightInt = adParam.params[Base64KeyDecoder.decryptBase64(byteArrayOf(), 96)]
        val length = heightInt?.toFloatOrNull() ?: 0f

        // Converts dp to pixels with rounding: a width of 101 at density 1.5 gives 151.5 + 0.5 =
        // 152.0, which becomes 152.
        pageInfo.offset = (width * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        pageInfo.length = (length * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        LogHelper.log(
            AdLog.instance, logTag,
            StringDecoder.decode(byteArrayOf(), 114) + type +
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 246) + width +
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 150) + length
        )
        // For other render types take the size from the view or, failing that, from its first sized child
        if (type == 4) {
            // The view's own layout size is used when both sides are positive; otherwise each
            // child is checked in order.
            var layoutParams = viewData.layoutParams
            if (layoutParams == null || layoutParams.width <= 0 || layoutParams.height <= 0) {
                if (viewData is ViewGroup) {
                    val childCount = viewData.childCount
                    if (childCount > 0) {
                        for (i in 0 until childCount) {
                            // If no child has a positive size, the last child's params remain here
                            // and are still applied below.
                            layoutParams = viewData.getChildAt(i).layoutParams
                            if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                                break
                            }
                        }
                    }
                }
            }

            if (layoutParams != null) {
                LogHelper.log(
                    AdLog.instance, logTag,
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 224) + layoutParams.width +
                        Base64KeyDecoder.decryptBase64(byteArrayOf(), 201) + layoutParams.height
                )
                // The raw layout values replace the density-based sizes computed above.
                pageInfo.offset = layoutParams.width
                pageInfo.length = layoutParams.height
            }
        }

        pageInfo.viewsByGroup = ChannelType(nativeAd)
        pageInfo.clickListener = AdListener(callback)

        // The page is cached only after it has been fully built.
        cachedAd = SoftReference(pageInfo)
        return pageInfo
    }

    /**
     * Always returns true, but the first call also releases: it detaches and clears the parameters
     * and drops this object from the slot's cache list; later calls do nothing else.
     */
    override fun isReady(): Boolean {
        if (released.compareAndSet(false, true)) {
            LogHelper.log(AdLog.instance, logTag, Base64KeyDecoder.decryptBase64(byteArrayOf(), 191))
            adParam.detach()
            adParam.clear()
            // The slot's list is touched only when it exists and is not empty.
            AdCache.getInstance().entries[entry.slotId]?.let {
                if (it.isEmpty().not()) {
                    it.remove(this)
                }
            }
        }
        return true
    }

    fun release() {
        // The current data and this id's listener entry are always cleared, even when the resolver
        // check below returns early.
        currentData = null
        adParam.let {
            AdListenerRegistry.registry.listenersById[it.id] = null
        }

        if (!AdSourceResolver.canHandle(entry)) return
        cachedAd = null

        LogHelper.log(AdLog.instance, logTag, StringDecoder.decode(byteArrayOf(), 81) + released.get())
        // Before isReady has run, the parameters go back to idle; after it has run, they are
        // recycled instead.
        if (!released.get()) {
            adParam.setState(STATE_IDLE)
        } else {
            adParam.recycle()
        }
    }

    /**
     * Flipped once by isReady through compareAndSet, so its cleanup runs only once even when calls
     * come from several threads.
     */
    val released = AtomicBoolean(false)
    companion object {
        const val STATE_IDLE = 0
    }
}
