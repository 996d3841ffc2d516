/*
 * Opens an in-app browser for one URL passed as an intent extra. The static launch method builds
 * the intent from the application context, and onCreate reads the URL back through initData,
 * finishing at once when it is missing or empty. One shared listener is attached as both the web
 * view client and the chrome client. It calls the error view on load failures and page starts.
 * Back presses step through web history before closing, and the webView field is cleared in
 * onDestroy, so handleBack and onResume check it for null.
 */
package com.bytedance.sdk.dp.act;

import app.sdk.dp.core.activity.BaseActivity;
import app.sdk.dp.core.activity.BrowserBackClickListener;
import app.sdk.dp.core.activity.BrowserFinishClickListener;
import app.ui.support.Logger;
import solvevik.utils.SolveVikUtils;
import app.webview.listener.ListenerWebChromeClient;
import app.webview.listener.ListenerWebViewClient;
import app.webview.listener.WebViewListener;
import dp.sdk.internal.core.report.web.ReportRequest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.web.DPWebView;

public class DPBrowserActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    public DPWebView webView;
    public DPErrorView errorView;
    public String url;

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the application
     * context instead of an activity.
     */
    public static void launch(String url) {
        Intent intent = new Intent(SolveVikUtils.appContext, DPBrowserActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_url", url);
        SolveVikUtils.appContext.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the right-slide exit animation replaces the default
        // transition.
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);
    }

    @Override
    public Object createContent() {
        return R.layout.ttdp_act_browser;
    }

    @Override
    public void configureWindow(Window window) {
        SolveVikUtils.setLightStatusBar(this);
        SolveVikUtils.setStatusBarColor(this, Color.WHITE);
    }

    /**
     * Returns false both for a null intent and for a null or empty "key_url" extra; either way
     * onCreate finishes the activity.
     */
    public boolean initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.e("DPBrowserActivity", "initData error: intent=null", null);
            return false;
        } else {
            url = intent.getStringExtra("key_url");
            return !TextUtils.isEmpty(url);
        }
    }

    @Override
    public void onBackPressed() {
        boolean finish = handleBack();
        if (finish) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the activity slides in from the right.
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);

        if (!initData()) {
            Logger.e("DPBrowserActivity", "initData error then call finish", null);
            finish();
            // Returning here leaves webView and errorView null, which is why handleBack and
            // onResume check webView before use.
            return;
        }

        findViewById(R.id.ttdp_browser_close)
                .setOnClickListener(new BrowserFinishClickListener(this));

        errorView = findViewById(R.id.ttdp_browser_error_view);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getString(R.string.ttdp_str_author_page_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setRetryListener(new BrowserBackClickListener(this));

        webView = findViewById(R.id.ttdp_browser_web);

        ReportRequest reportRequest = new ReportRequest(this);
        reportRequest.reportEnabled = true;
        reportRequest.debugMode = false;
        reportRequest.attach(webView);

        // The same loadCallback instance receives events from both clients, so error and
        // page-start handling share one place.
        webView.setWebViewClient(new ListenerWebViewClient(loadCallback));
        webView.setWebChromeClient(new ListenerWebChromeClient(loadCallback));

        // Without a network connection the error view is shown instead of loading the page
        boolean hasNet = SolveVikUtils.isNetworkConnected(this);
        if (!hasNet) {
            errorView.oOOOO(true);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Navigates back inside the web view if possible.
     *
     * @return true if the activity itself should handle the back press
     */
    public final boolean handleBack() {
        // For example, after one link is followed, the first back press calls goBack and returns
        // false; the second finds no history, returns true, and the activity closes.
        boolean finish = true;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            finish = false;
        }
        return finish;
    }

    public WebViewListener loadCallback = new WebViewListener() {
        @Override
        public void onReceivedError(String url, int errorCode, String description) {
            Logger.e("DPBrowserActivity", "browser load error: " + errorCode + ", " +
                    description, null);
            if (url == null) {
                return;
            }
            // Failures for any other URL, such as later navigations or subresources, are only
            // logged; just a failure of the launch URL reaches the error view.
            if (!url.equals(DPBrowserActivity.this.url)) {
                return;
            }
            if (errorView != null) {
                errorView.oOOOO(true);
            }
        }

        @Override
        public void onPageStarted(String url) {
            // Called with false on every page start, the reverse of the true passed on error.
            errorView.oOOOO(false);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyWebViews(webView);
        // Cleared so later handleBack or onResume calls skip the destroyed view.
        webView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // resumeTimers restarts JavaScript timers, which WebView pauses and resumes for all
            // web views in the process, not just this one.
            webView.resumeTimers();
        }
    }
}
