/*
 * Shows a comment web page inside a draggable panel that can be closed by swiping, with a title
 * showing the comment count, a loading indicator and an error view with retry. initArgs reads the
 * count and URL from the arguments and records the open time. initView wires the views, listeners
 * and a JsBridge, and initPresenter loads the URL or shows the error state when offline. The page
 * calls back through jsBridgeListener to open a nested reply page, update or read a shared cache
 * of digged reply ids, and send tracking events. dismiss may report the viewing duration, removes
 * fragments tagged "dp_draw_comment_tag" and notifies replyListener.
 */
package app.draw.comment;

import app.dispatch.BackgroundFragmentAdapter;
import sdk.shared.common.internal.core.event.EventReporter;
import app.stream.setting.ConfigManager;
import app.ui.mvp.BaseFragment;
import app.ui.support.NumberFormatter;
import app.ui.support.ToastUtils;
import app.ui.support.WebViewUtils;
import app.util.bytes2.StringHelper;
import app.video.model.AdInfo;
import app.webview.bridge.JsBridge;
import app.webview.bridge.JsBridgeListener;
import app.webview.bridge.JsMessage;
import app.webview.listener.ListenerWebChromeClient;
import app.webview.listener.ListenerWebViewClient;
import app.webview.listener.WebViewListener;
import app.webview.report.ReportSender;
import app.sdk.dp.core.web.webview.WebViewHelper;
import dp.sdk.internal.core.report.web.ReportRequest;

import android.app.Fragment;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import solvevik.utils.SolveVikUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class DrawCommentFragment2 extends BaseFragment {

    public int flag;

    public DPWebView webView;
    public TextView titleView;
    public ImageView closeButton;
    /**
     * The nested reply page currently shown. The listener built for the "jumpToPage" event sets it
     * in onShow and clears it in onDismiss.
     */
    public DrawCommentFragment commentFragment;

    public JsBridge jsBridge;

    public int position;
    /**
     * May be null. It is told onShow after initPresenter starts loading, and onDismiss at the end
     * of dismiss.
     */
    public ReplyListener replyListener;
    public DPDmtLoadingLayout loadingView;

    public DPSwipeBackLayout swipeBackLayout;
    public DPDrawDragView dragView;

    /**
     * Filled from the "key_count" argument and formatted into the title in initView. It stays 0
     * when there are no arguments.
     */
    public int commentCount;

    public DPErrorView errorView;

    /**
     * Filled from "key_url". It is both the load target and the URL that onReceivedError compares
     * against before showing the error view.
     */
    public String commentUrl;
    public String pageId;
    public String category;

    public AdInfo adInfo;
    public ReportParams reportParams = new ReportParams();

    /**
     * Time in elapsedRealtime milliseconds at which initArgs ran. dismiss subtracts it to get the
     * viewing duration; for example, opened at 10000 and dismissed at 25500 gives 15500.
     */
    public long startTime;
    public Map<String, Object> params;

    public boolean closing = false;

    /**
     * The map is kept as given and reaches reportParams, the duration report, the nested reply
     * page's reporting and every EventReporter built for trackEvent.
     */
    public DrawCommentFragment2(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public void initArgs(Bundle bundle) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not skew the reported
        // duration.
        startTime = SystemClock.elapsedRealtime();

        // With no arguments, commentUrl stays null and commentCount stays 0.
        if (getArguments() != null) {
            commentCount = getArguments().getInt("key_count");
            commentUrl = getArguments().getString("key_url");
        }
        // category and pageId are read as they are at this moment, so they must already be
        // assigned for reportParams to get them.
        reportParams.setParams(category, pageId, params);
    }

    @Override
    public void initPresenter() {
        // When offline, the page is not loaded. The web view and loading view are hidden,
        // errorView.oOOOO(true) is called, and the method returns before replyListener.onShow, so
        // the listener is not told in this case.
        if (!SolveVikUtils.isNetworkConnected(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.oOOOO(true);
            loadingView.setVisibility(View.INVISIBLE);
            return;
        }
        webView.loadUrl(commentUrl);

        if (replyListener != null) {
            replyListener.onShow(this);
        }
    }

    @Override
    public void onDestroyViewCallback() {
        // jsBridge is null if initView never created it.
        if (jsBridge != null) {
            jsBridge.release();
        }
        WebViewHelper.bind(getContext(), webView);
        WebViewHelper.release(webView);

        // Dropping the view references lets the destroyed view hierarchy be collected; after this
        // point, code in this class must not assume webView is set.
        webView = null;
        titleView = null;
        closeButton = null;
        contentView = null;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment;
    }

    @Override
    public void initView(View view) {
        // Runs the entrance animation on the root view. setFillAfter keeps the panel in its end
        // position once the animation finishes.
        if (contentView != null) {
            contentView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            contentView.startAnimation(animation);
        }

        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        loadingView = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        // The formatted count is inserted into the ttdp_str_comment_count string resource to build
        // the title.
        String content = getResources().getString(R.string.ttdp_str_comment_count, NumberFormatter.format(commentCount, 2));
        titleView.setText(content);

        // Swipe gestures are turned off on the swipe layout, so these callbacks are not fired by a
        // user swipe.
        swipeBackLayout.setEnableGesture(false);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.oOOOO(new DPSwipeBackLayout.oO0oo0O() {
            @Override
            public void a(int translationX) {

            }

            @Override
            public void oO0OOOO0(int position, float positionOffset) {

            }

            // The only callback here that acts. It calls dismiss directly, without the exit
            // animation that closeClickListener runs.
            @Override
            public void a() {

                dismiss(DrawCommentFragment2.this);
            }

            @Override
            public void b() {
            }
        });
        // A completed drag of the panel also dismisses directly, with no exit animation.
        dragView.setListener(new DPDrawDragView.oOOOO() {
            @Override
            public void a() {
                dismiss(DrawCommentFragment2.this);
            }
        });
        // The close button and the area outside the panel share one listener, so the closeClicked
        // guard covers both.
        closeButton.setOnClickListener(closeClickListener);
        findViewById(R.id.ttdp_draw_comment_out).setOnClickListener(closeClickListener);

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads only when a network is available; otherwise it shows a toast. The loading
        // view is not made visible again here.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SolveVikUtils.isNetworkConnected(getContext())) {
                    webView.loadUrl(commentUrl);
                } else {
                    ToastUtils.show(getContext(), getResources().getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
            }
        });

        webView.setOnScrollListener(new WebViewCallback(this));

        // The web view is attached through ReportRequest with reporting and debug mode switched
        // off.
        ReportRequest webViewInitializer = new ReportRequest(getActivity());
        webViewInitializer.reportEnabled = false;
        webViewInitializer.debugMode = false;
        webViewInitializer.attach(webView);

        // Messages from the page reach jsBridgeListener. The same webViewListener drives both the
        // page client and the chrome client.
        jsBridge = new JsBridge(webView);
        jsBridge.listener = jsBridgeListener;
        webView.setWebViewClient(new ListenerWebViewClient(webViewListener));
        webView.setWebChromeClient(new ListenerWebChromeClient(webViewListener));

        // The loading view stays visible until onPageFinished, an error for commentUrl, or a
        // trackEvent message hides it.
        loadingView.setVisibility(View.VISIBLE);

    }

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeated taps start the exit animation only once. The flag is never reset in this
            // class, so this holds for the life of the instance.
            if (closeClicked.get()) {
                return;
            }
            closeClicked.set(true);
            contentView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
            animation.setFillAfter(true);

            // AnimEndListener receives this fragment and is called when the exit animation ends.
            animation.setAnimationListener(new AnimEndListener(DrawCommentFragment2.this));
            contentView.startAnimation(animation);
        }
    };

    public WebViewListener webViewListener = new WebViewListener() {
        @Override
        public void onReceivedError(String failingUrl, int errorCode, String description) {
            // Every error is logged, but the error view is shown only when the failing URL equals
            // commentUrl. Errors for other URLs leave the page as it is.
            StringHelper.logError(description, StringHelper.buildMessage("comment load error: ", errorCode, ", "), "DrawCommentFragment", null);
            if (failingUrl != null && failingUrl.equals(commentUrl)) {
                // errorView is checked for null before use.
                if (errorView != null) {
                    loadingView.setVisibility(View.INVISIBLE);
                    errorView.oOOOO(true);
                }
            }
        }

        @Override
        public void onPageStarted(String url) {

            // Calls errorView.oOOOO(false), where failures call it with true, and makes visible
            // again the web view that the offline path had hidden.
            errorView.oOOOO(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(String url) {
            loadingView.setVisibility(View.INVISIBLE);
        }
    };

    public AtomicBoolean closeClicked = new AtomicBoolean(false);

    // Reports the view duration if enabled, removes the comment fragment and notifies the listener.
    public static void dismiss(DrawCommentFragment2 commentFragment) {

        // Reports only when the setting is exactly 1. The duration is measured from startTime,
        // which initArgs set.
        if (ConfigManager.getInstance().setting.reportCommentDuration == 1) {
            ReportSender reportSender = ReportSender.getInstance();
            ReportSender.ReportRequest request = new ReportSender.ReportRequest();
            request.type = 1;
            request.category = commentFragment.category;
            request.params = commentFragment.params;
            request.webViewId = WebViewUtils.getWebViewId(commentFragment.webView);
            request.pageId = commentFragment.pageId;
            request.color = SolveVikUtils.appContext.getResources().getColor(R.color.ttdp_white_color);
            request.adInfo = commentFragment.adInfo;
            request.duration = SystemClock.elapsedRealtime() - commentFragment.startTime;
            reportSender.send(request);
        }

        // useNewFragment chooses between the androidx managers reached through getFragment() and
        // the platform managers reached through getFragment2(). Both the manager and the child
        // manager are searched for the tag, so the panel is removed from whichever one holds it.
        if (commentFragment.useNewFragment()) {
            if (commentFragment.getFragment().getFragmentManager() != null) {
                androidx.fragment.app.FragmentManager fragmentManager = commentFragment.getFragment().getFragmentManager();
                androidx.fragment.app.Fragment fragment = fragmentManager.findFragmentByTag("dp_draw_comment_tag");

                if (fragment != null) {
                    fragmentManager = commentFragment.getFragment().getFragmentManager();
                    BackgroundFragmentAdapter adapter = new BackgroundFragmentAdapter(fragmentManager);
                    adapter.remove(fragment);
                    adapter.commit();
                }
            }

            if (commentFragment.getFragment().getChildFragmentManager() != null) {
                androidx.fragment.app.FragmentManager fragmentManager = commentFragment.getFragment().getChildFragmentManager();
                androidx.fragment.app.Fragment fragment = fragmentManager.findFragmentByTag("dp_draw_comment_tag");
                if (fragment != null) {
                    fragmentManager = commentFragment.getFragment().getChildFragmentManager();
                    BackgroundFragmentAdapter adapter = new BackgroundFragmentAdapter(fragmentManager);
                    adapter.remove(fragment);
                    adapter.commit();
                }
            }
        } else {
            if (commentFragment.getFragment2().getFragmentManager() != null) {
                Fragment fragment = commentFragment.getFragment2().getFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (fragment != null) {
                    // commitAllowingStateLoss lets the removal go ahead even after the activity's
                    // state has been saved, where a plain commit would throw.
                    commentFragment.getFragment2().getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }

            if (commentFragment.getFragment2().getChildFragmentManager() != null) {
                Fragment fragment = commentFragment.getFragment2().getChildFragmentManager().findFragmentByTag("dp_draw_comment_tag");
                if (fragment != null) {
                    commentFragment.getFragment2().getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }

        }

        // The listener is notified whether or not any tagged fragment was found and removed.
        if (commentFragment.replyListener != null) {
            commentFragment.replyListener.onDismiss(commentFragment);
        }

    }


    public JsBridgeListener jsBridgeListener = new JsBridgeListener() {
        @Override
        public void onCall(String event, JsMessage message) {
            // Only pageName "replyDetail" is handled. It opens a compact DrawCommentFragment with
            // the given url and pageMeta.replyCount inside ttdp_draw_comment_container_layout.
            if ("jumpToPage".equals(event)) {
                String pageName = SolveVikUtils.getString(message.params, "pageName");
                if ("replyDetail".equals(pageName)) {
                    String url = SolveVikUtils.getString(message.params, "url");
                    JSONObject pageMeta = SolveVikUtils.getJSONObject(message.params, "pageMeta");
                    int replyCount = SolveVikUtils.getInt3(pageMeta, "replyCount");
                    DrawCommentFragment commentFragment1 = DrawCommentFragment.newInstance(useNewFragment(), adInfo, pageId, url, replyCount);
                    String str = category;
                    commentFragment1.compact = true;
                    commentFragment1.replyListener = new ReplyListener() {
                        @Override
                        public void onDismiss(BaseFragment fragment) {
                            if (fragment instanceof DrawCommentFragment) {
                                if (commentFragment != null) {
                                    commentFragment = null;
                                }
                            }
                        }

                        @Override
                        public void onShow(BaseFragment fragment) {
                            if (fragment instanceof DrawCommentFragment) {
                                commentFragment = (DrawCommentFragment) fragment;
                            }
                        }

                    };
                    // The androidx path passes this fragment's own child manager. The platform
                    // path passes getFragment2()'s child manager, and the unused slot is null.
                    commentFragment1.showComment(useNewFragment() ? getChildFragmentManager() : null,
                            useNewFragment() ? null : getFragment2().getChildFragmentManager(), R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(event)) {
                // params maps reply ids to digg states. For example, {"r1":true,"r2":false} adds
                // r1 to the cached list and removes r2. Empty keys are skipped.
                if (message.params != null) {

                    Iterator<String> iterator = message.params.keys();
                    while (iterator.hasNext()) {

                        String replyId = iterator.next();
                        if (TextUtils.isEmpty(replyId)) {
                            continue;
                        }

                        boolean isDigg = SolveVikUtils.getBooleanOrDefault(message.params, replyId, false);
                        ListCacheHolder cacheHolder = ListCacheHolder.getInstance();
                        // Entries are stored under adInfo.timestamp in the shared ListCacheHolder
                        // cache. The list is created empty the first time that key is seen.
                        String cacheKey = String.valueOf(adInfo.timestamp);
                        List<String> cacheDataLists = null;
                        if (!TextUtils.isEmpty(cacheKey)) {
                            if (cacheHolder.cache.get(cacheKey) == null) {
                                cacheHolder.cache.put(cacheKey, new CopyOnWriteArrayList<>());
                            }
                            cacheDataLists = cacheHolder.cache.get(cacheKey);
                        }
                        if (cacheDataLists == null) {
                            continue;
                        }
                        // CopyOnWriteArrayList.add does not skip duplicates, so two true updates
                        // store the id twice, and remove deletes only the first occurrence.
                        if (isDigg) {
                            cacheDataLists.add(replyId);
                        } else {
                            cacheDataLists.remove(replyId);
                        }
                    }
                }
            } else if ("getDiggedCommentListFor".equals(event)) {
                // Reads the cache by the "gid" parameter. A missing gid or an absent entry
                // produces an empty diggedCommentList.
                String gid = SolveVikUtils.getStringOrDefault(message.params, "gid", null);
                ListCacheHolder cacheHolder = ListCacheHolder.getInstance();
                List<String> cachedList;
                List<String> cacheDataLists = null;
                if (!TextUtils.isEmpty(gid) && (cachedList = cacheHolder.cache.get(gid)) != null) {
                    // Copies the list so that the loop below iterates over a snapshot, separate
                    // from later cache updates.
                    cacheDataLists = new ArrayList<>(cachedList);
                }

                JSONArray diggedCommentList = new JSONArray();
                if (cacheDataLists != null) {
                    for (String diggedId : cacheDataLists) {
                        diggedCommentList.put(diggedId);
                    }
                }
                JSONObject params = null;
                if (!TextUtils.isEmpty("diggedCommentList")) {
                    params = new JSONObject();
                    try {
                        params.putOpt("diggedCommentList", diggedCommentList);
                    } catch (Throwable tr) {
                    }
                }

                // The reply echoes the page's callback id. Together with code 0, it lets the page
                // match the result to its request.
                String callbackId = message.callbackId;

                JsBridge jsBridge1 = jsBridge;
                if (jsBridge1 != null) {

                    // If building the JSON throws, result stays null and that is what sendResult
                    // receives.
                    String result = null;
                    try {
                        JSONObject jsb = new JSONObject();
                        jsb.put("code", 0);
                        jsb.put("__callback_id", callbackId);
                        jsb.put("__params", params);
                        result = jsb.toString();
                    } catch (Throwable t) {
                    }

                    jsBridge1.sendResult(result);
                }

            } else if ("trackEvent".equals(event)) {
                // Any trackEvent message hides the loading view, even one with no params or no
                // event name.
                loadingView.setVisibility(View.INVISIBLE);
                if (message.params != null) {

                    String eventName = SolveVikUtils.getString(message.params, "event");
                    if (!TextUtils.isEmpty(eventName)) {

                        JSONObject eventParams = SolveVikUtils.getJSONObject(message.params, "params");
                        // The event is tagged with pageId, category and params. Each key in the
                        // page's "params" object is copied onto it before it is sent.
                        EventReporter reporter = new EventReporter(pageId, eventName, category, params);

                        if (eventParams != null && eventParams.length() > 0) {
                            Iterator<String> iterator = eventParams.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                reporter.put(key, SolveVikUtils.getObject(eventParams, key));
                            }
                        }
                        reporter.send();
                    }
                }
            }
        }

        @Override
        public void onNotify(String hostName, JsMessage message) {

        }
    };

    /**
     * Used both by whoever shows this panel and, inside jumpToPage, to track the nested reply
     * page.
     */
    public interface ReplyListener {

        void onDismiss(BaseFragment fragment);

        void onShow(BaseFragment fragment);
    }
}
