/*
 * Turns one cached native ad into an AdCardItem for display, and tracks its show and release.
 * buildSpec looks up the NativeData for adParam, derives text, images, a cover and a numeric
 * render type, takes the SDK's media view or builds a video or image view, may wrap it, and fills
 * two size fields from params or layout params. The result sits behind a SoftReference, so
 * repeated calls return the same item until the collector clears it or release drops it. onShow
 * reports the show at most once per instance; release clears the callback and ad data and sets the
 * param's final status.
 */
package ad.nativead.loader.impl.render

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import ad.loader.core.AdCore
import ad.nativead.render.AdLogger
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.ad.slot.AdItem
import ad.loader.impl.RewardVideoAdapter
import ad.slot.loader.AdRecordStoreHolder
import ad.view.container.AdViewFactory
import ad.nativead.loader.impl.source.AdRuntimeHolder
import app.text.codec.EncodedStringResolver
import ad.vendor.sdk.manager.AdManagerProvider
import ad.vendor.sdk.manager.NativeAdCache
import androidx.lifecycle.LifecycleOwner
import lib.media.MediaObserverNotifier
import strings.codec.ByteStringDecoder

class AdBase(
    private val adInfo: AdItem,
    private val adParam: ADParam
) : AdViewFactory() {

    /**
     * Per-ad tag passed to every AdLogger call in this class, built from a decoded prefix, the
     * slot name and a closing bracket.
     */
    private val cacheKey = EncodedStringResolver.decode(byteArrayOf(), 165) + adInfo.name + ']'
    private val adId = adParam.id
    private val ecpm = adParam.ecpm

    companion object {

        const val TYPE_NONE = 0
    }

    /**
     * Flips from false to true on the first onShow; release reads it to choose between the closed
     * and unlocked status.
     */
    private val showed = AtomicBoolean()

    override fun getType() = adInfo.type

    /**
     * 缓存的view
     */
    private var cachedView2: SoftReference<AdCardItem>? = null


    /**
     * 为这个APi子类创建一个AdSpec，这个AdSpec需要满足最后的展示。
     */
    override fun buildSpec(
        context: Context,
        positionName: String,
        container: LifecycleOwner?,
        adapter: RewardVideoAdapter?
    ): AdCardItem {
        // 如果已经构建好了，那么使用已有的缓存
        cachedView2?.get()?.let {
            // A hit skips the cache lookup and all view building, so the same item and view are
            // handed out again.
            return it
        }

        val adManager = AdManagerProvider.getInstance()
        // Building fails with an exception when the cache has no data for this param; nothing is
        // stored in that case.
        val uniCacheAd: NativeData = NativeAdCache.getInstance().getNativeData(adParam) ?: throw Exception(ByteStringDecoder.decode(byteArrayOf(), 244))
        adParam.positionName = positionName

        val id = adParam.id
        val title: String = uniCacheAd.title ?: ""
        val desc: String = uniCacheAd.desc ?: ""
        val action: String =
            uniCacheAd.buttonText ?: EncodedStringResolver.decode(byteArrayOf(), 124)
        // One image URL is picked at random, so a rebuild after the soft reference is cleared may
        // show a different image.
        val randomImage = uniCacheAd.mImageList?.random()
        val realImage: String? = randomImage ?: uniCacheAd.mIconUrl
        val images: String = realImage ?: ""
        // 优先使用图标，无图标则使用图片，都没有则取空
        val cover = uniCacheAd.mIconUrl ?: images
        val logo: Bitmap? = uniCacheAd.mLogoBitmap
        //需要广告渲染类型
        val renderType = when(uniCacheAd.renderType) {
            // Three decoded markers map to render types 1, 3 and 2; any other value, including
            // null, falls through to 4.
            ByteStringDecoder.decode(byteArrayOf(), 60) -> {
                1
            }
            ByteStringDecoder.decode(byteArrayOf(), 238) -> {
                3
            }
            EncodedStringResolver.decode(byteArrayOf(), 208) -> {
                2
            }
            else -> {
                4
            }
        }

        // A view supplied by the SDK is used as is, and only a missing one is replaced by a view
        // built here.
        var adView: View? = uniCacheAd.mediaView
        if (adView == null) {
            AdLogger.i(
                cacheKey,
                EncodedStringResolver.decode(byteArrayOf(), 244)
            )
            when(renderType){
                // Type 3 plays the URL in images as a video through a media2 player.
                3 -> {
                    val videoView = VideoView(context)
                    val metadata = MediaMetadata.Builder()
                        .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
                        .build()
                    val uri = Uri.parse(images)
                    val uriMediaItem = UriMediaItem.Builder(uri)
                        .setMetadata(metadata)
                        .build()
                    //构造media2播放控制器。主要用于播放视频
                    val player = MediaPlayer(context).also {
                        videoView.setPlayer(it)
                        //设置到player里面
                        it.setMediaItem(uriMediaItem)
                    }
                    // prepare returns a future; its listener runs on a new single-thread executor
                    // rather than the main thread.
                    player.prepare()
                        .addListener(
                            MediaObserverNotifier(player),
                            Executors.newSingleThreadExecutor()
                        )
                    // With no lifecycle owner the player gets no lifecycle observer.
                    container?.lifecycle?.addObserver(
                        MediaObserver(
                            player
                        )
                    )

                    adView = videoView
                }
                else -> {
                    //构造一个图片展示广告
                    val adImageView = AdImageView(context)
                    adImageView.scaleType = ImageView.ScaleType.FIT_XY
                    adImageView.setImageUrl(images)
                    adView = adImageView
                }
            }
        }

        var platformSdk: AdSource = AdRuntimeHolder.parseSource(adParam.platformName)
        val bridgeName: String = adParam.extraMap?.let { bundle ->
            bundle[ByteStringDecoder.decode(byteArrayOf(), 100)]
        } ?: ""
        var bridgeSdk: AdSource = AdRuntimeHolder.parseSource(bridgeName)
        AdLogger.i(
            cacheKey,
            StringBuilder().append(EncodedStringResolver.decode(byteArrayOf(), 254)).append(bridgeName).append(ByteStringDecoder.decode(byteArrayOf(), 42)).append(bridgeSdk).append(ByteStringDecoder.decode(byteArrayOf(), 107)).append(platformSdk).toString()
        )
        val finalAdView: View = when {
            // When either the platform or the bridge parses to MTG, the view is detached from its
            // current parent and wrapped in a new RelativeLayout.
            platformSdk === AdSource.MTG || bridgeSdk === AdSource.MTG -> {
                adView!!.let {
                    val container: RelativeLayout =
                        RelativeLayout(AdCore.context)
                    val parent = it.parent
                    @Suppress("SENSELESS_COMPARISON") if (parent is ViewGroup) (parent as ViewGroup).removeAllViews()
                    container.addView(it)
                    container
                }
            }
            else -> {
                adView!!
            }
        }

        val spec = AdCardItem(
            id,
            title,
            desc,
            finalAdView,
            renderType,
            uniCacheAd.mImageList,
            action,
            cover,
            logo
        )
        val xPos: String? = adParam.params[ByteStringDecoder.decode(byteArrayOf(), 164)]
        val xPosition = xPos?.let { it.toFloatOrNull() } ?: 0f
        val yPos: String? = adParam.params[EncodedStringResolver.decode(byteArrayOf(), 87)]
        var yPosition = yPos?.let { it.toFloatOrNull() } ?: 0f
        // dp转px
        spec.priority = (0.5f + (xPosition * Resources.getSystem().displayMetrics.density)).toInt()
        spec.position = (0.5f + (yPosition * Resources.getSystem().displayMetrics.density)).toInt()
        AdLogger.i(
            cacheKey,
            StringBuilder().append(EncodedStringResolver.decode(byteArrayOf(), 222)).append(renderType).append(EncodedStringResolver.decode(byteArrayOf(), 169)).append(xPosition).append(ByteStringDecoder.decode(byteArrayOf(), 100)).append(yPosition).toString()
        )
        // For type 4, real layout sizes replace the dp values. If the view has no positive width
        // and height, its children are scanned in order up to the first one that has them, or the
        // last child. With children sized (0,0) and (300,250), the scan stops at the second,
        // giving priority 300 and position 250.
        if (renderType == 4) {
            var adViewLayoutParams = finalAdView.layoutParams
            if (adViewLayoutParams == null || adViewLayoutParams.width <= 0 || adViewLayoutParams.height <= 0) {
                if (finalAdView is ViewGroup) {
                    val viewGroup = finalAdView
                    val childCount = viewGroup.childCount
                    if (childCount > 0) {
                        var i = 0
                        while (true) {
                            i++
                            adViewLayoutParams = viewGroup.getChildAt(i - 1).layoutParams
                            if ((adViewLayoutParams != null
                                        && adViewLayoutParams.width > 0
                                        && adViewLayoutParams.height > 0) || i >= childCount
                            ) {
                                break
                            }
                        }
                    }
                }
            }
            if (null != adViewLayoutParams) {
                AdLogger.i(
                    cacheKey,
                    ByteStringDecoder.decode(
                        byteArrayOf(),
                        230
                    ) + adViewLayoutParams.width + EncodedStringResolver.decode(byteArrayOf(), 11) + adViewLayoutParams.height
                )
                // If no child had a positive size, the last child's values, possibly zero or
                // negative, are used here.
                spec.priority = adViewLayoutParams.width
                spec.position = adViewLayoutParams.height
            }
        }
        spec.clickListener = NativeClickListener(adapter)
        spec.containerViews = NativeAdRenderer(uniCacheAd)

        // Cached only after every field is set, so a cache hit never returns a half-built item.
        cachedView2 = SoftReference(spec)
        return spec
    }
    override fun onShow(): Boolean {
        // compareAndSet lets just the first call report the show and cancel the timeout; later
        // calls, even from other threads, only return true.
        if (showed.compareAndSet(false, true)) {
            AdLogger.i(
                cacheKey,
                EncodedStringResolver.decode(byteArrayOf(), 222)
            )
            adParam.onSelfShow()
            adParam.onADShow()
            AdRecordStoreHolder.getInstance().unsafeCancelTimeout(adInfo.value, this@AdBase)
        }
        return true
    }
    fun release() {
        // The callback and this ad's entry in the manager's data map are cleared on every call,
        // whatever the layout state.
        callback = null
        val adManager = AdManagerProvider.getInstance()
        adManager.nativeDataMap.put(adParam.id, null)
        val adRuntime = AdRuntimeHolder
        val info = adInfo
        // The cached item and the status change depend on isLayoutReady, so the cache survives a
        // release made before that point.
        if (adRuntime.isLayoutReady(info)) {
            cachedView2 = null
            AdLogger.i(
                cacheKey,
                ByteStringDecoder.decode(byteArrayOf(), 135) + showed.get(),
            )
            // A shown ad is marked closed, while an unshown one has its lock status set to 0.
            if (showed.get()) adParam.setStatusClosed() else adParam.setLockStatus(0)
        }
    }
}
