/*
 * Drives a video news detail screen: a player on top, then an embedded comment web page, related
 * news, two ad slots and a bottom bar of like, favor and share buttons. onCreate builds the
 * PlatformAd logger, reports entry, registers the ad-event subscriber and starts three ad loads;
 * initView then binds views, adds player layers, starts playback and loads comments. Player
 * callbacks, taps and JS bridge calls update shared fields such as playPosition, isVideoCompleted,
 * the ad-shown flags and stayTime, which feed reports to the host's IDPNewsListener and the global
 * IDPLuckListener. onPause, onResume and onDestroyCallback settle the stay time and the final
 * video_over report, then release player, web view, bridge and ads.
 */
package app.news.detail;

import ads.model.AdManager;
import ads.model.AdRequest;
import ads.model.AdViewUtils;
import ads.model.AdCenter;
import cards.adapter.MultiTypeAdapter;
import sdk.shared.common.internal.core.event.EventReporter;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.draw.comment.DrawCommentFragment;
import app.draw.comment.DrawCommentFragment2;
import app.event.model.StringEvent;
import solvevik.core.content.impl.base.event.FavorEvent;
import app.event.model.TimedFlagCountEvent;
import solvevik.core.content.impl.base.fetch.VideoUrlFetcher;
import app.ui.mvp.BaseFragment;
import app.ui.mvp.MvpPresenter;
import app.ui.mvp.PresenterFragment;
import solvevik.utils.SolveVikUtils;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.webview.bridge.JsBridge;
import app.webview.bridge.JsBridgeListener;
import app.webview.bridge.JsMessage;
import solvevik.core.content.impl.base.log.LogParam;
import app.sdk.content.core.base.tracker.AdTransformer;
import app.video.model.AdInfo;
import app.video.model.TextInfo;
import app.feed.nativedata.NewsNativeData;
import app.dynamic.message.ActionMessage;
import app.dynamic.message.VideoStateHandler;
import app.stream.setting.ConfigManager;
import app.draw.share.ShareDialog;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.ui.support.NumberFormatter;
import app.ui.support.ToastUtils;
import solvevik.core.content.impl.base.utils.UserActionStore;
import app.webview.listener.ListenerWebChromeClient;
import app.webview.listener.ListenerWebViewClient;
import app.webview.listener.WebViewListener;
import app.sdk.dp.core.activity.AboutClickListener;
import app.sdk.dp.core.activity.NetworkChangeReceiver;
import solvevik.core.content.impl.ui.player.VideoListener;
import app.player.layer.control.BottomControlLayer;
import app.player.layer.control.ErrorLayer;
import app.player.layer.control.GestureLayer;
import app.player.layer.control.BottomProgressLayer;
import app.player.layer.control.FullscreenTitleLayer;
import dp.sdk.internal.core.report.web.ReportRequest;
import app.ui.support.WebViewUtils;
import solvevik.core.content.impl.ui.widget.SingleClickListener;
import solvevik.core.content.impl.ui.widget.like.LikeEffect;
import app.number.anim.view.ClickTouchListener;
import solvevik.effect.like.factory.LikeEffectFactory;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsRelatedView;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDetailVideoLayout;
import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements NewsDetailView so the NewsRelatedPresenter made in createPresenter can push
 * related-news lists back through onRefresh and onLoadMore. The single VideoItem given to the
 * constructor is the source for every report map, ad request and displayed field, and the feed's
 * timestamp serves as the group id throughout.
 */
public class NewsDetailVideoFragment extends PresenterFragment implements NewsDetailView {
    public JsBridge jsBridge;
    public int likeIconWidth;
    public FrameLayout adLayout1;
    public int likeIconHeight;
    public int favorIconWidth;
    public LikeView likeView;
    public int shareIconHeight;
    public FrameLayout adContentLayout;
    public boolean showShare;
    public FrameLayout adLayout2;
    public LikeView shareView;
    /**
     * The three AdRequest fields are built in onCreate only when newsItem.params is non-null;
     * otherwise they stay null. firstAdRequest feeds showFirstAd, secondAdRequest feeds
     * showSecondAd, and relatedAdRequest goes to the presenter and the related list's listener.
     */
    public AdRequest secondAdRequest;
    public AdRequest firstAdRequest;
    public AdCenter secondAd;
    public LinearLayout bottomLayout;
    /**
     * Code ids copied from params in onCreate. The event subscriber compares incoming StringEvent
     * text against them to decide which slot to try again; a null id never matches anything.
     */
    public String firstAdCodeId;
    public TextView adButtonText;
    public boolean showErrorOnFail;
    public boolean showFavor;
    public DPNewsRelatedView relatedView;
    public DPCircleImage avatarView;
    public TextView lookMoreView;
    public int favorIconHeight;
    public TextView nameView;
    public PlatformAd detailLogger;
    public DPScrollerLayout scrollerLayout;
    public View bottomDivider;
    public TextView titleView;
    public ImageView adBackView;
    public ShareDialog moreDialog;
    public DrawCommentFragment replyFragment;
    public ImageView adLogoView;
    public LikeEffect likeEffect;
    public DPPlayerView videoPlayer;
    public DPNewsStatusView statusView;
    public AdCenter firstAd;
    public DPWebView commentWebView;
    public LikeView favorView;
    public TextView adCloseButton;
    public ImageView closeButton;
    public boolean showLike;
    public String secondAdCodeId;
    public TextView adTitleView;
    public int shareIconWidth;
    public TextView timeView;
    public FrameLayout commentLayout;
    public AdRequest relatedAdRequest;
    public DPDetailVideoLayout videoLayout;
    /**
     * Read by back handling and by the ad title code. When true and a player exists, a back press
     * is sent to the player as a command and the page stays open.
     */
    public boolean isFullscreen = false;
    /**
     * firstAdShown and secondAdShown turn true once a slot's ad has been bound and are never reset
     * in this class, so each slot binds at most one ad per fragment instance. The subscriber
     * unregisters itself once both are true.
     */
    public boolean firstAdShown = false;
    public boolean secondAdShown = false;
    /**
     * stayTime accumulates milliseconds spent resumed; resumeTime is the wall-clock start of the
     * current resumed stretch, or 0 when none is running. Example: resume at 10000, pause at 16000
     * adds 6000 to stayTime and zeroes resumeTime; a later resume starts a new stretch.
     */
    public long stayTime = 0L;
    public long resumeTime = 0L;
    public boolean commentLoadFailed = false;
    public boolean wasPlaying = false;
    public boolean videoPaused = false;
    public boolean isLeaving = false;
    public int retryCount = 0;
    /**
     * Set only by the related list's release callback. When true, onDestroyCallback skips the
     * onDPNewsDetailExitOnce report for this page.
     */
    public boolean exitedByRelated = false;
    /**
     * Holds the furthest position seen, not the current one. The value 2147483647 marks a finished
     * video and freezes it against further updates.
     */
    public long playPosition = 0L; // 播放位置
    // Made with the fields, before the fragment is attached, so the layer takes the content SDK's app context.
    public final ErrorLayer errorLayer = new ErrorLayer(SolveVikUtils.appContext) {
        @Override
        public void onError(int code, String message, Throwable e) {
            // Only when showErrorOnFail is true does the layer hide its retry layout and show its
            // error view; otherwise this override changes nothing on error.
            if (NewsDetailVideoFragment.this.showErrorOnFail) {
                setRetryLayoutVisible(false);
                setErrorViewShow(true);
            }
        }
    };
    /**
     * Toggles the like state. The liked state is feedItem.autoPlay OR the UserActionStore record,
     * so either source counts as liked; a tap on a liked item clears both, and a tap on an unliked
     * item sets both.
     */
    public ClickTouchListener likeListener = new ClickTouchListener() {
        @Override
        public void onClick(View view) {
            AdInfo feed = NewsDetailVideoFragment.this.newsItem.feedItem;
            if (feed == null) {
                return;
            }
            // The feed's timestamp field is the group id for the store, the queued event and every
            // report map in this class.
            long groupId = feed.timestamp;
            boolean liked = feed.autoPlay || UserActionStore.getInstance().isLiked(groupId);
            if (liked) {
                NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                fragment.setActionButton(fragment.likeView, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text,
                        fragment.likeIconWidth, fragment.likeIconHeight);
                NewsDetailVideoFragment.this.newsItem.feedItem.autoPlay = false;
                UserActionStore.getInstance().removeLike(groupId);
            } else {
                NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                fragment.setActionButton(fragment.likeView, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text,
                        fragment.likeIconWidth, fragment.likeIconHeight);
                NewsDetailVideoFragment.this.newsItem.feedItem.autoPlay = true;
                UserActionStore.getInstance().addLike(groupId);
            }
            // Queued with the group id in both id slots and the new state (!liked). The report
            // below reads autoPlay after the toggle, so is_like also carries the new state, e.g.
            // true right after liking.
            TimedFlagCountEvent likeEvent = new TimedFlagCountEvent(groupId, groupId, !liked, feed.position);
            likeEvent.enqueue();
            PlatformAd logger = NewsDetailVideoFragment.this.detailLogger;
            // The host's onDPNewsLike fires only when the logger's reportLike() agrees, a listener
            // exists and the like button is enabled; the NewsNativeData built here wraps the same
            // feed, source name and params.
            if (logger != null && logger.reportLike()) {
                NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                VideoItem item = fragment.newsItem;
                if (item != null) {
                    DPWidgetNewsParams params = item.params;
                    if (params != null && params.mListener != null && fragment.showLike) {
                        AdInfo current = fragment.newsItem.feedItem;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("group_id", current.timestamp);
                        map.put("title", current.title);
                        map.put("content_type", current.getMediaKind());
                        StringHelper.putVideoDuration(current, map, "video_duration");
                        StringHelper.putVideoSize(current, map, "video_size");
                        map.put("category", current.interactionType);
                        TextInfo userInfo = current.reportInfo;
                        if (userInfo != null) {
                            map.put("author_name", userInfo.url);
                        }
                        map.put("is_stick", current.muted);
                        map.put("cover_list", current.imageInfos);
                        map.put("is_like", current.autoPlay);
                        VideoItem detailItem = fragment.newsItem;
                        detailItem.params.mListener.onDPNewsLike(map,
                                new NewsNativeData(detailItem.feedItem, detailItem.sourceName, detailItem.params));
                    }
                }
            }
        }

        // Hands each touch to the like effect together with the current liked state; with no
        // effect created, or no feed, the touch is not consumed here and the liked flag passed is
        // false.
        @Override
        public boolean consumeTouch(View view, MotionEvent event) {
            NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
            LikeEffect effect = fragment.likeEffect;
            if (effect != null) {
                AdInfo feed = fragment.newsItem.feedItem;
                return effect.onTouch(view, feed != null && feed.autoPlay, event);
            }
            return false;
        }
    };
    /**
     * Player callbacks. They keep playPosition and isVideoCompleted current, hide or reveal the
     * first ad slot around completion, and send play, pause, continue, completion and video_over
     * reports to the logger and listeners.
     */
    public VideoListener videoListener = new VideoListener() {
        @Override
        public void onPrepared() {
            NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
            // A new prepare or start clears the position and completion state and hides the first
            // ad slot, which showFirstAd reveals only after completion, so a replay hides the
            // end-of-video ad again.
            fragment.playPosition = 0L;
            fragment.isVideoCompleted = false;
            fragment.adLayout1.setVisibility(8);
        }

        @Override
        public void onPlayStart() {
            NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
            fragment.playPosition = 0L;
            fragment.videoPaused = false;
            fragment.isVideoCompleted = false;
            fragment.adLayout1.setVisibility(8);
            PlatformAd logger = fragment.detailLogger;
            if (logger != null) {
                // logger.fromPush works as the video_play-sent flag: it is set before sending, so
                // a replay after completion sends nothing, and reportVideoOver requires it before
                // sending video_over. Without an item or a category name neither event goes out.
                boolean reported = false;
                if (logger.item != null && !TextUtils.isEmpty(logger.categoryName) && !logger.fromPush) {
                    logger.fromPush = true;
                    EventReporter event = new EventReporter(logger.categoryName, "video_play", logger.logExtra,
                            logger.extraParams);
                    event.putLong("group_id", logger.item.timestamp);
                    event.putString("category_name", logger.categoryName);
                    event.putString("enter_from", logger.getEnterFrom());
                    event.putString("position", "detail");
                    if (logger.fromRelated) {
                        event.putLong("from_gid", logger.fromGroupId);
                    }
                    // root_gid is added only for non-clickable items with a positive root id;
                    // clickable items instead get one AdTransformer param built from adId and
                    // duration. reportVideoOver applies the same rule to video_over.
                    long rootGroupId = logger.rootGroupId;
                    if (rootGroupId > 0L && !logger.item.clickable) {
                        event.putLong("root_gid", rootGroupId);
                    }
                    AdInfo loggedFeed = logger.item;
                    if (loggedFeed.clickable) {
                        LogParam[] logParams = new LogParam[1];
                        logParams[0] = new AdTransformer(loggedFeed.adId, loggedFeed.duration);
                        event.putParams(logParams);
                    }
                    event.send();
                    reported = true;
                }
                // The host and luck listeners hear onDPVideoPlay only when the video_play event
                // itself was sent, so they are also notified at most once per logger, not once per
                // start.
                if (reported) {
                    AdInfo feed = fragment.newsItem.feedItem;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", feed.timestamp);
                    map.put("category_name", fragment.newsItem.sourceName);
                    map.put("enter_from", fragment.detailLogger.getEnterFrom());
                    map.put("title", feed.title);
                    map.put("content_type", feed.getMediaKind());
                    StringHelper.putVideoDuration(feed, map, "video_duration");
                    StringHelper.putVideoSize(feed, map, "video_size");
                    map.put("category", feed.interactionType);
                    TextInfo userInfo = feed.reportInfo;
                    if (userInfo != null) {
                        map.put("author_name", userInfo.url);
                    }
                    map.put("is_stick", feed.muted);
                    map.put("cover_list", feed.imageInfos);
                    VideoItem item = fragment.newsItem;
                    if (item != null) {
                        DPWidgetNewsParams params = item.params;
                        if (params != null) {
                            IDPNewsListener listener = params.mListener;
                            if (listener != null) {
                                listener.onDPVideoPlay(map);
                                StringHelper.logMap(map, new StringBuilder().append("onDPVideoPlay map = "),
                                        "DPNewsDetailVideoFrag", null);
                            }
                        }
                    }
                    IDPLuckListener luckListener = SolveVikUtils.luckListener;
                    if (luckListener != null) {
                        luckListener.onDPVideoPlay(map);
                    }
                }
            }
        }

        @Override
        public void onPlayComplete() {
            NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
            // Setting the sentinel stops onPositionChanged and reportVideoOver from moving
            // playPosition. reportVideoOver then computes percent from this huge value, which the
            // cap turns into 100.
            fragment.playPosition = 2147483647L;
            fragment.isVideoCompleted = true;
            // showFirstAd runs after isVideoCompleted is set, since only a completed video makes
            // the first ad slot visible; if the ad is not loaded yet it returns and waits for the
            // subscriber.
            fragment.showFirstAd();
            // Called with false, so no onDPNewsOtherB goes out here; the completion map below is
            // sent whether or not video_over was.
            fragment.reportVideoOver(false);
            AdInfo feed = fragment.newsItem.feedItem;
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", feed.timestamp);
            map.put("category_name", fragment.newsItem.sourceName);
            map.put("enter_from", fragment.detailLogger.getEnterFrom());
            map.put("title", feed.title);
            map.put("content_type", feed.getMediaKind());
            StringHelper.putVideoDuration(feed, map, "video_duration");
            StringHelper.putVideoSize(feed, map, "video_size");
            map.put("category", feed.interactionType);
            TextInfo userInfo = feed.reportInfo;
            if (userInfo != null) {
                map.put("author_name", userInfo.url);
            }
            map.put("is_stick", feed.muted);
            map.put("cover_list", feed.imageInfos);
            VideoItem item = fragment.newsItem;
            if (item != null) {
                DPWidgetNewsParams params = item.params;
                if (params != null) {
                    IDPDrawListener listener = params.mListener;
                    if (listener != null) {
                        listener.onDPVideoCompletion(map);
                        StringHelper.logMap(map, new StringBuilder().append("onDPVideoCompletion map = "),
                                "DPNewsDetailVideoFrag", null);
                    }
                }
            }
            IDPLuckListener luckListener = SolveVikUtils.luckListener;
            if (luckListener != null) {
                luckListener.onDPVideoCompletion(map);
            }
        }

        @Override
        public void onError(int code, String message, Throwable e) {
            NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
            // these errors get one new fetch of the play info before giving up
            boolean retryable = code == -9999 || code == -9997 || code == -9959
                    || (code == -9990 && fragment.newsItem.feedItem.videoInfo == null);
            int count = fragment.retryCount;
            // retryCount allows a single refetch for each fragment creation, and onCreate
            // resets it to 0. The refetch runs only when the feed still has playInfo. Without
            // playInfo the attempt is used up and nothing is reported.
            if (retryable && count < 1) {
                fragment.retryCount = count + 1;
                VideoItem item = fragment.newsItem;
                if (item != null) {
                    AdInfo feed = item.feedItem;
                    if (feed != null && feed.playInfo != null) {
                        VideoUrlFetcher.getInstance().fetch(null, fragment.newsItem.feedItem.playInfo,
                                new AdError2(fragment));
                    }
                }
            } else {
                // Non-retryable codes, or any error once the single refetch is used, end the video
                // with report false, so video_over may be sent but onDPNewsOtherB is not.
                fragment.reportVideoOver(false);
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
            // Pauses that happen while the page is closing are not reported. isLeaving is set by
            // back handling and cleared again in onStop and onCreate.
            if (what == -42 && !fragment.isLeaving) {
                PlatformAd logger = fragment.detailLogger;
                String enterFrom;
                if (logger != null) {
                    if (logger.item != null && !TextUtils.isEmpty(logger.categoryName)) {
                        EventReporter event = new EventReporter(logger.categoryName, "shortvideo_pause", logger.logExtra,
                                logger.extraParams);
                        event.putLong("group_id", logger.item.timestamp);
                        event.putString("category_name", logger.categoryName);
                        event.putString("enter_from", logger.getEnterFrom());
                        event.putString("position", "detail");
                        if (logger.fromRelated) {
                            event.putLong("from_gid", logger.fromGroupId);
                        }
                        event.send();
                    }
                    // Without a logger no shortvideo_pause event is sent and enter_from falls back
                    // to a blank value, but the listener maps below are still built and delivered.
                    enterFrom = fragment.detailLogger.getEnterFrom();
                } else {
                    enterFrom = "";
                }
                AdInfo feed = fragment.newsItem.feedItem;
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", feed.timestamp);
                map.put("category_name", fragment.newsItem.sourceName);
                map.put("enter_from", enterFrom);
                DPPlayerView player = fragment.videoPlayer;
                // Pause reports carry the player's current position under the duration key, or 0
                // when the player field is null.
                map.put("duration", player != null ? player.getCurrentPosition() : 0L);
                map.put("title", feed.title);
                map.put("content_type", feed.getMediaKind());
                StringHelper.putVideoDuration(feed, map, "video_duration");
                StringHelper.putVideoSize(feed, map, "video_size");
                map.put("category", feed.interactionType);
                TextInfo userInfo = feed.reportInfo;
                if (userInfo != null) {
                    map.put("author_name", userInfo.url);
                }
                map.put("is_stick", feed.muted);
                map.put("cover_list", feed.imageInfos);
                VideoItem item = fragment.newsItem;
                if (item != null) {
                    DPWidgetNewsParams params = item.params;
                    if (params != null) {
                        IDPNewsListener listener = params.mListener;
                        if (listener != null && item.feedItem != null) {
                            listener.onDPVideoPause(map);
                            StringHelper.logMap(map, new StringBuilder().append("onDPVideoPause map = "),
                                    "DPNewsDetailVideoFrag", null);
                        }
                    }
                }
                IDPLuckListener luckListener = SolveVikUtils.luckListener;
                if (luckListener != null) {
                    luckListener.onDPVideoPause(map);
                }
                // videoPaused gates the -41 branch below: continue reports go out only after a
                // reported -42 pause, so a -41 during page closing, where the pause was not
                // reported, sends nothing. onPlayStart clears it.
                fragment.videoPaused = true;
                return;
            }
            if (what == -41 && fragment.videoPaused) {
                PlatformAd logger = fragment.detailLogger;
                String enterFrom;
                if (logger != null) {
                    if (logger.item != null && !TextUtils.isEmpty(logger.categoryName)) {
                        EventReporter event = new EventReporter(logger.categoryName, "shortvideo_continue", logger.logExtra,
                                logger.extraParams);
                        event.putLong("group_id", logger.item.timestamp);
                        event.putString("category_name", logger.categoryName);
                        event.putString("enter_from", logger.getEnterFrom());
                        event.putString("position", "detail");
                        if (logger.fromRelated) {
                            event.putLong("from_gid", logger.fromGroupId);
                        }
                        event.send();
                    }
                    enterFrom = fragment.detailLogger.getEnterFrom();
                } else {
                    enterFrom = "";
                }
                AdInfo feed = fragment.newsItem.feedItem;
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", feed.timestamp);
                map.put("category_name", fragment.newsItem.sourceName);
                map.put("enter_from", enterFrom);
                map.put("title", feed.title);
                map.put("content_type", feed.getMediaKind());
                StringHelper.putVideoDuration(feed, map, "video_duration");
                StringHelper.putVideoSize(feed, map, "video_size");
                map.put("category", feed.interactionType);
                TextInfo userInfo = feed.reportInfo;
                if (userInfo != null) {
                    map.put("author_name", userInfo.url);
                }
                map.put("is_stick", feed.muted);
                map.put("cover_list", feed.imageInfos);
                VideoItem item = fragment.newsItem;
                if (item != null) {
                    DPWidgetNewsParams params = item.params;
                    if (params != null) {
                        IDPNewsListener listener = params.mListener;
                        if (listener != null && item.feedItem != null) {
                            listener.onDPVideoContinue(map);
                            StringHelper.logMap(map, new StringBuilder().append("onDPVideoContinue map = "),
                                    "DPNewsDetailVideoFrag", null);
                        }
                    }
                }
                IDPLuckListener luckListener = SolveVikUtils.luckListener;
                if (luckListener != null) {
                    luckListener.onDPVideoContinue(map);
                }
            }
        }

        // Keeps the maximum: positions 5000 then 3000 after a seek back leave 5000. Once
        // completion has set 2147483647, the second check blocks any update until onPrepared or
        // onPlayStart resets the value to 0.
        @Override
        public void onPositionChanged(long position) {
            NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
            long current = fragment.playPosition;
            if (current < position && current != 2147483647L) {
                fragment.playPosition = position;
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {}
    };
    /**
     * Shows the no-wifi toast for any network type other than 0 and 1. initPresenter calls it once
     * with the current type in both arguments, so the check also runs when the page opens; it is
     * registered in onResume and removed in onPause and onStop.
     */
    public AboutClickListener networkListener = new AboutClickListener() {
        @Override
        public void onNetworkChanged(int lastType, int currentType) {
            if (currentType != 1 && currentType != 0) {
                ToastUtils.show(NewsDetailVideoFragment.this.getActivity(),
                        NewsDetailVideoFragment.this.getResources().getString(R.string.ttdp_str_no_wifi_tip),
                        DPToastType.NONE);
            }
        }
    };
    public EventSubscriber eventListener = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof StringEvent) {
                StringEvent adEvent = (StringEvent) event;
                String firstCodeId = NewsDetailVideoFragment.this.firstAdCodeId;
                // The first code id is checked first, so if both ids are equal an event only
                // triggers showFirstAd. Either show method returns at once when its slot is
                // already shown or no ad is ready.
                if (firstCodeId != null && firstCodeId.equals(adEvent.text)) {
                    NewsDetailVideoFragment.this.showFirstAd();
                } else {
                    String secondCodeId = NewsDetailVideoFragment.this.secondAdCodeId;
                    if (secondCodeId != null && secondCodeId.equals(adEvent.text)) {
                        NewsDetailVideoFragment.this.showSecondAd();
                    }
                }
                NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                boolean firstShown = fragment.firstAdShown;
                // Once both ads have been placed there is nothing left to wait for, so the
                // subscriber removes itself. Removal errors are ignored, and onDestroyCallback
                // removes it again in the same way.
                if (fragment.secondAdShown & firstShown) {
                    EventBus bus = EventBus.getInstance();
                    try {
                        bus.subscribers.remove(this);
                    } catch (Throwable e) {}
                }
            }
        }
    };
    /**
     * True from onPlayComplete until the next onPrepared or onPlayStart. It gates the first ad
     * slot's visibility and stops onResume from restarting a finished video.
     */
    public boolean isVideoCompleted = false;
    /**
     * Decor-view flags saved in onPause and restored in onResume; -1 means nothing was saved or
     * reading them failed, and then nothing is restored.
     */
    public int systemUiVisibility = -1;
    /**
     * Handles calls from the comment page's JS bridge. A jumpToPage call with pageName replyDetail
     * opens a reply comment fragment over the video container; refreshWebviewHeight asks the
     * scroller to re-lay out through ooOO0(). Other names, and all notifications, are ignored.
     */
    public JsBridgeListener jsCallback = new JsBridgeListener() {
        @Override
        public void onCall(String name, JsMessage message) {
            if ("jumpToPage".equals(name)) {
                if ("replyDetail".equals(SolveVikUtils.getString(message.params, "pageName"))) {
                    String url = SolveVikUtils.getString(message.params, "url");
                    // replyCount is read from the pageMeta object inside the message params and
                    // passed with the url, the feed and the source name to the new fragment; the
                    // result of useNewFragment() is the first argument.
                    int replyCount = SolveVikUtils.getInt3(SolveVikUtils.getJSONObject(message.params, "pageMeta"),
                            "replyCount");
                    boolean nightMode = NewsDetailVideoFragment.this.useNewFragment();
                    VideoItem item = NewsDetailVideoFragment.this.newsItem;
                    DrawCommentFragment fragment = DrawCommentFragment.newInstance(nightMode, item.feedItem,
                            item.sourceName, url, replyCount);
                    NewsDetailVideoFragment.this.newsItem.getScene();
                    // Gestures are enabled on the reply fragment and, when that fragment already
                    // has its swipe-back layout, on the layout too.
                    fragment.gestureEnabled = true;
                    DPSwipeBackLayout swipeBackLayout = fragment.swipeBackLayout;
                    if (swipeBackLayout != null) {
                        swipeBackLayout.setEnableGesture(true);
                    }
                    // While a reply fragment is shown, replyFragment points at it so canBackPress
                    // closes it first, and the hosting DPNewsDetailActivity's swipe-back is turned
                    // off; dismiss clears the field and turns swipe back on.
                    fragment.replyListener = new DrawCommentFragment2.ReplyListener() {
                        @Override
                        public void onDismiss(BaseFragment shown) {
                            if (shown instanceof DrawCommentFragment) {
                                NewsDetailVideoFragment host = NewsDetailVideoFragment.this;
                                if (host.replyFragment != null) {
                                    host.replyFragment = null;
                                }
                            }
                            if (NewsDetailVideoFragment.this.getActivity() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) NewsDetailVideoFragment.this.getActivity()).setSwipeEnabled(true);
                            }
                        }

                        @Override
                        public void onShow(BaseFragment shown) {
                            if (shown instanceof DrawCommentFragment) {
                                NewsDetailVideoFragment.this.replyFragment = (DrawCommentFragment) shown;
                            }
                            if (NewsDetailVideoFragment.this.getActivity() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) NewsDetailVideoFragment.this.getActivity()).setSwipeEnabled(false);
                            }
                        }
                    };
                    NewsDetailVideoFragment host = NewsDetailVideoFragment.this;
                    // useNewFragment() picks exactly one container owner: this fragment's child
                    // manager, or getFragment2()'s child manager, with the other argument null.
                    // Both use the ttdp_detail_video_container id.
                    fragment.showComment(host.useNewFragment() ? host.getChildFragmentManager() : null,
                            host.useNewFragment() ? null : host.getFragment2().getChildFragmentManager(),
                            R.id.ttdp_detail_video_container);
                }
            } else if ("refreshWebviewHeight".equals(name)) {
                NewsDetailVideoFragment.this.scrollerLayout.ooOO0();
            }
        }

        @Override
        public void onNotify(String name, JsMessage message) {}
    };
    /**
     * Tracks the comment page load. commentLoadFailed keeps the error view from being hidden by
     * later progress or finish callbacks until the retry button clears it.
     */
    public WebViewListener webListener = new WebViewListener() {
        @Override
        public void onProgressChanged(int progress) {
            // Above 90 percent progress the loading view is hidden early instead of waiting for
            // onPageFinished; at 90 or below nothing changes.
            if (progress > 90) {
                NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                if (!fragment.commentLoadFailed) {
                    FrameLayout statusLayout = fragment.statusView;
                    if (statusLayout != null) {
                        statusLayout.setVisibility(8);
                        NewsDetailVideoFragment.this.scrollerLayout.ooOO0();
                    }
                }
            }
        }

        @Override
        public void onReceivedError(String url, int code, String message) {
            StringHelper.logError(message, StringHelper.concat("comment load error: ", code, ", "),
                    "DPNewsDetailVideoFrag", null);
            // Only errors for the comment URL itself mark the load failed and show the error view;
            // errors for other resources on the page are logged and otherwise ignored.
            if (url != null && url.equals(NewsDetailVideoFragment.this.newsItem.getCommentUrl())) {
                NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                fragment.commentLoadFailed = true;
                DPNewsStatusView view = fragment.statusView;
                if (view != null) {
                    view.showError();
                }
                NewsDetailVideoFragment.this.scrollerLayout.ooOO0();
            }
        }

        @Override
        public void onPageFinished(String url) {
            NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
            if (!fragment.commentLoadFailed) {
                FrameLayout statusLayout = fragment.statusView;
                if (statusLayout != null) {
                    statusLayout.setVisibility(8);
                }
            }
            // ooOO0() runs on every finish, failed or not, so the scroller re-lays out after the
            // web view's content changes.
            NewsDetailVideoFragment.this.scrollerLayout.ooOO0();
        }
    };
    /**
     * Final and set only by the constructor; every report, ad request and view binding in this
     * class reads from it.
     */
    public final VideoItem newsItem;

    public NewsDetailVideoFragment(VideoItem newsItem) {
        this.newsItem = newsItem;
    }

    /**
     * Re-syncs the first ad slot. The title shows only in fullscreen, cut by
     * NumberFormatter.truncate with 40, and is blanked otherwise. Once the first ad is shown its
     * view goes back into adContentLayout: if it was already inside, removeAllViews detaches it
     * first, so the parent check passes and it is added again; if it sits in another parent, the
     * container is left empty.
     */
    public static void updateAdView(NewsDetailVideoFragment fragment) {
        AdCenter ad;
        if (fragment.isFullscreen && (ad = fragment.firstAd) != null) {
            fragment.adTitleView.setText(NumberFormatter.truncate(ad.getTitle(), 40));
        } else {
            fragment.adTitleView.setText("");
        }
        if (fragment.firstAdShown) {
            AdCenter shownAd = fragment.firstAd;
            if (shownAd != null) {
                View view = shownAd.getView();
                if (view != null) {
                    fragment.adContentLayout.removeAllViews();
                    if (view.getParent() == null) {
                        fragment.adContentLayout.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Reports orientation changes to the host with group id, category and "landscape" or
     * "portrait"; nothing happens without a listener.
     */
    public static void notifyScreenOrientation(NewsDetailVideoFragment fragment, boolean landscape) {
        if (fragment.newsItem.getListener() != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", fragment.newsItem.feedItem.timestamp);
            map.put("category_name", fragment.newsItem.sourceName);
            map.put("screen_orientation", landscape ? "landscape" : "portrait");
            fragment.newsItem.getListener().onDPNewsVideoDetailOrientation(map);
        }
    }

    public static void onBackClick(NewsDetailVideoFragment fragment) {
        // Set before either branch, so a fullscreen back press also suppresses the pause report.
        // isLeaving is cleared again in onStop.
        fragment.isLeaving = true;
        // In fullscreen with a player, ActionMessage 5001 is posted to the player's state handler
        // as message 111 and the page stays open, the same command canBackPress sends; if the
        // state handler is null the message is skipped but the method still returns. With no
        // player it falls through and finishes the activity.
        if (fragment.isFullscreen) {
            DPPlayerView player = fragment.videoPlayer;
            if (player != null) {
                ActionMessage command = ActionMessage.create(5001);
                VideoStateHandler core = player.videoStateHandler;
                if (core != null) {
                    Handler handler = core.handler;
                    handler.sendMessage(handler.obtainMessage(111, command));
                }
                return;
            }
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    /**
     * Applies related news only while attached and the activity is alive and not finishing; a null
     * list is ignored entirely.
     */
    @Override
    public void onRefresh(List list) {
        if (isAttachedOk() && getActivity() != null && !getActivity().isFinishing() && list != null) {
            relatedView.setData(list);
            TextView moreView = this.lookMoreView;
            // The look-more link shows only when the adapter holds more items than
            // adapter.adPosition, the count used here as the visible limit. Example: 8 items with
            // adPosition 5 shows it; an empty list always hides it.
            int visibility = 8;
            if (list.size() != 0) {
                ClickListenerHolder adapter = relatedView.adapter;
                if (adapter != null) {
                    int maxShow = adapter.adPosition;
                    if (adapter.items.size() > maxShow) {
                        visibility = 0;
                    }
                }
            }
            moreView.setVisibility(visibility);
            scrollerLayout.ooOO0();
        }
    }

    /**
     * Back-press order: leave fullscreen first, then close an open reply fragment, and only then
     * allow the page to close, marking isLeaving so the pause that follows is not reported.
     */
    @Override
    public boolean canBackPress() {
        if (isFullscreen) {
            DPPlayerView player = videoPlayer;
            if (player != null) {
                ActionMessage command = ActionMessage.create(5001);
                VideoStateHandler core = player.videoStateHandler;
                if (core != null) {
                    Handler handler = core.handler;
                    handler.sendMessage(handler.obtainMessage(111, command));
                }
                return false;
            }
        }
        DrawCommentFragment reply = this.replyFragment;
        if (reply != null) {
            reply.clickClose();
            return false;
        }
        isLeaving = true;
        return true;
    }

    /**
     * Both icon sides come from the like height dimension, so the like icon is square. A disabled
     * button still takes a slot through an empty TouchBlockLayout, keeping three equal slots in
     * the bottom bar.
     */
    public final void setupLikeButton() {
        if (showLike) {
            if (likeEffect == null) {
                // The like effect is created once and reused on later calls.
                likeEffect = LikeEffectFactory.create(getActivity());
            }
            Resources resources = getResources();
            int likeImgHeight = R.dimen.ttdp_news_detail_like_img_height;
            likeIconWidth = resources.getDimensionPixelSize(likeImgHeight);
            likeIconHeight = getResources().getDimensionPixelSize(likeImgHeight);
            AdInfo feed = newsItem.feedItem;
            // The initial state uses the same test as the click handler: autoPlay or the store
            // record.
            if (feed != null && (feed.autoPlay || UserActionStore.getInstance().isLiked(newsItem.feedItem.timestamp))) {
                setActionButton(likeView, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text, likeIconWidth,
                        likeIconHeight);
            } else {
                setActionButton(likeView, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text, likeIconWidth,
                        likeIconHeight);
            }
            addBottomView(likeView);
            likeView.setOnTouchListener(likeListener);
        } else {
            addBottomView(new TouchBlockLayout(getContext()));
        }
    }

    // presenter
    @Override
    public MvpPresenter createPresenter() {
        // The presenter gets the news item, the related ad code id as its tag when params exist,
        // and relatedAdRequest as it stands at the moment this runs.
        NewsRelatedPresenter relatedPresenter = new NewsRelatedPresenter();
        VideoItem item = this.newsItem;
        relatedPresenter.newsParams = item;
        if (item != null) {
            DPWidgetNewsParams params = item.params;
            if (params != null) {
                relatedPresenter.tag = params.mRelatedAdCodeId;
            }
        }
        relatedPresenter.adModel = relatedAdRequest;
        return relatedPresenter;
    }

    /**
     * The feed's muted flag is the stick marker in this class and is also reported as is_stick.
     * Stick items show no ads and load no related news.
     */
    public final boolean isStick() {
        return newsItem.feedItem.muted;
    }

    @Override
    public void onStop() {
        // Clears isLeaving so a later pause is reported again, and drops the network listener;
        // onResume adds it back.
        isLeaving = false;
        NetworkChangeReceiver.removeListener(networkListener);
    }

    public final void showFirstAd() {
        // Stick items never get the first ad, so neither visibility nor binding is touched for
        // them.
        if (newsItem.feedItem.muted) {
            return;
        }
        // Visibility is settled first: a completed video reveals an already bound slot and hides
        // the player's close button, while a running video keeps the slot hidden.
        if (isVideoCompleted) {
            if (firstAdShown) {
                adLayout1.setVisibility(0);
                closeButton.setVisibility(8);
            }
        } else {
            adLayout1.setVisibility(8);
        }
        if (firstAdShown) {
            return;
        }
        AdCenter ad = this.firstAd;
        // A cached firstAd is reused before asking the AdManager again. When no ad is ready the
        // method returns quietly, and the ad-load StringEvent subscriber calls it again once the load
        // finishes.
        if (ad == null) {
            ad = AdManager.getInstance().getAd(firstAdRequest);
            if (ad == null) {
                return;
            }
        }
        // The shown flag is set before view binding and registration, so a failure inside the try
        // below still counts the slot as shown and does not lead to a second bind.
        this.firstAd = ad;
        firstAdShown = true;
        Drawable closeIcon = getResources().getDrawable(R.drawable.ttdp_close);
        // The close icon is 14dp wide and high, shifted 6dp to the left: left -6dp, right 8dp,
        // bottom 14dp.
        closeIcon.setBounds(-DisplayUtils.dp2px(6.0F), 0, DisplayUtils.dp2px(8.0F), DisplayUtils.dp2px(14.0F));
        adCloseButton.setCompoundDrawables(null, null, closeIcon, null);
        if (isFullscreen) {
            adTitleView.setText(NumberFormatter.truncate(ad.getTitle(), 40));
        }
        adButtonText.setText(ad.getButtonText());
        adLogoView.setImageBitmap(ad.getImage());
        View view = ad.getView();
        // Ad views that already have a parent are not moved, and adContentLayout keeps what it
        // had.
        if (view != null && view.getParent() == null) {
            adContentLayout.removeAllViews();
            adContentLayout.addView(view);
            AdViewUtils.fitAdView(adContentLayout);
        }
        try {
            adCloseButton.setOnClickListener(new VisibilityToggleListener(this));
            adBackView.setOnClickListener(new LikeClickListener(this));
            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(adContentLayout);
            ArrayList<View> creativeViews = new ArrayList<>();
            creativeViews.add(adButtonText);
            Map<String, Object> extra = ad.getExtras();
            // Only adContentLayout counts as the click area and only the button text as the
            // creative view; both the event listener and the video listener get the ad's extras
            // map.
            ad.registerView(adContentLayout, clickViews, creativeViews,
                    new AdEventListener(this, extra));
            ad.setVideoListener(new PlaybackEventListener(this, extra));
        } catch (Throwable e) {}
        // When the ad arrives after completion, the slot becomes visible right away instead of
        // waiting for another completion.
        if (isVideoCompleted && firstAdShown) {
            adLayout1.setVisibility(0);
        }
    }

    /**
     * Starts a load of the given type with the host's ad listener, then asks AdManager to preload
     * the same request with 0.
     */
    public final void loadAd(AdRequest request, int type, IDPAdListener listener) {
        AdManager.getInstance().loadAd(type, request, listener);
        AdManager.getInstance().preload(request, 0);
    }

    /**
     * Applies a label, an icon and a fixed icon size; a null view is skipped. New LayoutParams
     * replace the icon's existing ones on each call, so repeated toggles do not grow anything.
     */
    public final void setActionButton(LikeView view, int iconRes, int textRes, int width, int height) {
        if (view == null) {
            return;
        }
        String text = getContext().getString(textRes);
        view.likeText.setText(text);
        view.likeIcon.setImageResource(iconRes);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = width;
        params.height = height;
        view.likeIcon.setLayoutParams(params);
    }

    /**
     * The favored state is feedItem.isDeeplink OR the UserActionStore record. A tap flips the
     * local flag, swaps icon and label, shows a toast and queues a FavorEvent.
     */
    public final void setupFavorButton() {
        if (showFavor) {
            favorIconWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_width);
            favorIconHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_height);
            AdInfo feed = newsItem.feedItem;
            if (feed != null && (feed.isDeeplink || UserActionStore.getInstance().isFavored(newsItem.feedItem.timestamp))) {
                setActionButton(favorView, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text,
                        favorIconWidth, favorIconHeight);
            } else {
                setActionButton(favorView, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text,
                        favorIconWidth, favorIconHeight);
            }
            addBottomView(favorView);
            favorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdInfo feed = NewsDetailVideoFragment.this.newsItem.feedItem;
                    if (feed == null) {
                        return;
                    }
                    long groupId = feed.timestamp;
                    boolean favored = feed.isDeeplink || UserActionStore.getInstance().isFavored(groupId);
                    if (favored) {
                        NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                        fragment.setActionButton(fragment.favorView, R.drawable.ttdp_news_unfavor,
                                R.string.ttdp_news_favor_text, fragment.favorIconWidth, fragment.favorIconHeight);
                        fragment.newsItem.feedItem.isDeeplink = false;
                        ToastUtils.show(fragment.getActivity(),
                                fragment.getResources().getString(R.string.ttdp_news_favor_cancel_text),
                                DPToastType.NONE);
                        UserActionStore store = UserActionStore.getInstance();
                        // Group ids of 0 or less are never written to the store, though the local
                        // flag, toast and FavorEvent still change.
                        if (groupId > 0L) {
                            store.updateFavor(false, String.valueOf(groupId), 2);
                        }
                    } else {
                        NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                        fragment.setActionButton(fragment.favorView, R.drawable.ttdp_news_favor,
                                R.string.ttdp_news_has_favor_text, fragment.favorIconWidth, fragment.favorIconHeight);
                        fragment.newsItem.feedItem.isDeeplink = true;
                        ToastUtils.show(fragment.getActivity(),
                                fragment.getResources().getString(R.string.ttdp_news_favor_success_text),
                                DPToastType.NONE);
                        UserActionStore store = UserActionStore.getInstance();
                        if (groupId > 0L) {
                            store.updateFavor(true, String.valueOf(groupId), 2);
                        }
                    }
                    // favored holds the pre-tap state, so !favored is the new one; is_favor below
                    // is read after the flip and matches it.
                    FavorEvent favorEvent = new FavorEvent();
                    favorEvent.groupId = groupId;
                    favorEvent.favored = !favored;
                    favorEvent.enqueue();
                    PlatformAd logger = NewsDetailVideoFragment.this.detailLogger;
                    if (logger != null && logger.reportFavorite()) {
                        NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                        VideoItem item = fragment.newsItem;
                        if (item != null) {
                            DPWidgetNewsParams params = item.params;
                            if (params != null && params.mListener != null && fragment.showFavor) {
                                AdInfo current = fragment.newsItem.feedItem;
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("group_id", current.timestamp);
                                map.put("title", current.title);
                                map.put("content_type", current.getMediaKind());
                                StringHelper.putVideoDuration(current, map, "video_duration");
                                StringHelper.putVideoSize(current, map, "video_size");
                                map.put("category", current.interactionType);
                                TextInfo userInfo = current.reportInfo;
                                if (userInfo != null) {
                                    map.put("author_name", userInfo.url);
                                }
                                map.put("is_stick", current.muted);
                                map.put("cover_list", current.imageInfos);
                                map.put("is_favor", current.isDeeplink);
                                VideoItem detailItem = fragment.newsItem;
                                detailItem.params.mListener.onDPNewsFavor(map,
                                        new NewsNativeData(detailItem.feedItem, detailItem.sourceName, detailItem.params));
                            }
                        }
                    }
                }
            });
        } else {
            addBottomView(new TouchBlockLayout(getContext()));
        }
    }

    /**
     * Share keeps no stored state; its icon size comes from its own width and height dimensions.
     */
    public final void setupShareButton() {
        if (showShare) {
            shareIconWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_width);
            int height = shareIconHeight = getResources().getDimensionPixelSize(
                    R.dimen.ttdp_news_detail_share_img_height);
            setActionButton(shareView, R.drawable.ttdp_news_share, R.string.ttdp_news_share_text, shareIconWidth,
                    height);
            addBottomView(shareView);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                    // The dialog is built once and kept for the fragment; the listener and item
                    // visibility are set again on every tap.
                    if (fragment.moreDialog == null) {
                        Activity activity = fragment.getActivity();
                        fragment.moreDialog = new ShareDialog(activity);
                    }
                    ShareDialog dialog = NewsDetailVideoFragment.this.moreDialog;
                    dialog.listener = new ShareDialog.OnShareItemListener() {
                        @Override
                        public void onItemSelected(String item) {
                            // Handles two items: privacy_setting opens the privacy settings screen
                            // and copy_link copies the feed's buttonText as the share link. Any
                            // other item does nothing.
                            if (!item.equals("privacy_setting")) {
                                if (item.equals("copy_link")) {
                                    try {
                                        AdInfo feed = NewsDetailVideoFragment.this.newsItem.feedItem;
                                        if (feed == null) {
                                            return;
                                        }
                                        String shareUrl = feed.buttonText;
                                        // With no feed or an empty link nothing is copied and no
                                        // toast appears; any error during copying is swallowed.
                                        if (TextUtils.isEmpty(shareUrl)) {
                                            return;
                                        }
                                        NumberFormatter.copyText(SolveVikUtils.appContext, shareUrl);
                                        Context context = SolveVikUtils.appContext;
                                        ToastUtils.show(NewsDetailVideoFragment.this.getActivity(),
                                                context.getResources().getString(R.string.ttdp_str_copy_success),
                                                DPToastType.NONE);
                                    } catch (Throwable e) {}
                                }
                            } else {
                                DPPrivacySettingActivity.start();
                            }
                        }
                    };
                    dialog.setDislikeVisible(false);
                    NewsDetailVideoFragment current = NewsDetailVideoFragment.this;
                    current.moreDialog.setCopyLinkVisible(current.newsItem.feedItem != null);
                    List<String> items = NewsDetailVideoFragment.this.moreDialog.shareItems;
                    if (items != null) {
                        // The report entry is removed from the dialog's item list before it is
                        // shown, so it never appears here.
                        items.remove("report");
                    }
                    NewsDetailVideoFragment.this.moreDialog.show();
                }
            });
        } else {
            addBottomView(new TouchBlockLayout(getContext()));
        }
    }

    /**
     * Resets per-creation state first, so a re-created fragment gets a fresh refetch and pause
     * reporting.
     */
    @Override
    public void onCreate(Bundle bundle) {
        retryCount = 0;
        isLeaving = false;
        try {
            VideoItem item = this.newsItem;
            AdInfo feed = item.feedItem;
            // The logger gets feed.timestamp for clickable feeds and item.lastUpdateTime
            // otherwise, the same value the related list's getLoadTime returns. If building it
            // throws, detailLogger stays null and the entry and video_play reports are skipped.
            this.detailLogger = new PlatformAd(item.sourceName, item.feedItem, item.expanded, item.watchDuration,
                    item.hasContentId(), this.newsItem.getScene(),
                    feed != null && feed.clickable ? feed.timestamp : item.lastUpdateTime, item.getEndTypeMap());
        } catch (Throwable e) {
            Logger.e("DPNewsDetailVideoFrag", "detail log error: category or feed", null);
        }
        PlatformAd logger = this.detailLogger;
        // Entry is reported only when the logger's reportDetailClick() returns true; the same map
        // goes to the host listener and the luck listener.
        if (logger != null && logger.reportDetailClick()) {
            AdInfo feed = this.newsItem.feedItem;
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", feed.timestamp);
            map.put("category_name", this.newsItem.sourceName);
            map.put("enter_from", this.detailLogger.getEnterFrom());
            map.put("is_stick", feed.muted);
            map.put("is_stick_protect", feed.isTopProtected());
            map.put("title", feed.title);
            map.put("content_type", feed.getMediaKind());
            StringHelper.putVideoDuration(feed, map, "video_duration");
            StringHelper.putVideoSize(feed, map, "video_size");
            map.put("category", feed.interactionType);
            TextInfo userInfo = feed.reportInfo;
            if (userInfo != null) {
                map.put("author_name", userInfo.url);
            }
            map.put("is_stick", feed.muted);
            map.put("cover_list", feed.imageInfos);
            VideoItem item = this.newsItem;
            if (item != null) {
                DPWidgetNewsParams params = item.params;
                if (params != null) {
                    IDPNewsListener listener = params.mListener;
                    if (listener != null) {
                        listener.onDPNewsDetailEnter(map);
                    }
                }
            }
            IDPLuckListener luckListener = SolveVikUtils.luckListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailEnter(map);
            }
        }
        // Registered before the ad loads start, so an ad-load StringEvent that finishes quickly is not
        // missed.
        EventBus.getInstance().register(eventListener);
        VideoItem item = this.newsItem;
        if (item != null) {
            DPWidgetNewsParams params = item.params;
            if (params != null) {
                IDPAdListener adListener = params.mAdListener;
                firstAdCodeId = params.mVideoFirstAdCodeId;
                // Three requests are built and loaded: the first ad with width 0 and load type 3,
                // then the second ad and the related ad, each with the screen width through px2dp
                // minus 8 and load type 2.
                firstAdRequest = createAdRequest(firstAdCodeId, 0);
                loadAd(firstAdRequest, 3, adListener);
                String secondCodeId = secondAdCodeId = this.newsItem.params.mVideoSecondAdCodeId;
                DisplayUtils.init(SolveVikUtils.appContext);
                secondAdRequest = createAdRequest(secondCodeId, DisplayUtils.px2dp(DisplayUtils.screenWidth) - 8);
                loadAd(secondAdRequest, 2, adListener);
                String relatedCodeId = this.newsItem.params.mRelatedAdCodeId;
                DisplayUtils.init(SolveVikUtils.appContext);
                relatedAdRequest = createAdRequest(relatedCodeId, DisplayUtils.px2dp(DisplayUtils.screenWidth) - 8);
                loadAd(relatedAdRequest, 2, adListener);
            }
        }
        // Each button shows only when its config switch equals 1; initView lays out the bottom bar
        // from these three flags.
        showLike = ConfigManager.getInstance().setting.likeSwitch == 1;
        showFavor = ConfigManager.getInstance().setting.favorSwitch == 1;
        showShare = ConfigManager.getInstance().setting.shareSwitch == 1;
    }

    /**
     * bidInfo is preferred over videoInfo; with no feed the player gets null. runWhenReady is
     * called in every case.
     */
    public final void startPlay() {
        AdInfo feed = newsItem.feedItem;
        if (feed != null && feed.bidInfo != null) {
            videoPlayer.setUrl(feed.bidInfo);
        } else {
            videoPlayer.setUrl(feed != null ? feed.videoInfo : null);
        }
        videoPlayer.runWhenReady();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        int networkType = SolveVikUtils.getNetworkTypeCode(getContext());
        networkListener.onNetworkChanged(networkType, networkType);
        // Related news loads 100 ms later through a new Handler, and stick items skip it.
        if (!isStick()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((NewsRelatedPresenter) NewsDetailVideoFragment.this.presenter).loadRelatedNews();
                }
            }, 100L);
        }
    }

    /**
     * Each slot gets width 0 and weight 1, so the slots split the bar equally: three slots each
     * get one third.
     */
    public final void addBottomView(FrameLayout layout) {
        if (layout == null) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_layout_height));
        params.weight = 1.0F;
        layout.setLayoutParams(params);
        bottomLayout.addView(layout);
    }

    /**
     * Gathers the final position, duration and watched duration, then may send onDPNewsOtherB and
     * the video_over pair.
     */
    public final void reportVideoOver(boolean report) {
        // Pulls in the player's current position first, unless the completion sentinel is already
        // set.
        if (this.playPosition < videoPlayer.getCurrentPosition() && this.playPosition != 2147483647L) {
            this.playPosition = videoPlayer.getCurrentPosition();
        }
        DPPlayerView player = videoPlayer;
        long watched = 0L;
        long duration;
        if (player != null) {
            duration = player.getDuration();
        } else {
            duration = 0L;
        }
        DPPlayerView currentPlayer = videoPlayer;
        long watchedDuration;
        if (currentPlayer != null) {
            watchedDuration = currentPlayer.getWatchedDuration();
        } else {
            watchedDuration = 0L;
        }
        // watched stays 0 when the duration is 0.
        if (duration != 0L) {
            watched = watchedDuration;
        }
        // percent is playPosition divided by duration, times 100, capped at 100. Example: 15000 of
        // 60000 gives 25; after completion the sentinel gives a huge ratio that the cap turns into
        // 100; duration 0 gives 0.
        int percent = Math.min(
                Float.valueOf((duration == 0L ? 0.0F : (float) this.playPosition / duration) * 100.0F).intValue(), 100);
        // report is true only from onDestroyCallback, so onDPNewsOtherB carries the percent
        // reached at page exit.
        if (report) {
            VideoItem item = this.newsItem;
            if (item != null) {
                DPWidgetNewsParams params = item.params;
                if (params != null && params.mListener != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", this.newsItem.feedItem.timestamp);
                    map.put("percent", percent);
                    map.put("category_name", this.newsItem.sourceName);
                    map.put("enter_from", this.detailLogger.getEnterFrom());
                    this.newsItem.params.mListener.onDPNewsOtherB(map);
                }
            }
        }
        PlatformAd logger = this.detailLogger;
        if (logger != null) {
            long position = this.playPosition;
            boolean reported;
            // video_over goes out at most once per logger, and only after video_play was sent.
            // The over flag (liked) is set before sending, so later calls from onError, onPlayComplete or
            // onDestroyCallback do nothing.
            if (logger.item != null && !TextUtils.isEmpty(logger.categoryName) && logger.fromPush
                    && !logger.liked) {
                logger.liked = true;
                // overDuration and overPercent repeat the watched and percent rules for the event
                // payload.
                long overDuration = duration == 0L ? 0L : watchedDuration;
                int overPercent = Math.min(
                        Float.valueOf((duration == 0L ? 0.0F : (float) position / duration) * 100.0F).intValue(), 100);
                EventReporter event = new EventReporter(logger.categoryName, "video_over", logger.logExtra,
                        logger.extraParams);
                event.putLong("group_id", logger.item.timestamp);
                event.putString("category_name", logger.categoryName);
                event.putString("enter_from", logger.getEnterFrom());
                event.putString("position", "detail");
                event.putLong("duration", overDuration);
                event.putLong("percent", overPercent);
                if (logger.fromRelated) {
                    event.putLong("from_gid", logger.fromGroupId);
                }
                long rootGroupId = logger.rootGroupId;
                if (rootGroupId > 0L && !logger.item.clickable) {
                    event.putLong("root_gid", rootGroupId);
                }
                AdInfo loggedFeed = logger.item;
                if (loggedFeed.clickable) {
                    LogParam[] logParams = new LogParam[1];
                    logParams[0] = new AdTransformer(loggedFeed.adId, loggedFeed.duration);
                    event.putParams(logParams);
                }
                event.send();
                reported = true;
            } else {
                reported = false;
            }
            if (reported) {
                AdInfo feed = this.newsItem.feedItem;
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", feed.timestamp);
                map.put("category_name", this.newsItem.sourceName);
                map.put("enter_from", this.detailLogger.getEnterFrom());
                map.put("percent", percent);
                map.put("duration", watched);
                map.put("title", feed.title);
                map.put("content_type", feed.getMediaKind());
                StringHelper.putVideoDuration(feed, map, "video_duration");
                StringHelper.putVideoSize(feed, map, "video_size");
                map.put("category", feed.interactionType);
                TextInfo userInfo = feed.reportInfo;
                if (userInfo != null) {
                    map.put("author_name", userInfo.url);
                }
                map.put("is_stick", feed.muted);
                map.put("cover_list", feed.imageInfos);
                VideoItem item = this.newsItem;
                if (item != null) {
                    DPWidgetNewsParams params = item.params;
                    if (params != null) {
                        IDPNewsListener listener = params.mListener;
                        if (listener != null) {
                            listener.onDPVideoOver(map);
                            StringHelper.logMap(map, new StringBuilder().append("onDPVideoOver map = "),
                                    "DPNewsDetailVideoFrag", null);
                        }
                    }
                }
                IDPLuckListener luckListener = SolveVikUtils.luckListener;
                if (luckListener != null) {
                    luckListener.onDPVideoOver(map);
                }
            }
        }
    }

    @Override
    public void onDestroyCallback() {
        // Folds any running resumed stretch into stayTime before it is reported.
        if (resumeTime > 0L) {
            long time = this.stayTime;
            this.stayTime = System.currentTimeMillis() - resumeTime + time;
            resumeTime = 0L;
        }
        // reportVideoOver runs before player.release() below, while the player still answers
        // position and duration queries.
        reportVideoOver(true);
        PlatformAd logger = this.detailLogger;
        // Exit reports go out only when the logger's reportStay accepts the accumulated stay time.
        if (logger != null && logger.reportStay(this.stayTime)) {
            AdInfo feed = this.newsItem.feedItem;
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", feed.timestamp);
            map.put("category_name", this.newsItem.sourceName);
            map.put("enter_from", this.detailLogger.getEnterFrom());
            map.put("title", feed.title);
            map.put("content_type", feed.getMediaKind());
            StringHelper.putVideoDuration(feed, map, "video_duration");
            StringHelper.putVideoSize(feed, map, "video_size");
            map.put("category", feed.interactionType);
            TextInfo userInfo = feed.reportInfo;
            if (userInfo != null) {
                map.put("author_name", userInfo.url);
            }
            map.put("is_stick", feed.muted);
            map.put("cover_list", feed.imageInfos);
            VideoItem item = this.newsItem;
            if (item != null) {
                DPWidgetNewsParams params = item.params;
                if (params != null) {
                    IDPNewsListener listener = params.mListener;
                    if (listener != null) {
                        listener.onDPNewsDetailExit(map);
                    }
                }
            }
            IDPLuckListener luckListener = SolveVikUtils.luckListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailExit(map);
            }
        }
        DPPlayerView player = videoPlayer;
        if (player != null) {
            player.release();
        }
        // onDPNewsDetailExitOnce is skipped when the page closed because a related item was
        // opened.
        if (!exitedByRelated) {
            VideoItem item = this.newsItem;
            if (item != null) {
                DPWidgetNewsParams params = item.params;
                if (params != null && params.mListener != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", this.newsItem.feedItem.timestamp);
                    map.put("category_name", this.newsItem.sourceName);
                    map.put("enter_from", this.detailLogger.getEnterFrom());
                    this.newsItem.params.mListener.onDPNewsDetailExitOnce(map);
                }
            }
        }
        // The subscriber is removed here whether or not it already removed itself; errors are
        // ignored.
        EventBus bus = EventBus.getInstance();
        EventSubscriber subscriber = this.eventListener;
        try {
            bus.subscribers.remove(subscriber);
        } catch (Throwable e) {}
        JsBridge bridge = jsBridge;
        if (bridge != null) {
            bridge.release();
        }
        // The comment web view is cleared, destroyed and dropped; firstAd is only dropped, while
        // secondAd is destroyed first.
        WebViewUtils.clear(getContext(), commentWebView);
        WebViewUtils.destroy(commentWebView);
        commentWebView = null;
        firstAd = null;
        AdCenter ad = this.secondAd;
        if (ad != null) {
            ad.destroy();
            this.secondAd = null;
        }
        replyFragment = null;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_detail_video;
    }

    @Override
    public void initView(View rootView) {
        (closeButton = (ImageView) findViewById(R.id.ttdp_detail_video_close)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewsDetailVideoFragment.onBackClick(NewsDetailVideoFragment.this);
                    }
                });
        scrollerLayout = (DPScrollerLayout) findViewById(R.id.ttdp_detail_video_scroller_layout);
        statusView = (DPNewsStatusView) findViewById(R.id.ttdp_detail_video_web_comment_error);
        videoLayout = (DPDetailVideoLayout) findViewById(R.id.ttdp_detail_video_layout);
        // Player setup: looping off, a ViewStateBinder, then gesture, fullscreen title, bottom
        // control, bottom progress and error layers in that order, with retry and replay listeners
        // on the error layer. Playback starts at the end of this block.
        DPPlayerView player = (DPPlayerView) findViewById(R.id.ttdp_detail_video_player);
        videoPlayer = player;
        if (player != null) {
            player.setVideoListener(videoListener);
            videoPlayer.setLooping(false);
            videoPlayer.setLayerListener(new ViewStateBinder(this));
            videoPlayer.addLayer(new GestureLayer(getContext()));
            FullscreenTitleLayer titleLayer = new FullscreenTitleLayer(getContext());
            titleLayer.titleView.setText(newsItem.getCachedTitle());
            videoPlayer.addLayer(titleLayer);
            videoPlayer.addLayer(new BottomControlLayer(getContext()));
            videoPlayer.addLayer(new BottomProgressLayer(getContext()));
            videoPlayer.addLayer(errorLayer);
            errorLayer.setOnClickRetry(new RetryClickListener(this));
            errorLayer.setOnClickRePlay(new ReplayClickListener(this));
            startPlay();
        }
        titleView = (TextView) findViewById(R.id.ttdp_detail_video_title);
        commentWebView = (DPWebView) findViewById(R.id.ttdp_detail_video_web_comment);
        avatarView = (DPCircleImage) findViewById(R.id.ttdp_detail_video_avatar);
        nameView = (TextView) findViewById(R.id.ttdp_detail_video_name);
        timeView = (TextView) findViewById(R.id.ttdp_detail_video_ptime);
        adLayout1 = (FrameLayout) findViewById(R.id.ttdp_detail_video_ad1);
        adLayout2 = (FrameLayout) findViewById(R.id.ttdp_detail_video_ad2);
        adBackView = (ImageView) findViewById(R.id.ttdp_detail_video_ad_back);
        adLogoView = (ImageView) findViewById(R.id.ttdp_detail_video_ad_logo);
        adTitleView = (TextView) findViewById(R.id.ttdp_detail_video_ad_title);
        adCloseButton = (TextView) findViewById(R.id.ttdp_detail_video_ad_close_btn);
        adButtonText = (TextView) findViewById(R.id.ttdp_news_full_ad_button_text);
        adContentLayout = (FrameLayout) findViewById(R.id.ttdp_detail_video_ad_layout);
        relatedView = (DPNewsRelatedView) findViewById(R.id.ttdp_detail_video_related_view);
        lookMoreView = (TextView) findViewById(R.id.ttdp_detail_video_look_more);
        bottomLayout = (LinearLayout) findViewById(R.id.ttdp_news_bottom_layout);
        bottomDivider = findViewById(R.id.ttdp_news_bottom_divide_line);
        commentLayout = (FrameLayout) findViewById(R.id.ttdp_news_comment_scroll_layout);
        likeView = new LikeView(getContext());
        favorView = new LikeView(getContext());
        shareView = new LikeView(getContext());
        lookMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DPNewsRelatedView related = NewsDetailVideoFragment.this.relatedView;
                if (related != null) {
                    // Tapping look-more passes -1 to setMaxShow and then hides the link itself.
                    related.setMaxShow(-1);
                }
                NewsDetailVideoFragment.this.lookMoreView.setVisibility(8);
            }
        });
        relatedView.setMaxShow(ConfigManager.getInstance().setting.relatedMaxShow);
        // Supplies the related list with the related ad request, this item as template, and the
        // load and show times. release() marks the exit as caused by a related item and finishes
        // the activity.
        relatedView.setListener(new ClickListenerHolder.ItemClickListener() {
            @Override
            public AdRequest getAdInfo() {
                return NewsDetailVideoFragment.this.relatedAdRequest;
            }

            @Override
            public VideoItem getTemplate() {
                return NewsDetailVideoFragment.this.newsItem;
            }

            @Override
            public long getLoadTime() {
                VideoItem item = NewsDetailVideoFragment.this.newsItem;
                AdInfo feed = item.feedItem;
                return feed != null && feed.clickable ? feed.timestamp : item.lastUpdateTime;
            }

            @Override
            public long getShowTime() {
                return NewsDetailVideoFragment.this.newsItem.feedItem.timestamp;
            }

            @Override
            public void release() {
                NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                fragment.exitedByRelated = true;
                if (fragment.getActivity() != null) {
                    NewsDetailVideoFragment.this.getActivity().finish();
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                MultiTypeAdapter adapter = NewsDetailVideoFragment.this.relatedView.adapter;
                if (adapter != null) {
                    // A tapped related item is removed from the list's adapter.
                    adapter.removeItem(position);
                }
            }
        });
        statusView.showLoading();
        // Retry does nothing offline; otherwise it clears the failure flag, shows loading, reloads
        // comments, and also retries both ad slots.
        statusView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SolveVikUtils.isNetworkAvailable(NewsDetailVideoFragment.this.getContext())) {
                    return;
                }
                NewsDetailVideoFragment fragment = NewsDetailVideoFragment.this;
                fragment.commentLoadFailed = false;
                fragment.statusView.showLoading();
                fragment.commentWebView.loadUrl(fragment.newsItem.getCommentUrl());
                fragment.showFirstAd();
                fragment.showSecondAd();
            }
        });
        // A single tap on the title copies the item's copy text and shows a toast; empty text does
        // nothing.
        titleView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                super.onSingleClick();
                VideoItem item = NewsDetailVideoFragment.this.newsItem;
                if (item != null) {
                    String text = item.getCopyText();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    NumberFormatter.copyText(NewsDetailVideoFragment.this.getContext(), text);
                    ToastUtils.show(NewsDetailVideoFragment.this.getContext(),
                            NewsDetailVideoFragment.this.getResources().getString(R.string.ttdp_str_copy_success),
                            DPToastType.NONE);
                }
            }
        });
        titleView.setText(newsItem.getCachedTitle());
        timeView.setText(newsItem.getPublishTime());
        TextView authorView = this.nameView;
        AdInfo feed = newsItem.feedItem;
        String avatarUrl = "";
        String authorName = "";
        // The author name comes from reportInfo.url and the avatar address from reportInfo.title.
        if (feed != null && feed.reportInfo != null && feed.reportInfo.url != null) {
            authorName = feed.reportInfo.url;
        }
        authorView.setText(authorName);
        ImageLoader loader = ImageLoader.with(getContext());
        AdInfo currentFeed = newsItem.feedItem;
        if (currentFeed != null) {
            TextInfo userInfo = currentFeed.reportInfo;
            if (userInfo != null) {
                String url = userInfo.title;
                if (url != null) {
                    avatarUrl = url;
                }
            }
        }
        ImageRequest request = loader.load(avatarUrl);
        // The avatar loads as RGB_565, resized to 14dp square, drawn as a circle with ttdp_head as
        // placeholder.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        request.options.config = config;
        request.placeholder(R.drawable.ttdp_head);
        int width = DisplayUtils.dp2px(14.0F);
        int height = DisplayUtils.dp2px(14.0F);
        request.options.resize(width, height);
        request.circle = true;
        request.into(avatarView, null);
        boolean like = this.showLike;
        // Any enabled flag leads to all three setup calls, each adding one slot, disabled ones as
        // empty TouchBlockLayouts. The call order puts blanks first, so enabled buttons always sit
        // at the right end. Example: like only runs share, favor, like, giving blank, blank, like;
        // favor and share gives blank, favor, share. With nothing enabled the bar and divider hide
        // and comment padding is removed.
        if (!like && !showFavor && !showShare) {
            bottomLayout.setVisibility(8);
            bottomDivider.setVisibility(8);
            commentLayout.setPadding(0, 0, 0, 0);
        } else if (like && showFavor && showShare || !like && !showFavor && showShare
                || !like && showFavor && showShare) {
            setupLikeButton();
            setupFavorButton();
            setupShareButton();
        } else if (like && !showFavor && !showShare) {
            setupShareButton();
            setupFavorButton();
            setupLikeButton();
        } else if (!like && showFavor && !showShare || like && showFavor && !showShare) {
            setupShareButton();
            setupLikeButton();
            setupFavorButton();
        } else if (like && !showFavor && showShare) {
            setupFavorButton();
            setupLikeButton();
            setupShareButton();
        }
        Activity activity = getActivity();
        // The comment web view gets a settings helper with reporting and debug off,
        // listener-backed clients, and a JsBridge wired to jsCallback before the comment URL
        // loads.
        ReportRequest settingsHelper = new ReportRequest(activity);
        settingsHelper.reportEnabled = false;
        settingsHelper.debugMode = false;
        settingsHelper.attach(commentWebView);
        commentWebView.setWebViewClient(new ListenerWebViewClient(webListener));
        commentWebView.setWebChromeClient(new ListenerWebChromeClient(webListener));
        DPWebView webView = commentWebView;
        JsBridge bridge = new JsBridge(webView);
        bridge.listener = jsCallback;
        jsBridge = bridge;
        commentWebView.loadUrl(newsItem.getCommentUrl());
        // The first slot starts hidden and showFirstAd reveals it only after completion. Stick
        // items hide both ad slots, the related list and look-more instead of showing ads.
        adLayout1.setVisibility(8);
        if (isStick()) {
            adLayout1.setVisibility(8);
            adLayout2.setVisibility(8);
            relatedView.setVisibility(8);
            lookMoreView.setVisibility(8);
        } else {
            showFirstAd();
            showSecondAd();
        }
    }

    /**
     * Unlike the first slot, the second shows as soon as an ad exists, with no completion gate. A
     * cached secondAd is reused before asking AdManager; no ad means a quiet return until the
     * subscriber calls again.
     */
    public final void showSecondAd() {
        if (isStick()) {
            return;
        }
        if (secondAdShown) {
            return;
        }
        AdCenter ad = this.secondAd;
        if (ad == null) {
            ad = AdManager.getInstance().getAd(secondAdRequest);
            if (ad == null) {
                return;
            }
            this.secondAd = ad;
        }
        secondAdShown = true;
        View view = ad.getView();
        if (view != null) {
            adLayout2.removeAllViews();
            adLayout2.addView(view);
            AdViewUtils.fitAdView(adLayout2);
        }
        // Any ad action hides the second slot, whatever position and value it carries.
        ad.bindActivity(getActivity(), new AdCenter.AdEventListener() {
            @Override
            public void onAction(int position, String value) {
                NewsDetailVideoFragment.this.adLayout2.setVisibility(8);
            }

            @Override
            public void onOpen() {}

            @Override
            public void onClose() {}
        });
    }

    /**
     * Folds the resumed time into stayTime, pauses a playing video while remembering that it was
     * playing, and saves the decor flags; a failure to read them stores -1.
     */
    @Override
    public void onPause() {
        super.onPause();
        NetworkChangeReceiver.removeListener(networkListener);
        if (resumeTime > 0L) {
            long time = this.stayTime;
            this.stayTime = System.currentTimeMillis() - resumeTime + time;
            resumeTime = 0L;
        }
        DPPlayerView player = videoPlayer;
        if (player != null && player.isPlaying()) {
            wasPlaying = true;
            videoPlayer.pause();
        } else {
            wasPlaying = false;
        }
        try {
            systemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        } catch (Throwable e) {
            systemUiVisibility = -1;
        }
    }

    /**
     * If resumeTime is still set from a resume with no pause between, that stretch is counted
     * before the clock restarts. Playback resumes only when it was playing at pause and has not
     * completed.
     */
    @Override
    public void onResume() {
        super.onResume();
        NetworkChangeReceiver.addListener(networkListener);
        if (resumeTime > 0L) {
            long time = this.stayTime;
            this.stayTime = System.currentTimeMillis() - resumeTime + time;
        }
        resumeTime = System.currentTimeMillis();
        DPPlayerView player = videoPlayer;
        if (player != null && !isVideoCompleted && wasPlaying) {
            player.runWhenReady();
        }
        // Saved decor flags are restored; failures are ignored.
        if (systemUiVisibility > -1) {
            try {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            } catch (Throwable e) {}
        }
    }

    /**
     * Height 0 is always passed. flags requires newsItem.params to be non-null, and
     * onCreate checks this before calling.
     */
    public final AdRequest createAdRequest(String codeId, int width) {
        String enterFrom = newsItem.getScene();
        AdRequest request = new AdRequest(enterFrom);
        request.type = codeId;
        // extras come from the item's end-type map and tag from its source name, the same values
        // the logger was built with.
        request.extras = newsItem.getEndTypeMap();
        request.flags = newsItem.params.hashCode();
        request.tag = newsItem.sourceName;
        request.width = width;
        request.height = 0;
        return request;
    }

    /**
     * Extra related pages are ignored; only onRefresh updates the list.
     */
    @Override
    public void onLoadMore(List list) {}
}
