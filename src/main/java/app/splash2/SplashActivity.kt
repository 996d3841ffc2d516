/*
 * Shows a full-screen ad screen for one request that callers hand in through the companion's
 * static soft references, and reports a closed slot to the stored callback when the screen is
 * destroyed. Launcher.startActivity stores the request and, if one is given, the callback, then
 * starts the activity. initListener hides the system bars and action bars, and initData loads the
 * ad into the ad layout or logs and finishes when there is no usable request. Since the references
 * are soft, the garbage collector may clear them, so every read checks for null. onDestroy clears
 * both references.
 */
package app.splash2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.ad.log.logMessage
import app.ad.view.event.ActivityEventHandler
import app.ad.view.event.CalendarAdapter
import app.ad.view.event.PendingResultHandler
import app.ads.R
import ad.databinding.LoadingBaseBinding as LoadingBinding
import app.ads.logging.LogHelper
import app.base.ui.AppViewModel
import app.base.ui.BaseViewModel
import app.crypto.base64.StringDecoder
import app.text.Strings
import app.data.Consumer2
import app.ui.binding.base.BaseBindingActivity
import app.ui.host.impl.ViewGroupHost
import app.ui.host.model.Slot
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.config.SlotStatus
import app.util.bytes2.StringHelper
import java.lang.ref.SoftReference

class SplashActivity : BaseBindingActivity() {
    override fun initObserver() {}

    @Suppress("DEPRECATION")
    override fun initListener() {
        val window: Window = window
        val decorView: View = window.decorView
        // Immersive full screen, content laid out behind the system bars
        val options = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = options
        // The display cutout mode exists only from API 28; short-edges lets the content extend
        // into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // Hides both the platform action bar and the support one; a missing bar is null and is
        // skipped.
        val supportActionBar = actionBar
        supportActionBar?.hide()
        val ab = getSupportActionBar()
        ab?.hide()
        // Only a request explicitly marked disabled hides the loading layout; a null request
        // leaves it visible.
        val request = currentRequest?.get()
        if (request != null && !request.enabled) {
            (binding as LoadingBinding).loadingLayout.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val request = currentRequest?.get()
        val adKey = request?.adKey
        // A reclaimed or unset request, or an empty key such as "", leads to the else branch,
        // which logs both values and closes the screen.
        if (request != null && !adKey.isNullOrEmpty()) {
            val loader = CalendarAdapter.getInstance()
            // Both handlers are built on the same request object that onDestroy later reports on.
            loader.loadWithConfig(
                adKey,
                ViewGroupHost((binding as LoadingBinding).adLayout),
                this,
                @Suppress("UNCHECKED_CAST") (PendingResultHandler(request) as Consumer2<RequestConfig>),
                @Suppress("UNCHECKED_CAST") (ActivityEventHandler(this, request) as Consumer2<Slot<RequestConfig>>)
            )
        } else {
            LogHelper.logMessage(
                Strings.decode(byteArrayOf(), 113),
                StringHelper.buildWithDecoded(
                    byteArrayOf(), 154,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 74)).append(request)
                        .append(Strings.decode(byteArrayOf(), 130)).append(adKey)
                )
            )
            finish()
        }
    }

    /**
     * Equality and hash rest only on adKey, so two requests with the same key but a different
     * label, url or isVideo count as equal.
     */
    class AdRequest(val adKey: String) {
        @JvmField
        var label: String? = null
        var enabled: Boolean = true
        /**
         * Chooses which message the closed slot carries in onDestroy.
         */
        @JvmField
        var isVideo = false
        @JvmField
        var url: String? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdRequest) return false
            if (adKey != other.adKey) return false
            return true
        }

        override fun hashCode(): Int {
            return adKey.hashCode()
        }

        override fun toString(): String {
            return StringHelper.buildWith(
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 208)),
                adKey,
                ')'
            )
        }
    }

    companion object Launcher {
        /**
         * This is a single shared slot, so a second startActivity replaces the first request.
         */
        @JvmField
        var currentRequest: SoftReference<AdRequest>? = null

        @JvmField
        var callback: SoftReference<Consumer2<Slot<RequestConfig>>>? = null

        /**
         * A null callback leaves any earlier stored callback in place rather than clearing it.
         */
        fun startActivity(context: Context, request: AdRequest, callback: Consumer2<Slot<RequestConfig>>?) {
            Launcher.currentRequest = SoftReference(request)
            if (callback != null) {
                Launcher.callback = SoftReference(callback)
            }
            val intent = Intent(context, SplashActivity::class.java)
            // A context that is not an Activity needs NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    var resumed = false

    // Closes the screen once it is resumed a second time
    override fun onResume() {
        super.onResume()
        // The first call finds false and only sets the flag; any later resume finds true and
        // finishes.
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reruns loading with whatever request is currently stored, so a new launch that reaches
        // this instance loads its request. No saved state is passed.
        initData(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }

    override fun onDestroy() {
        super.onDestroy()
        val request = currentRequest?.get()
        val callback = callback?.get()
        // The CLOSED slot is sent only when both the request and the callback are still reachable.
        if (request != null && callback != null) {
            if (request.isVideo) {
                callback.accept(
                    Slot(
                        RequestConfig(request.adKey),
                        SlotStatus.CLOSED,
                        Strings.decode(byteArrayOf(), 191)
                    )
                )
            } else {
                callback.accept(
                    Slot(
                        RequestConfig(request.adKey),
                        SlotStatus.CLOSED,
                        StringDecoder.decode(byteArrayOf(), 9)
                    )
                )
            }
        }
        // After this, a later instance started without a new startActivity finds no request and
        // finishes in initData.
        currentRequest = null
        Launcher.callback = null
    }

    override fun provideViewModel(): BaseViewModel {
        // The view model is scoped to this activity.
        return ViewModelProvider(this).get(AppViewModel::class.java)
    }

}
