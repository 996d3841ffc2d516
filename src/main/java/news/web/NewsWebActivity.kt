/*
 * Shows a web page in a WebView inside a full-screen activity with a title bar, refresh and close
 * buttons and an ad slot. Callers go through the companion's startActivity, which puts the title,
 * url and source type into the intent and keeps the finish callback in a static field; initData
 * reads those extras back and either finishes at once on an empty url or sets up the WebView and
 * loads the page through WebViewModel. initListener connects the model's LiveData to observers.
 * Back presses step through WebView history first, and onDestroy tears down the WebView before it
 * fires and clears the stored callback.
 */
package news.web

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
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.api.ui.BaseViewModel
import app.ui.base2.BindingActivity
import app.ui.host.impl.HostFactory
import ad.loader.core.AdLoader
import app.lib.base.util.log.error
import app.lib.base.util.log.info
import app.ui.pages.PageCache
import app.ui.pages.PageTag
import app.core.values.ValueConsumer
import app.lib.news.feature.R
import app.lib.news.feature.databinding.ActivityNewsWebBinding
import app.news.ad.template.MediaSimpleAdView
import app.ui.webview.CloseClickListener
import app.ui.webview.DownloadIntentListener
import app.ui.webview.LoadingVisibilityObserver
import app.ui.webview.NoopConsumer
import app.ui.webview.OpenUrlClickListener
import app.ui.webview.PageEventClient
import app.ui.webview.ProgressChromeClient
import app.ui.webview.ProgressObserver
import app.ui.webview.RefreshClickListener
import app.ui.webview.TextZoomObserver
import app.ui.webview.TitleObserver
import app.ui.webview.VisibilityObserver
import app.ui.webview.WebViewModel
import app.news.widget.hot.HotWidgetManager
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/**
 * The binding and view model are typed generically, so each use casts them to
 * ActivityNewsWebBinding and WebViewModel; any other layout or model type fails with
 * ClassCastException at the first cast.
 */
class NewsWebActivity : BindingActivity<ViewDataBinding, BaseViewModel>() {


    private var title: String = ""

    @JvmField
    var url: String = ""

    /**
     * Defaults to 0 when the extra is absent; only the value 2 changes behavior in initData.
     */
    private var sourceType: Int = 0

    override fun getLayoutId(): Int = R.layout.news_activity_nd

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider scoped to this activity returns the same WebViewModel across
        // configuration changes; it is returned as BaseViewModel and cast back wherever it is
        // used.
        return ViewModelProvider(this).get(WebViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // intent?. and the elvis turn both a null intent and a missing extra into "", so title and
        // url are never null.
        title = intent?.getStringExtra(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 117)) ?: ""
        url = intent?.getStringExtra(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 212)) ?: ""
        sourceType = intent?.getIntExtra(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 242), 0) ?: 0

        PageTag.NEWS_WEB.info(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 77),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 214) + title
                    + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 64) + url
                    + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 251) + sourceType
        )
        // With an empty url there is nothing to load, so the activity finishes and the WebView is
        // never configured; onDestroy still destroys it and still fires the finish callback.
        if (url.isEmpty()) {
            PageTag.NEWS_WEB.error(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 174),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 140)
            )
            finish()
        } else {

            (binding as ActivityNewsWebBinding).titleText.text = title

            // Launches with sourceType 2 reset the hot widget's label to "" and refresh the widget
            // before the page loads.
            if (sourceType == 2) {
                HotWidgetProvider.setLabel("")
                HotWidgetManager.update()
            }

            (viewModel as WebViewModel).apply {
                (binding as ActivityNewsWebBinding).webView.apply {

                    settings.apply {
                        // 支持js
                        javaScriptEnabled = true
                        //将图片调整到适合webView的大小
                        useWideViewPort = true
                        //缩放至屏幕的大小
                        loadWithOverviewMode = true
                        //使用默认缓存策略
                        cacheMode = WebSettings.LOAD_DEFAULT
                        //设置可以访问文件
                        allowFileAccess = true

                        // Lets page scripts call window.open without a user gesture.
                        javaScriptCanOpenWindowsAutomatically = true

                        loadsImagesAutomatically = true

                        defaultTextEncodingName = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 213)

                        // Turns on localStorage and sessionStorage, which many article pages need
                        // to render.
                        domStorageEnabled = true

                        blockNetworkImage = false

                        // Compatibility mode lets an https page load some http subresources, such
                        // as images, instead of blocking all mixed content.
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    }

                    (viewModel as WebViewModel).run {
                        // Both clients are built around the view model rather than the activity,
                        // so page and progress events go to the model.
                        setWebViewClient(PageEventClient(this))
                        setWebChromeClient(ProgressChromeClient(this))
                    }

                    setDownloadListener(DownloadIntentListener.instance)
                }
                (viewModel as WebViewModel).openUrl((binding as ActivityNewsWebBinding).webView, this@NewsWebActivity.url)


                // The ad request runs only on the non-empty-url path and puts the ad into
                // adContainer, wrapped by HostFactory, using a new MediaSimpleAdView template.
                AdLoader.instance.loadWithSize(
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 249),
                    HostFactory.wrap((binding as ActivityNewsWebBinding).adContainer),
                    this@NewsWebActivity,
                    MediaSimpleAdView(),
                    360,
                    0,
                    NoopConsumer.instance
                )
            }
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * Steps back through page history before leaving. For example, after opening page A and
     * following a link to B, the first call returns to A and the second finishes the activity.
     */
    fun goBack() {
        if ((binding as ActivityNewsWebBinding).webView.canGoBack()) {
            (binding as ActivityNewsWebBinding).webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Android's WebView docs call for removing a WebView from the view hierarchy before destroy(),
     * so it is detached from its parent first and super.onDestroy runs after that.
     */
    override fun onDestroy() {
        var tmp = (binding as ActivityNewsWebBinding).webView.parent
        if (tmp is ViewGroup) {
            (tmp as ViewGroup).removeView((binding as ActivityNewsWebBinding).webView)
        }
        (binding as ActivityNewsWebBinding).webView.destroy()
        super.onDestroy()

        // The callback gets true on every destroy, and clearing it stops a later launch without a
        // callback from firing a stale one.
        finishCallback?.accept(true)
        finishCallback = null
    }

    /**
     * Forwards the activity's pause to the WebView so the page's extra processing pauses with it.
     */
    override fun onPause() {
        super.onPause()
        (binding as ActivityNewsWebBinding).webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        (binding as ActivityNewsWebBinding).webView.onResume()
    }

    override fun initListener() {
        PageCache.instance.lruQueue.observe(this, TextZoomObserver(this))
        (viewModel as WebViewModel).run {
            // Each observer is tied to this activity's lifecycle, so updates stop once it is
            // destroyed.
            title.observe(this@NewsWebActivity, TitleObserver(this@NewsWebActivity))
            loading.observe(this@NewsWebActivity, LoadingVisibilityObserver(this@NewsWebActivity))
            progress.observe(this@NewsWebActivity, ProgressObserver(this@NewsWebActivity))
            pageVisible.observe(this@NewsWebActivity, VisibilityObserver(this@NewsWebActivity))
        }
    }

    override fun initObserver() {


        var window = window
        window.statusBarColor = Color.TRANSPARENT
        // A transparent status bar with these flags lets the page content draw beneath it.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.run {
                // Short-edges mode lets the window extend into a display cutout on the short
                // edges.
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = this // 将修改后的lp赋值给窗口
            }
        }

        // On M and above this assignment replaces the flags set above, so the final set is a
        // full-screen layout with dark status-bar icons and without LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window?.run { this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
        }


        (binding as ActivityNewsWebBinding).topBar.openUrlView.visibility = View.GONE
        (binding as ActivityNewsWebBinding).refreshButton.setOnClickListener(RefreshClickListener(this))
        (binding as ActivityNewsWebBinding).closeButton.setOnClickListener(CloseClickListener(this))
        (binding as ActivityNewsWebBinding).topBar.openUrlView.setOnClickListener(OpenUrlClickListener(this))

    }

    companion object Launcher {

        /**
         * There is one static slot. If startActivity runs again before the earlier activity is
         * destroyed, the new callback replaces the old one, and whichever activity is destroyed
         * first fires it and clears it.
         */
        private var finishCallback: ValueConsumer<Boolean>? = null

        /**
         * Gives Java callers the companion as a static field.
         */
        @JvmField
        val launcher: Launcher = this

        // 类加载时执行的调用，结果未使用
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 45)
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 213)
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 108)
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 247)
        }

        fun startActivity(
            context: Context,
            title: String,
            url: String,
            sourceType: Int,
            finishCallback: ValueConsumer<Boolean>?
        ) {

            val intent: Intent =
                Intent(context, NewsWebActivity::class.java).apply {
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                    if (context !is Activity) {
                        this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // the keys that initData reads
                    putExtra(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 117), title)
                    putExtra(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 212), url)
                    putExtra(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 242), sourceType)
                }
            // The callback is stored before the launch so that it is already set when the new
            // activity's onDestroy runs.
            this.finishCallback = finishCallback
            context.startActivity(intent)
        }
    }
}
