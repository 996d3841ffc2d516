/*
 * Shows a news detail screen for one VideoItem that launch leaves in the static pendingFeed slot
 * and onCreate takes and clears. When the item has a content id, onCreate first posts a detail
 * request, and the loaded AdInfo comes back through onItemLoaded. Otherwise the item the feed
 * already carries is shown at once. showContentWidget then picks a video or text fragment by the
 * item's videoFlag and adds it with a luck view and an optional host-supplied view. Lifecycle
 * callbacks are passed to the feed's listener as page states, and onPostCreate wraps the window
 * content in a swipe-back layout.
 */
package com.bytedance.sdk.dp.act;

import app.sdk.dp.core.activity.BaseActivity;
import app.sdk.dp.core.activity.NewsDetailBackClickListener;
import solvevik.impl.internal.main.core.api.ApiHelper;
import app.feed.api.callback.FeedResponseCallback;
import app.feed.api.callback.RequestConfig;
import app.eventbus.EventBus;
import app.draw.comment.DrawCommentFragment;
import solvevik.utils.SolveVikUtils;
import news.detail.callback.DetailRequest;
import news.detail.callback.DetailCallback;
import app.event.model.PlainEvent;
import app.signing.HttpPostClient;
import ads.model.AdRequestHelper;
import app.video.model.AdInfo;
import app.sdk.dp.core.feed.net.DataFetcher;
import app.dynamic.message.ActionMessage;
import app.dynamic.message.VideoStateHandler;
import app.stream.setting.ConfigManager;
import app.ui.support.CryptoUtils;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.news.detail.NewsDetailTextFragment;
import app.news.detail.NewsDetailVideoFragment;
import app.news.detail.VideoItem;
import solvevik.impl.internal.main.feature.view.swipe.ChannelType;
import app.util.bytes2.StringHelper;
import app.sdk.init.GlobalConfig;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSecondaryPageType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DPNewsDetailActivity extends BaseActivity implements DetailRequest.Listener {
    /**
     * Handoff slot between launch and onCreate; being static, it holds one pending item at a time,
     * and a second launch before onCreate replaces the first.
     */
    public static VideoItem pendingFeed;
    public ImageView closeButton;
    public VideoItem feed;
    public AdInfo item;
    public DetailRequest presenter;
    public DPSwipeBackLayout swipeBackLayout;
    public DPNewsStatusView statusView;
    /**
     * True when the feed has a content id, meaning the detail must be fetched before any content
     * is shown.
     */
    public boolean isDetailMode = false;
    /**
     * Stays null until showContentWidget runs; onDestroy reads null as "no content was ever
     * shown".
     */
    public IDPWidget widget;

    /**
     * The item travels through the static field rather than the intent, so onCreate must read
     * pendingFeed to get it.
     */
    public static void launch(VideoItem videoItem) {
        pendingFeed = videoItem;
        Intent intent = new Intent(SolveVikUtils.appContext, DPNewsDetailActivity.class);
        intent.addFlags(268435456);
        SolveVikUtils.appContext.startActivity(intent);
    }

    @Override
    public void finish() {
        // The event is posted on every finish, including the early finish from onCreate when
        // validation fails.
        EventBus.getInstance().post(new PlainEvent());
        super.finish();
        // Set after super.finish so this exit animation replaces the default transition; the
        // backup luck listener is told of the exit afterwards.
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);
        IDPLuckListener iDPLuckListener = SolveVikUtils.luckListenerBackup;
        if (iDPLuckListener != null) {
            iDPLuckListener.onDPNewsDetailExit2();
        }
    }

    @Override
    public Object createContent() {
        return Integer.valueOf(R.layout.ttdp_act_news_detail);
    }

    public void setSwipeEnabled(boolean z) {
        DPSwipeBackLayout dPSwipeBackLayout = this.swipeBackLayout;
        if (dPSwipeBackLayout != null) {
            dPSwipeBackLayout.setEnableGesture(z);
        }
    }

    @Override
    public void configureWindow(Window window) {
        try {
            // The window and decor backgrounds are cleared here, and onPostCreate puts the theme's
            // window background on the content root instead; failures are ignored.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().getDecorView().setBackgroundDrawable(null);
        } catch (Throwable unused) {
        }
    }

    /**
     * Receives the detail result for the request started in onCreate, since this activity is
     * passed to DetailRequest as its listener. A null item shows the error state and no content;
     * otherwise the item is stored on both the activity and the feed before the content is built.
     */
    public void onItemLoaded(AdInfo adInfo) {
        if (adInfo == null) {
            this.statusView.getErrorView().setTipText(getString(R.string.ttdp_str_error_tip1));
            this.statusView.showError();
            return;
        }
        this.item = adInfo;
        VideoItem videoItem = this.feed;
        videoItem.feedItem = adInfo;
        // The source name chosen here is later sent as category_name by addOtherView, e.g. a video
        // item gives push_vid.
        if (adInfo.videoFlag) {
            videoItem.sourceName = "push_vid";
        } else {
            videoItem.sourceName = "push_news";
        }
        showContentWidget();
        this.statusView.setVisibility(8);
    }

    @Override
    public void onBackPressed() {
        // The player or an open comment panel consumes the back press first
        try {
            IDPWidget iDPWidget = this.widget;
            boolean handled = false;
            if (iDPWidget instanceof NewsDetailVideoFragment) {
                NewsDetailVideoFragment newsDetailVideoFragment = (NewsDetailVideoFragment) iDPWidget;
                DPPlayerView playerView;
                // In fullscreen the press becomes a message to the player's handler and the page
                // stays open.
                if (newsDetailVideoFragment.isFullscreen && (playerView = newsDetailVideoFragment.videoPlayer) != null) {
                    ActionMessage actionMessage = ActionMessage.create(5001);
                    VideoStateHandler playerController = playerView.videoStateHandler;
                    if (playerController != null) {
                        Handler handler = playerController.handler;
                        handler.sendMessage(handler.obtainMessage(111, actionMessage));
                    }
                    handled = true;
                } else {
                    DrawCommentFragment replyFragment = newsDetailVideoFragment.replyFragment;
                    if (replyFragment == null) {
                        // With no comment panel open, the fragment is flagged as leaving and the
                        // press falls through to super.
                        newsDetailVideoFragment.isLeaving = true;
                    } else {
                        replyFragment.clickClose();
                        handled = true;
                    }
                }
                if (handled) {
                    return;
                }
            } else if (iDPWidget instanceof NewsDetailTextFragment) {
                DrawCommentFragment replyFragment2 = ((NewsDetailTextFragment) iDPWidget).replyFragment;
                if (replyFragment2 != null) {
                    replyFragment2.clickClose();
                    handled = true;
                }
                if (handled) {
                    return;
                }
            }
        } catch (Throwable unused) {
        }
        // Reached when nothing consumed the press or when any step above threw.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(bundle);
        try {
            // A null pendingFeed throws here and is swallowed, which leaves feed null so the check
            // below finishes the activity.
            VideoItem videoItem = pendingFeed;
            this.feed = videoItem;
            this.item = videoItem.feedItem;
            this.isDetailMode = videoItem.hasContentId();
        } catch (Throwable unused) {
        }
        // Cleared at once so the static slot no longer holds the item; a recreated activity then
        // finds null and finishes.
        pendingFeed = null;
        boolean z = false;
        if (this.feed == null) {
            Logger.log("DPNewsDetailActivity", "check error: feed=null", null);
        } else {
            VideoItem videoItem2 = this.feed;
            // Valid input is either a content id, fetched later, or an item already present
            // together with params; e.g. a feed with feedItem set but no params fails and the
            // activity finishes.
            if (videoItem2.hasContentId() || (videoItem2.feedItem != null && videoItem2.params != null)) {
                z = true;
            } else {
                Logger.log("DPNewsDetailActivity", "check error: detail=null", null);
            }
        }
        if (!z) {
            finish();
            return;
        }
        DPWidgetNewsParams dPWidgetNewsParams = this.feed.params;
        boolean mAllowDetailScreenOn;
        boolean mAllowDetailShowLock;
        // Without params the screen is kept on and the page is not shown over the lock screen.
        if (dPWidgetNewsParams != null) {
            mAllowDetailScreenOn = dPWidgetNewsParams.mAllowDetailScreenOn;
            mAllowDetailShowLock = dPWidgetNewsParams.mAllowDetailShowLock;
        } else {
            mAllowDetailShowLock = false;
            mAllowDetailScreenOn = true;
        }
        if (mAllowDetailScreenOn) {
            try {
                // FLAG_KEEP_SCREEN_ON
                getWindow().addFlags(128);
            } catch (Throwable unused) {
            }
        }
        if (mAllowDetailShowLock) {
            try {
                // FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON
                getWindow().addFlags(2621440);
            } catch (Throwable unused) {
            }
        }
        ImageView imageView = (ImageView) findViewById(R.id.ttdp_news_detail_close);
        this.closeButton = imageView;
        // Visible (0) only in detail mode, so the page can be closed while the detail loads; gone
        // (8) otherwise.
        imageView.setVisibility(this.isDetailMode ? 0 : 8);
        DisplayUtils.roundCorners(this.closeButton, DisplayUtils.dp(15.0f));
        this.closeButton.setOnClickListener(new NewsDetailBackClickListener(this));
        DPNewsStatusView dPNewsStatusView = (DPNewsStatusView) findViewById(R.id.ttdp_news_detail_status_view);
        this.statusView = dPNewsStatusView;
        // Hidden at start; only onItemLoaded shows it, and only for a null result.
        dPNewsStatusView.setVisibility(8);
        if (this.isDetailMode) {
            // Request the detail before showing the content
            DetailRequest detailRequest = new DetailRequest(this.feed, this);
            this.presenter = detailRequest;
            // The loading flag keeps a second request from being sent while one is running, and a
            // request without a feed sends nothing.
            if (detailRequest.params != null && !detailRequest.loading) {
                detailRequest.loading = true;
                DataFetcher.getInstance();
                DetailCallback resultListener = new DetailCallback(detailRequest);
                RequestConfig requestConfig = RequestConfig.create();
                requestConfig.scene = detailRequest.params.getScene();
                VideoItem requestFeed = detailRequest.params;
                requestConfig.category = requestFeed.sourceName;
                Map<String, Object> eventParams = requestFeed.getEndTypeMap();
                RequestConfig requestConfig2 = new RequestConfig(requestConfig);
                // When offline, the failure is logged and reported to the listener synchronously
                // with code -4, and no request is sent.
                // The API host is the content server setting; without one the request fails at once (code -1).
                if (GlobalConfig.serverUrl == null) {
                    resultListener.onError(-1, AdRequestHelper.getErrorMessage(-1), null);
                } else if (!SolveVikUtils.isNetworkAvailable(SolveVikUtils.appContext)) {
                    AdRequestHelper.reportLoadResult(requestConfig2, 0L, null, -4, AdRequestHelper.getErrorMessage(-4), null, eventParams);
                    resultListener.onError(-4, AdRequestHelper.getErrorMessage(-4), null);
                } else {
                    // On this path the start is reported, then a form-encoded POST goes
                    // asynchronously to the article info path on the content server, and
                    // FeedResponseCallback relays the outcome to resultListener.
                    AdRequestHelper.reportStart(requestConfig2, eventParams);
                    HttpPostClient postRequest = new HttpPostClient();
                    postRequest.url = StringHelper.buildUrl(new StringBuilder(GlobalConfig.serverUrl), "/data/stream/article/info/v4/");
                    postRequest.addHeader("Content-Type", "application/x-www-form-urlencoded");
                    postRequest.addHeader("Salt", CryptoUtils.generateToken());
                    postRequest.params = ApiHelper.buildParams(requestConfig2, 1, eventParams);
                    postRequest.postAsync(new FeedResponseCallback(requestConfig2, eventParams, resultListener));
                }
            }
        } else {
            // Non-detail mode only gets here with feedItem non-null, because the check above
            // required it, so showContentWidget can read item.videoFlag.
            showContentWidget();
        }
        // ON_CREATE is reported in both modes, after the request is started or the content added.
        if (this.feed.getListener() != null) {
            this.feed.getListener().onDPPageStateChanged(DPPageState.ON_CREATE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DetailRequest detailRequest = this.presenter;
        if (detailRequest != null) {
            // Detaches the running request from this activity by dropping its callback and its
            // feed.
            detailRequest.callback = null;
            detailRequest.params = null;
        }
        VideoItem videoItem2 = this.feed;
        if (videoItem2 != null && videoItem2.getListener() != null) {
            // A null widget means no content fragment was ever added, e.g. when onItemLoaded got a
            // null item; the exit is then reported here with an empty map.
            if (this.widget == null) {
                this.feed.getListener().onDPNewsDetailExitOnce(new HashMap<>());
            }
            this.feed.getListener().onDPPageStateChanged(DPPageState.ON_DESTROY);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Relies on feed being non-null, which holds whenever onCreate returned without finishing.
        if (this.feed.getListener() != null) {
            this.feed.getListener().onDPPageStateChanged(DPPageState.ON_PAUSE);
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        DPSwipeBackLayout dPSwipeBackLayout = new DPSwipeBackLayout(this);
        this.swipeBackLayout = dPSwipeBackLayout;
        // Move the window content into the swipe-back layout
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        // Falls back to 0 when the theme has no window background resource.
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        ViewGroup contentRoot = (ViewGroup) decorView.getChildAt(0);
        contentRoot.setBackgroundResource(resourceId);
        // The first decor child is detached and re-parented under the swipe layout, which is then
        // added back to the decor, so all content moves with the swipe gesture.
        decorView.removeView(contentRoot);
        dPSwipeBackLayout.addView(contentRoot);
        dPSwipeBackLayout.setContentView(contentRoot);
        dPSwipeBackLayout.oOOOO(new ChannelType(this));
        decorView.addView(dPSwipeBackLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.feed.getListener() != null) {
            this.feed.getListener().onDPPageStateChanged(DPPageState.ON_RESUME);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.feed.getListener() != null) {
            this.feed.getListener().onDPPageStateChanged(DPPageState.ON_START);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.feed.getListener() != null) {
            this.feed.getListener().onDPPageStateChanged(DPPageState.ON_STOP);
        }
    }

    public final void addOtherView() {
        // Adds a view only when an item exists, the feed has a listener and the setting is exactly
        // 1; the listener may still return null, and then nothing is added.
        if (this.item != null && this.feed.getListener() != null && ConfigManager.getInstance().setting.showOtherView == 1) {
            HashMap<String, Object> hashMap = new HashMap<>();
            // group_id is taken from the item's timestamp field.
            hashMap.put("group_id", this.item.timestamp);
            hashMap.put("category_name", this.feed.sourceName);
            View onDPOtherView = this.feed.getListener().onDPOtherView(this.item.videoFlag ? DPSecondaryPageType.NEWS_VIDEO_DETAIL_PAGE : DPSecondaryPageType.NEWS_TEXT_DETAIL_PAGE, hashMap);
            if (onDPOtherView != null) {
                addToContainer(onDPOtherView);
            }
        }
    }

    public final void showContentWidget() {
        // The close button only serves the loading state and is hidden once content is shown.
        this.closeButton.setVisibility(8);
        if (this.item.videoFlag) {
            SolveVikUtils.clearLightStatusBar(this);
        } else {
            SolveVikUtils.setLightStatusBar(this);
        }
        // -16777216 is opaque black and -1 opaque white as ARGB ints: video pages get a black bar
        // without the light style, text pages a white bar with it.
        SolveVikUtils.setStatusBarColor(this, this.item.videoFlag ? -16777216 : -1);
        if (this.item.videoFlag) {
            this.widget = new NewsDetailVideoFragment(this.feed);
        } else {
            this.widget = new NewsDetailTextFragment(this.feed);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The fragment goes into the detail frame; the luck view and any other view are added
        // after it through addToContainer.
        transaction.add(R.id.ttdp_news_detail_frame, this.widget.getFragment(), null);
        transaction.commit();
        addToContainer(SolveVikUtils.createLuckView(this, this.item.videoFlag ? DPLuck.SCENE_NEWS_DETAIL_VIDEO : DPLuck.SCENE_NEWS_DETAIL_TEXT));
        addOtherView();
    }
}
