/*
 * Shows a page in a WebView inside a full-screen activity, with a banner ad in a container and an
 * optional widget refresh. startActivity puts url, title and mode into intent extras and stores a
 * static finish callback. initData reads those extras back, finishes early when title is empty,
 * configures the WebView and passes title to BrowserState.loadUrl. initListener styles the window
 * and sets click listeners, and initObserver connects BrowserState and ConfigRegistry data to
 * observers. Back presses walk the WebView history before finishing, and onDestroy tears down the
 * WebView and calls the stored callback once with true.
 */
package app.news.detail2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import app.widget.provider.StatusWidgetProvider
import ads.display.ConfigKey
import ads.display.ConfigRegistry
import app.ad.view.event.BannerAdLoader
import app.ui.host.impl.HostFactory
import app.ads.logging.LogHelper
import app.data.Consumer2
import app.base.ui.BaseViewModel
import app.ui.binding.base.BaseBindingActivity
import core.app.feature.news.R
import app.news.databinding.NewsDetailBinding
import ads.news.template.view.SimpleMediaAdView
import app.browser.ui.BrowserState
import app.browser.ui.CloseClickListener
import app.browser.ui.DownloadIntentListener
import app.browser.ui.ErrorVisibilityObserver
import app.browser.ui.NavigateClickListener
import app.browser.ui.NoopConsumer
import app.browser.ui.PageWebViewClient
import app.browser.ui.ProgressChromeClient
import app.browser.ui.ProgressObserver
import app.browser.ui.ProgressVisibilityObserver
import app.browser.ui.ReloadClickListener
import app.browser.ui.TextZoomObserver
import app.browser.ui.TitleObserver
import app.appwidget.AppWidgetHelper
import app.crypto.base64.StringDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import o00oOo00.oOOoOO0O.O00O00

class NewsDetailActivity : BaseBindingActivity() {

    /**
     * Filled from the intent in initData and empty when the extra is absent; it is only logged and
     * shown in titleText.
     */
    private var url = ""
    @JvmField
    var title = ""
    /**
     * Defaults to 0 when the intent or the extra is missing; only the value 2 changes behavior,
     * through the widget refresh.
     */
    private var mode = 0

    override fun getLayoutId() = R.layout.news_activity_nd

    override fun provideViewModel(): BaseViewModel {
        // Requests the BrowserState type, which is the same type every viewModel<BrowserState>()
        // call in this class asks for.
        return O00O00(this).oO0OOOO0(BrowserState::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent and a missing extra both become an empty string through orEmpty, so url
        // and title are never null.
        @Suppress("DEPRECATION")
        url = intent?.getStringExtra(oO0OOOO0.oOo00OO(byteArrayOf(), 212)).orEmpty()
        @Suppress("DEPRECATION")
        title = intent?.getStringExtra(oO0OOOO0.oOo00OO(byteArrayOf(), 124)).orEmpty()
        // getIntExtra returns 0 for a missing extra, and the elvis operator returns 0 for a null
        // intent.
        @Suppress("DEPRECATION")
        mode = intent?.getIntExtra(oO0OOOO0.oOo00OO(byteArrayOf(), 227), 0) ?: 0
        // Logs all three extras in one message, with url, title and mode joined by strings from
        // StringDecoder.decode.
        ConfigKey.instance.info(
            StringDecoder.decode(byteArrayOf(), 185),
            oO0OOOO0.oOo00OO(byteArrayOf(), 143) + url + StringDecoder.decode(byteArrayOf(), 69) + title +
                StringDecoder.decode(byteArrayOf(), 103) + mode
        )

        // An empty title, whether it was sent empty or missing, logs a warning and finishes the
        // activity. The return keeps the WebView and ad setup from running on a closing activity.
        if (title.isEmpty()) {
            ConfigKey.instance.warn(
                StringDecoder.decode(byteArrayOf(), 37),
                oO0OOOO0.oOo00OO(byteArrayOf(), 68)
            )
            finish()
            return
        }

        // The header text is set from url.
        binding<NewsDetailBinding>().titleText.text = url

        // Mode 2 also resets and refreshes the widget
        if (mode == 2) {
            StatusWidgetProvider.updateState("")
            AppWidgetHelper.widgetUpdater.update()
        }

        // Settings are applied before any client is attached and before any load, so the first
        // page already uses them. JavaScript and DOM storage are on, and wide viewport with
        // overview mode scales the page to the screen width.
        val webView = binding<NewsDetailBinding>().webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = oO0OOOO0.oOo00OO(byteArrayOf(), 120)
        settings.domStorageEnabled = true
        // webView.settings returns the same WebSettings object as settings.
        webView.settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // Both clients are built on the shared BrowserState. They are attached before loadUrl, so
        // the first load's callbacks reach them.
        webView.webViewClient = PageWebViewClient(viewModel<BrowserState>())
        webView.webChromeClient = ProgressChromeClient(viewModel<BrowserState>())
        webView.setDownloadListener(DownloadIntentListener.INSTANCE)
        viewModel<BrowserState>().loadUrl(webView, title)

        // Banner ad in the container
        val container = binding<NewsDetailBinding>().containerLayout
        val adUnitId = StringDecoder.decode(byteArrayOf(), 61)
        // Requests a sized banner into the wrapped container, passing this activity, a
        // SimpleMediaAdView and NoopConsumer.INSTANCE.
        BannerAdLoader.getInstance().loadSizedAd(
            adUnitId, HostFactory.wrap(container), this, SimpleMediaAdView(),
            360, 0, NoopConsumer.INSTANCE
        )
    }

    override fun initListener() {
        // A transparent status bar combined with LAYOUT_FULLSCREEN lets content draw behind the
        // status bar, and LAYOUT_STABLE keeps the insets steady.
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // From API 28, the window may also lay out into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // On API 23 and above, this assignment replaces the flags set above: LAYOUT_STABLE is
        // dropped, and light status-bar icons are added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let {
                @Suppress("DEPRECATION")
                it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        // The error layout starts hidden, and each listener below receives this activity.
        binding<NewsDetailBinding>().errorLayout.rootLayout.visibility = View.GONE
        binding<NewsDetailBinding>().logoImage.setOnClickListener(ReloadClickListener(this))
        binding<NewsDetailBinding>().closeImage.setOnClickListener(CloseClickListener(this))
        binding<NewsDetailBinding>().errorLayout.rootLayout.setOnClickListener(NavigateClickListener(this))
    }

    override fun initObserver() {
        // Each observer is registered with this activity as its lifecycle owner, so observation is
        // tied to this screen's lifecycle.
        ConfigRegistry.getInstance().callbacks.observe(this, TextZoomObserver(this))
        viewModel<BrowserState>().title.observe(this, TitleObserver(this))
        viewModel<BrowserState>().loading.observe(this, ErrorVisibilityObserver(this))
        viewModel<BrowserState>().progress.observe(this, ProgressObserver(this))
        viewModel<BrowserState>().pageError.observe(this, ProgressVisibilityObserver(this))
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * Steps back through the WebView history while any exists, and finishes only when the WebView
     * cannot go back.
     */
    fun goBackOrFinish() {
        val webView = binding<NewsDetailBinding>().webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Detaches the WebView from its parent before destroying it, and runs the superclass
        // teardown before the callback.
        val webView = binding<NewsDetailBinding>().webView
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroy()
        // Because the callback is static and cleared after this call, it fires once per
        // registration and is not held after the screen closes.
        finishCallback?.accept(true)
        finishCallback = null
    }

    /**
     * Forwarding pause and resume to the WebView pauses and restarts its page processing together
     * with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding<NewsDetailBinding>().webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding<NewsDetailBinding>().webView.onResume()
    }

    companion object {
        /**
         * Shared by all instances: startActivity sets it, and onDestroy consumes it.
         */
        var finishCallback: Consumer2<Boolean>? = null

        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // Results are discarded; only the decoding calls run here
            StringDecoder.decode(byteArrayOf(), 32)
            oO0OOOO0.oOo00OO(byteArrayOf(), 99)
            oO0OOOO0.oOo00OO(byteArrayOf(), 160)
            oO0OOOO0.oOo00OO(byteArrayOf(), 245)
        }

        fun startActivity(context: Context, url: String, title: String, mode: Int, callback: Consumer2<Boolean>?) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, because such a context has no task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // the keys that initData reads
            intent.putExtra(oO0OOOO0.oOo00OO(byteArrayOf(), 212), url)
            intent.putExtra(oO0OOOO0.oOo00OO(byteArrayOf(), 124), title)
            intent.putExtra(oO0OOOO0.oOo00OO(byteArrayOf(), 227), mode)
            // Stored before launch so the new instance's onDestroy finds it. It replaces any
            // earlier callback, and passing null clears it.
            finishCallback = callback
            context.startActivity(intent)
        }
    }
}
