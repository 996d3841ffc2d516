/*
 * Hosts an author profile page in a WebView and links it to the native video player. The launching
 * code leaves an AdInfo and a draw listener in the static pending fields, and onCreate moves them
 * into instance fields. initData then reads the URL and the other extras from the Intent, and the
 * activity finishes at once if no URL is given. Otherwise it registers the EventBus subscriber,
 * sets up the close button, error view, report requester, web clients and JsBridge, then loads the
 * URL or shows the error view when offline. The bridge handler answers digg queries, opens
 * DPDrawPlayActivity and restyles the title bar, while the subscriber pushes digg updates into the
 * page.
 */
package com.bytedance.sdk.dp.act;

import app.util.bytes2.StringHelper;
import app.sdk.dp.core.activity.AuthorBackClickListener;
import app.sdk.dp.core.activity.AuthorFinishClickListener;
import app.sdk.dp.core.activity.BaseActivity;
import app.webview.bridge.JsBridge;
import app.webview.bridge.JsBridgeListener;
import app.webview.bridge.JsMessage;
import app.webview.bridge.JsPayload;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.event.model.TimedFlagCountEvent;
import app.feed.api.callback.FeedItemParser;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.webview.listener.ListenerWebChromeClient;
import app.webview.listener.ListenerWebViewClient;
import app.webview.listener.WebViewListener;
import dp.sdk.internal.core.report.web.ReportRequest;
import solvevik.core.content.impl.base.utils.UserActionStore;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPBackView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

/**
 * 个人页 activity
 */
public class DPAuthorActivity extends BaseActivity {

    // handed over by the launching code, taken and cleared in onCreate
    public static AdInfo pendingParams;
    /**
     * Static, so all instances share it: a second launch before the first onCreate runs overwrites
     * both pending values.
     */
    public static IDPDrawListener pendingDrawListener;

    public DPWebView webView;
    public DPBackView backView;
    public DPErrorView errorView;

    public String url;
    public AdInfo drawParams;
    public String pendingSceneId;
    public String adCodeId;
    public String thirdScene;
    /**
     * Falls back to 64 when the Intent lacks the extra, and is then passed unchanged to every
     * DPDrawPlayActivity launch.
     */
    public float reportTopPadding;
    public JsBridge diggBridge;
    public IDPDrawListener drawListener;
    public Map<String, Object> commonParams;

    @Override
    public void finish() {
        super.finish();
        // The slide-right exit animation is set after super.finish() so it applies to this closing
        // transition.
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);
    }

    @Override
    public Object createContent() {
        return R.layout.ttdp_act_author;
    }

    @Override
    public void configureWindow(Window window) {
        // This starts the status bar with the activity background colour and dark-icon mode
        // cleared; the page's setTitleBar notification may later change both.
        SolveVikUtils.clearLightStatusBar(this);
        SolveVikUtils.setStatusBarColor(this, getResources().getColor(R.color.ttdp_draw_author_activity_bg));
    }

    @Override
    public void onBackPressed() {
        // goBackInWebView returns true only when there is no web history, so a back press steps
        // back through the page history first and closes the activity only at the first page.
        boolean canBack = goBackInWebView();
        if (canBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate so it applies to the opening
        // transition.
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);

        // Each pending value is read once and then cleared, so the static fields stop holding it
        // and a later launch cannot pick it up again.
        drawParams = pendingParams;
        drawListener = pendingDrawListener;
        pendingParams = null;
        pendingDrawListener = null;
        if (drawParams != null && drawParams.reportInfo != null) {
            pendingSceneId = drawParams.reportInfo.tag;
        }

        // initData returns false for a null Intent or an empty URL; returning early skips
        // registering the subscriber and building the views.
        if (!initData()) {
            Logger.e("DPAuthorActivity", "initData error then call finish", null);
            finish();
            return;
        }

        EventBus.getInstance().register(jsListener);
        addToContainer(SolveVikUtils.getLuckView(this, DPLuck.SCENE_AUTHOR));

        backView = findViewById(R.id.ttdp_author_close);
        backView.setOnClickListener(new AuthorFinishClickListener(this));

        errorView = (DPErrorView) findViewById(R.id.ttdp_author_error_view);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getString(R.string.ttdp_str_author_page_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setRetryListener(new AuthorBackClickListener(this));

        webView = findViewById(R.id.ttdp_author_browser);
        webView.setBackgroundColor(Color.TRANSPARENT);
        ReportRequest requester = new ReportRequest(this);
        requester.reportEnabled = true;
        requester.debugMode = false;
        requester.attach(webView);
        webView.setWebViewClient(new ListenerWebViewClient(webEventHandler));
        webView.setWebChromeClient(new ListenerWebChromeClient(webEventHandler));

        diggBridge = new JsBridge(webView);
        diggBridge.listener = bridgeHandler;

        // When offline the URL is never loaded; the error view is shown instead.
        if (!SolveVikUtils.isNetworkConnected(this)) {
            errorView.oOOOO(true);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Handles calls and notifications that the page sends through diggBridge.
     */
    public JsBridgeListener bridgeHandler = new JsBridgeListener() {

        @Override
        public void onCall(String method, JsMessage message) {
            if ("on_diggChange".equals(method) && drawParams != null) {
                JsPayload payload = new JsPayload();
                // The reply mirrors the digg state of the params this page was opened with.
                // user_digg is 1 when expanded is set or the user action store already records a digg for that
                // timestamp.
                payload.put("group_id_str", String.valueOf(drawParams.timestamp));
                // The payload uses group id = timestamp, digg_count = position, and user_digg = 1
                // or 0, then is handed to diggBridge under the on_diggChange callback name.
                payload.put("digg_count", drawParams.position);
                payload.put("user_digg",
                        drawParams.expanded || UserActionStore.getInstance().isLiked(drawParams.timestamp) ? 1 : 0);
                payload.put("type", "ies_video");
                payload.putCallback("on_diggChange", diggBridge);
            }
        }

        @Override
        public void onNotify(String event, JsMessage message) {
            if ("jumpToSmallVideo".equals(event)) {
                // A single parsed item is marked visible and launched as a one-item list.
                AdInfo params = FeedItemParser.parse(message.params);
                params.visible = true;
                ArrayList<AdInfo> loadedList = new ArrayList<>();
                loadedList.add(params);
                DPDrawPlayActivity.launchFromList(loadedList, pendingSceneId, adCodeId,
                        thirdScene, drawListener, reportTopPadding, commonParams);
            } else if ("jumpToSmallVideoWithLoadedList".equals(event)) {
                ArrayList<AdInfo> loadedList = new ArrayList<>();
                // A missing or negative pos selects the last item; with three items and no pos,
                // pos becomes 2, so only item 2 is visible. A pos at or beyond the list length
                // marks no item visible, and an empty array launches an empty list.
                int pos = SolveVikUtils.getIntOrDefault(message.params, "pos", -1);
                JSONArray array = SolveVikUtils.getJSONArray(message.params, "loadedList");
                int n = array.length();
                if (pos < 0) {
                    pos = n - 1;
                }
                for (int i = 0; i < n; i++) {
                    AdInfo params = FeedItemParser.parse(array.optJSONObject(i));
                    params.visible = i == pos;
                    loadedList.add(params);
                }
                DPDrawPlayActivity.launchFromList(loadedList, pendingSceneId, adCodeId,
                        thirdScene, drawListener, reportTopPadding, commonParams);
            } else if ("setTitleBar".equals(event)) {
                try {
                    String fontColor = SolveVikUtils.getStringOrDefault(message.params,
                            "fontColor", "#191919");
                    String bgColor = SolveVikUtils.getStringOrDefault(message.params,
                            "bgColor", "#ffffff");
                    // Both colours are parsed before either is applied, so a bad colour string
                    // throws into the catch before anything changes.
                    int fontInt = DisplayUtils.parseColor(fontColor);
                    int bgInt = DisplayUtils.parseColor(bgColor);
                    if (backView != null) {
                        backView.setLineColor(fontInt);
                    }
                    SolveVikUtils.setStatusBarColor(DPAuthorActivity.this, bgInt);

                    // light background gets dark status bar icons
                    double result = Color.green(bgInt) * 0.587 + Color.red(bgInt) * 0.299f
                            + Color.blue(bgInt) * 0.114f;
                    // This is a weighted brightness with weights 0.299 red, 0.587 green and 0.114
                    // blue, on a 0–255 scale. The default #ffffff gives 255, which is at least
                    // 192, so status bar icons become dark; #191919 gives 25, so dark icons are
                    // cleared.
                    if (result >= 192.0) {
                        SolveVikUtils.setLightStatusBar(DPAuthorActivity.this);
                    } else {
                        SolveVikUtils.clearLightStatusBar(DPAuthorActivity.this);
                    }
                } catch (Throwable e) {
                    Logger.e("DPAuthorActivity", "set title bar error: ", e);
                }
            }
        }
    };

    /**
     * Routes the WebView client callbacks so that failures of the page itself toggle the error
     * view.
     */
    public WebViewListener webEventHandler = new WebViewListener() {

        @Override
        public void onReceivedError(String url, int errorCode, String s) {
            StringHelper.logError(s, StringHelper.buildMessage("author load error: ",
                    errorCode, ", "), "DPAuthorActivity", null);
            // Only a failure on the page's own URL shows the error view; errors for other URLs are
            // only logged.
            if (url != null && url.equals(DPAuthorActivity.this.url)) {
                DPErrorView view = DPAuthorActivity.this.errorView;
                if (view != null) {
                    view.oOOOO(true);
                }
            }
        }

        @Override
        public void onPageStarted(String url) {
            // Every new page load hides any error view shown by an earlier failure or by the
            // offline check.
            errorView.oOOOO(false);
        }
    };

    /**
     * Returns false after navigating back within the WebView, and true when the activity should
     * handle the back press itself.
     */
    public final boolean goBackInWebView() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        } else {
            return true;
        }
    }

    private boolean initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.e("DPAuthorActivity", "initData error: intent=null", null);
            return false;
        }
        url = intent.getStringExtra("key_url");
        adCodeId = intent.getStringExtra("key_ad_code_id");
        thirdScene = intent.getStringExtra("key_third_scene");
        reportTopPadding = intent.getFloatExtra("key_report_top_padding", 64.0f);
        // This is null when the extra is absent, and it is passed through to DPDrawPlayActivity as
        // it stands.
        commonParams = (Map<String, Object>) intent.getSerializableExtra("key_common_params");
        return !TextUtils.isEmpty(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus eventBus = EventBus.getInstance();
        try {
            // The subscriber is removed straight from the bus's list, and any exception is
            // swallowed so the rest of the teardown still runs.
            eventBus.subscribers.remove(jsListener);
        } catch (Throwable ignored) {
        }
        if (diggBridge != null) {
            diggBridge.release();
        }
        destroyWebViews(webView);
        // Clearing the field makes goBackInWebView and onResume skip the WebView after
        // destruction.
        webView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // WebView timers are shared by all WebViews in the process, so this restarts them
            // however they were paused.
            webView.resumeTimers();
        }
    }

    /**
     * Receives EventBus events and forwards digg changes to the page.
     */
    public EventSubscriber jsListener = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            // The payload has the same shape as the on_diggChange reply, filled from the event's
            // timestamp, count and flag, so the page's digg state follows changes posted to the
            // bus.
            if (event instanceof TimedFlagCountEvent) {
                TimedFlagCountEvent e = (TimedFlagCountEvent) event;
                JsPayload payload = new JsPayload();
                payload.put("group_id_str", String.valueOf(e.timestamp));
                payload.put("digg_count", e.count);
                payload.put("user_digg", e.flag ? 1 : 0);
                payload.put("type", "ies_video");
                payload.putCallback("on_diggChange", diggBridge);
            }
        }
    };

}
