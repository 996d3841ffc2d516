/*
 * Shows a comment web page in a sliding panel and handles its loading, error and dismissal.
 * newInstance stores the URL and count, and showComment places the instance under the tag
 * "dp_draw_comment2_tag" through either an androidx or a platform fragment manager. dismissComment
 * later searches for that same tag. initView wires the views, and initPresenter then loads the
 * page or shows the error state when offline. The close button, the outside area, the swipe-back
 * gesture and the drag view all lead to closing, either animated or immediate through
 * dismissComment.
 */
package app.draw.comment;

import app.util.bytes2.StringHelper;
import dp.sdk.internal.core.report.web.ReportRequest;
import app.sdk.dp.core.web.webview.WebViewHelper;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.video.model.AdInfo;
import app.ui.mvp.BaseFragment;
import app.ui.support.DisplayUtils;
import app.ui.support.ToastUtils;
import solvevik.utils.SolveVikUtils;
import app.webview.listener.ListenerWebChromeClient;
import app.webview.listener.ListenerWebViewClient;
import app.webview.listener.WebViewListener;
import app.dispatch.BackgroundFragmentAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.concurrent.atomic.AtomicBoolean;

public class DrawCommentFragment extends BaseFragment {
    public String commentUrl;
    public int commentCount;
    /**
     * Read only in initView, so it must be set before the view is built: true gives a smaller
     * title bar and gives the outside area weight 230.
     */
    public boolean compact = false;
    /**
     * Passed to setEnableGesture in initView, so like compact it must be set before the view is
     * built.
     */
    public boolean gestureEnabled = false;

    public View lineView;
    public TextView titleView;
    public DPWebView webView;
    public ImageView closeButton;
    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;
    public DPErrorView errorView;
    public DrawCommentFragment2.ReplyListener replyListener;
    /**
     * Guards the animated close so that repeated taps start the out animation only once.
     */
    public AtomicBoolean closing = new AtomicBoolean(false);

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Later clicks, from the close button or the outside area, return here once the first
            // has started the close.
            if (closing.get()) return;
            closing.set(true);

            contentView.clearAnimation();
            Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_out);
            // fillAfter keeps the panel at the animation's last frame instead of snapping back
            // while AnimationEndListener runs.
            outAnimation.setFillAfter(true);
            outAnimation.setAnimationListener(new AnimationEndListener(DrawCommentFragment.this));
            contentView.startAnimation(outAnimation);
        }
    };

    public WebViewListener webCallback = new WebViewListener() {
        @Override
        public void onPageStarted(String url) {
            // Each new page start calls errorView.oOOOO with false and makes the web view visible
            // again, so a retry clears the earlier error state.
            errorView.oOOOO(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(String url, int i, String str) {
            // Every error is logged, including those for URLs other than the comment page.
            StringHelper.logError(str, StringHelper.buildMessage("comment2 load error: ", i, ", "), "DrawComment2Fragment", null);
            // Only a failure of commentUrl itself changes the error view; failures of other loads
            // leave the page as it is.
            if (url == null || !url.equals(commentUrl) || errorView == null) return;
            errorView.oOOOO(true);
        }
    };

    /**
     * isDownloadEligible chooses whether getFragment or getFragment2 is called before the instance
     * is returned.
     */
    public static DrawCommentFragment newInstance(boolean isDownloadEligible, AdInfo adInfo, String previousText, String url, int count) {
        DrawCommentFragment fragment = new DrawCommentFragment();
        fragment.commentUrl = url;
        fragment.commentCount = count;
        if (isDownloadEligible) fragment.getFragment();
        else fragment.getFragment2();
        return fragment;
    }

    /**
     * useNewFragment picks which wrapper to search. The parent manager and the child manager are
     * both checked for the tag, and any match is removed. replyListener.onDismiss runs whether or
     * not a fragment was found.
     */
    public static void dismissComment(DrawCommentFragment fragment) {
        if (fragment.useNewFragment()) {
            if (fragment.getFragment().getFragmentManager() != null) {
                androidx.fragment.app.Fragment comment = fragment.getFragment().getFragmentManager()
                        .findFragmentByTag("dp_draw_comment2_tag");
                if (comment != null) {
                    BackgroundFragmentAdapter transaction = new BackgroundFragmentAdapter(fragment.getFragment().getFragmentManager());
                    transaction.remove(comment);
                    transaction.commit();
                }
            }
            if (fragment.getFragment().getChildFragmentManager() != null) {
                androidx.fragment.app.Fragment comment = fragment.getFragment().getChildFragmentManager()
                        .findFragmentByTag("dp_draw_comment2_tag");
                if (comment != null) {
                    BackgroundFragmentAdapter transaction = new BackgroundFragmentAdapter(fragment.getFragment().getChildFragmentManager());
                    transaction.remove(comment);
                    transaction.commit();
                }
            }
        } else {
            if (fragment.getFragment2().getFragmentManager() != null) {
                Fragment frag = fragment.getFragment2().getFragmentManager()
                        .findFragmentByTag("dp_draw_comment2_tag");
                if (frag != null) {
                    // commitAllowingStateLoss lets removal go through even after the host has
                    // saved its state.
                    fragment.getFragment2().getFragmentManager().beginTransaction().remove(frag).commitAllowingStateLoss();
                }
            }
            if (fragment.getFragment2().getChildFragmentManager() != null) {
                Fragment frag = fragment.getFragment2().getChildFragmentManager()
                        .findFragmentByTag("dp_draw_comment2_tag");
                if (frag != null) {
                    fragment.getFragment2().getChildFragmentManager().beginTransaction().remove(frag).commitAllowingStateLoss();
                }
            }
        }
        if (fragment.replyListener != null) {
            fragment.replyListener.onDismiss(fragment);
        }
    }

    /**
     * The androidx manager wins whenever it is non-null, and appFm is used only when videoFm is
     * null. If both are null, nothing is shown. Container id i is replaced under the tag that
     * dismissComment later looks for.
     */
    public void showComment(androidx.fragment.app.FragmentManager videoFm, FragmentManager appFm, int i) {
        if (videoFm != null) {
            FragmentTransaction transaction = new BackgroundFragmentAdapter(videoFm);
            transaction.replace(i, getFragment(), "dp_draw_comment2_tag");
            transaction.commit();
        } else if (appFm != null) {
            appFm.beginTransaction().replace(i, getFragment2(), "dp_draw_comment2_tag").commitAllowingStateLoss();
        }
    }

    /**
     * Runs after initView, because it relies on webView and errorView already being found.
     */
    @Override
    public void initPresenter() {
        // When offline, the page is never requested and replyListener.onShow is not called; the
        // retry button is the only later path to loading.
        if (!SolveVikUtils.isNetworkConnected(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.oOOOO(true);
            return;
        }
        // Reached only when connected, so replyListener.onShow fires once per online start and not
        // after a retry.
        webView.loadUrl(commentUrl);
        if (replyListener != null) replyListener.onShow(this);
    }

    /**
     * Releases the web view before the references are dropped. Afterwards clickClose does nothing,
     * because closeButton is null.
     */
    @Override
    public void onDestroyViewCallback() {
        WebViewHelper.bind(getContext(), webView);
        WebViewHelper.release(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        contentView = null;
    }

    @Override
    public void initArgs(Bundle args) {
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw_comment2;
    }

    /**
     * Order matters here: the views are found first, then configured, and the web clients are
     * attached last.
     */
    @Override
    public void initView(View view) {
        // The slide-in animation runs only when contentView is already set when this method
        // starts.
        if (contentView != null) {
            contentView.clearAnimation();
            Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            inAnimation.setFillAfter(true);
            contentView.startAnimation(inAnimation);
        }

        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);
        lineView = findViewById(R.id.ttdp_draw_comment_line);

        // The count is passed as a string into the format resource, so 12 is shown as "12".
        titleView.setText(getResources().getString(R.string.ttdp_str_comment_count2, String.valueOf(commentCount)));

        swipeBackLayout.setEnableGesture(gestureEnabled);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        // The overridden a() in this listener calls dismissComment, closing the panel at once
        // without the out animation.
        swipeBackLayout.oOOOO(new DPSwipeBackLayout.oO0oo0O() {
            @Override
            public void a(int i2) {
            }

            @Override
            public void oO0OOOO0(int i2, float f) {
            }

            @Override
            public void a() {
                dismissComment(DrawCommentFragment.this);
            }

            @Override
            public void b() {
            }
        });

        // Dragging the panel away also calls dismissComment directly, skipping the animated close
        // path.
        dragView.setListener(new DPDrawDragView.oOOOO() {
            @Override
            public void a() {
                dismissComment(DrawCommentFragment.this);
            }
        });

        closeButton.setOnClickListener(closeClickListener);

        // Compact gives 13sp text in a 43dp title bar with the divider line hidden. Otherwise the
        // text is 17sp, the bar is 54dp and the line is visible.
        if (compact) {
            lineView.setVisibility(View.GONE);
            titleView.setTextSize(13.0f);
            FrameLayout titleLayout = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPx(43.0f);
            titleLayout.setLayoutParams(layoutParams);
        } else {
            lineView.setVisibility(View.VISIBLE);
            titleView.setTextSize(17.0f);
            FrameLayout titleLayout = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
            layoutParams.height = DisplayUtils.dpToPx(54.0f);
            titleLayout.setLayoutParams(layoutParams);
        }

        View outView = findViewById(R.id.ttdp_draw_comment_out);
        // Tapping outside the panel goes through the same animated close as the close button.
        outView.setOnClickListener(closeClickListener);

        // The cast succeeds only when the outside view sits in a LinearLayout. Any failure is
        // swallowed, which leaves its weight as the layout set it.
        try {
            LinearLayout.LayoutParams outLayoutParams = (LinearLayout.LayoutParams) outView.getLayoutParams();
            if (compact) {
                // Weight 230 gives the outside area space above the panel in compact mode, while 0
                // gives it none.
                outLayoutParams.weight = 230.0f;
            } else {
                outLayoutParams.weight = 0.0f;
            }
            outView.setLayoutParams(outLayoutParams);
        } catch (Throwable t) {
        }

        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry checks the network again. Offline, it shows a toast instead and leaves the
                // error view in place.
                if (SolveVikUtils.isNetworkConnected(getContext())) {
                    webView.loadUrl(commentUrl);
                } else {
                    ToastUtils.show(getContext(), getResources().getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
            }
        });

        Activity parent = getActivity();
        ReportRequest request = new ReportRequest(parent);
        // The report request is attached to the web view with both reporting and debug mode
        // switched off.
        request.reportEnabled = false;
        request.debugMode = false;
        request.attach(webView);

        // Both clients wrap the same webCallback, so page-start and error events reach the
        // handlers above.
        webView.setWebViewClient(new ListenerWebViewClient(webCallback));
        webView.setWebChromeClient(new ListenerWebChromeClient(webCallback));
    }

    /**
     * Goes through the close button's listener, so it gets the same animation and repeat guard. It
     * does nothing before initView or after the view is destroyed.
     */
    public void clickClose() {
        if (closeButton != null) closeButton.performClick();
    }
}
