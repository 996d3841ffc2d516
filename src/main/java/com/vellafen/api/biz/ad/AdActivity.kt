/*
 * Shows a full-screen ad page for a caller's request and reports back when the page goes away. The
 * caller passes an AdRequest and an optional result consumer to startActivity, which parks them in
 * soft references on the companion object. The activity reads them back to set up its window and
 * to hand the ad id and its ad layout to AdLoader. Because those references are shared static
 * state, only one request is held at a time, and a later launch replaces the earlier one. On
 * destroy the consumer receives an AdResult with ERROR status, and both references are cleared.
 */
package com.vellafen.api.biz.ad

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.api.core.R
import ad.loader.core.AdCloseCallback
import ad.loader.core.AdLoadHandler
import ad.loader.core.AdLoader
import app.ui.host.impl.ViewGroupHost
import app.ads.lib.loader.core.AdCore.AdResult
import app.ads.lib.loader.core.AdCore.AdSpec
import app.api.core.ad.log.info
import app.api.ui.BaseViewModel
import app.api.ui.DefaultViewModel
import app.ui.base2.BindingActivity
import app.api.core.databinding.ApiActivityAdBinding
import app.files.RootDirProvider
import app.core.values.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.StringDecoder

class AdActivity : BindingActivity<ApiActivityAdBinding, BaseViewModel>() {
    /**
     * Soft references let the runtime reclaim the request and callback under memory pressure, so
     * every reader must treat get() returning null as a normal case.
     */
    companion object AdLauncher {
        @kotlin.jvm.JvmField
        var requestRef: java.lang.ref.SoftReference<AdRequest?>? = null

        @kotlin.jvm.JvmField
        var callbackRef: java.lang.ref.SoftReference<ValueConsumer<AdResult<AdSpec>>?>? = null

        init {
            // Decoded once when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 132)
        }

        /**
         * The request is always replaced, but a null callback leaves any earlier callbackRef in
         * place, so a previous caller's consumer may still be notified for this request.
         */
        fun startActivity(context: android.content.Context, request: AdRequest, callback: ValueConsumer<AdResult<AdSpec>>?) {
            requestRef = java.lang.ref.SoftReference(request)

            if (null != callback) {
                callbackRef = java.lang.ref.SoftReference(callback)
            }

            val intent = android.content.Intent(context, AdActivity::class.java)
            // A non-activity context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (context !is android.app.Activity) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }

    class AdRequest(@kotlin.jvm.JvmField val adId: String) {

        @kotlin.jvm.JvmField
        var label: String? = null

        @kotlin.jvm.JvmField
        var message: String? = null

        @kotlin.jvm.JvmField
        var visible: Boolean = true

        @kotlin.jvm.JvmField
        var dismissOnError: Boolean = false

        /** Whether the ad page keeps a see-through background; the feed's ad route asks for an opaque one (false). */
        @kotlin.jvm.JvmField
        var containTransparence: Boolean = true

        /** Whether a cached ad may be shown, and the ad's size in px (0: the screen's), as the plaque page asks. */
        @kotlin.jvm.JvmField
        var useCache: Boolean = true

        @kotlin.jvm.JvmField
        var width: Int = 0

        @kotlin.jvm.JvmField
        var height: Int = 0

        /**
         * Equality and hashCode depend only on adId, so two requests for the same id are equal
         * even when their flags, sizes or texts differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AdRequest

            if (adId != other.adId) return false

            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 93) + adId + ')'
        }
    }

    /**
     * Lets onResume tell the first resume apart from a return to the page.
     */
    @kotlin.jvm.JvmField
    var resumedOnce: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun initListener() {
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode, so a swipe reveals them only
     * briefly, and lays content out under them.
     */
    override fun initObserver() {
        with(window) {
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

            // From Android 9 onward, content may also draw into a display cutout along the short
            // edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // only for Android 9.0+
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }

        actionBar?.hide()
        supportActionBar?.hide()

        val request = requestRef?.get()
        // The loading layout is hidden only when a live request asks for it; if the request was
        // already reclaimed, the layout stays visible.
        if (request != null && requestRef != null && !request.visible) {
            (binding as ApiActivityAdBinding).loadingLayout.visibility = android.view.View.GONE
        }
    }

    override fun initData(savedInstanceState: android.os.Bundle?) {
        val request = requestRef?.get()
        val adId = request?.adId
        // With no live request or an empty id, the page logs the state and closes without loading
        // anything.
        if (request == null || adId.isNullOrEmpty()) {
            RootDirProvider.instance.info(
                StringDecoder.decode(byteArrayOf(), 135),
                StringDecoder.decode(byteArrayOf(), 242) + request + StringDecoder.decode(byteArrayOf(), 177) + adId + StringDecoder.decode(byteArrayOf(), 43)
            )
            finish()
            return
        }

        // The loader receives the id, a host wrapping the ad layout, this activity, and load and
        // close handlers built from the same request.
        AdLoader.instance.prepareLoad(
            adId,
            ViewGroupHost((binding as ApiActivityAdBinding).adLayout),
            this,
            AdLoadHandler(request),
            AdCloseCallback(this, request)
        )
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag. Leaving the page and coming back triggers a second
        // resume, which finishes the activity.
        if (resumedOnce) {
            finish()
        }
        resumedOnce = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads using whatever request is currently stored. A relaunch through startActivity has
        // already replaced it before the intent arrives.
        initData(null)
    }

    override fun onDestroy() {
        super.onDestroy()

        val request = requestRef?.get()
        val callback = callbackRef?.get()
        // Every destroy that still holds both a request and a callback reports ERROR. The message
        // is chosen by the request's dismissOnError flag.
        if (null != request && callback != null) {
            callback.accept(
                AdResult(
                    AdSpec(request.adId),
                    AdStatus.ERROR,
                    if (request.dismissOnError)
                        StringDecoder.decode(byteArrayOf(), 103) else
                            StringDecoder.decode(byteArrayOf(), 219)
                )
            )
        }

        // Clearing both references keeps a later instance from reporting this request again.
        requestRef = null
        callbackRef = null
    }
}
