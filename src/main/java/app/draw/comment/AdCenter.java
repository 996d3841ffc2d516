/*
 * Binds one feed item (AdInfo) to a full-screen video page: the player and its cover, the author
 * and music rows, the like, comment, share, ringtone and search controls, and up to two ad slots
 * loaded through AdManager. initViews looks up the views and bindData fills them and resets
 * per-item state. onAdFocusChanged, onAdPause, onAdResume and onRecycle drive playback across the
 * page's life. videoListener turns player callbacks into play, pause, continue, over and
 * completion reports sent to EventReporter, the widget listener in drawParams, a luck listener and
 * the fragment's AdVideoEvents. eventContext.reported, maxPlayedPosition and lastWatchedDuration
 * are shared between the play report in onPlayStart and reportVideoOver, so a watch report only
 * follows a reported play.
 */
package app.draw.comment;

import ads.model.AdManager;
import ads.model.AdRequest;
import app.sdk.content.feed.core.util.Preconditions;
import stats.report.Analytics;
import solvevik.core.content.impl.ui.player.VideoListener;
import app.base.widget.like.LikeAnimController;
import app.event.model.TimedFlagCountEvent;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import solvevik.core.content.impl.base.utils.UserActionStore;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.sdk.core.module.common.live.LiveViewHolder;
import dp.widget.bridge.LiveServiceBridge;
import app.net.NetApi;
import solvevik.core.content.impl.base.fetch.VideoUrlFetcher;
import sdk.shared.common.internal.core.event.EventReporter;
import app.report.ad.AdReportParam;
import solvevik.core.content.impl.base.log.LogParam;
import solvevik.utils.SolveVikUtils;
import app.stream.setting.ConfigManager;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.ui.support.NumberFormatter;
import solvevik.internal.content.video.core.utils.AboutClickListener;
import app.util.bytes2.StringHelper;
import app.video.model.AdInfo;
import app.video.model.AdView;
import app.video.model.KeyInfo;
import app.video.model.TextInfo;
import app.video.model.VideoInfo;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;
import com.bytedance.sdk.dp.act.DPBrowserActivity;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Extends DrawVideoHolder and overrides its hooks getLayoutId, initViews, bindData,
 * onAdFocusChanged, onAdPause, onAdResume and onRecycle. The public static helpers take the holder
 * as their first argument and work on its public fields.
 */
public class AdCenter extends DrawVideoHolder {

    private static final String TAG = "DrawHolder";
    private static final int RETRY_COUNT = 1;
    /**
     * Cap for the percent watched in reportVideoOver. After onPlayComplete sets maxPlayedPosition
     * to 2147483647, a 30000 ms video would give about 7.16 million percent; Math.min brings it
     * down to 100.
     */
    private static final int MAX_PERCENT = 100;

    public TextView searchWordsView;
    public int itemPosition;
    public DPErrorView errorView;
    public LinearLayout musicNameLayout;
    public Animation playIconAnimation;
    public DPDrawCoverView coverView;
    public RelativeLayout controlLayout;
    public DPPlayerView playerView;
    public TextView authorNameView;
    public DPDrawSeekLayout seekLayout;
    public View copyLinkView;
    public DPMarqueeView musicNameMarquee;
    public DPLikeAnimLayout likeAnimLayout;
    public ImageView ringtoneIcon;
    public ImageView commentIcon;
    public TextView likeCountView;
    public DPLikeButton likeButton;
    public DPDrawLineBar progressLineBar;
    /**
     * Second ad slot, shown inside adContainer by showInterstitialAd. bindData sets it to null,
     * then requests a load through extraAdHelper with AdListCallback when the item has a
     * smallInterstitialAd with a placementId. onRecycle destroys it.
     */
    public ads.model.AdCenter extraAdHolder;
    public ImageView playIcon;
    public Animation fadeAnimation;
    public DPDrawRingtoneView ringtoneView;
    public LinearLayout topLeftContainer;
    public TextView commentCountView;
    public TextView shareCountView;
    public AdInfo drawItem;
    /**
     * First ad slot, played by showVideoAd. bindData sets it to null, then requests it through
     * adHelper with PlaylistCallback when the item has an interstitialAd with a placementId.
     * onPageUnselected pauses it and onRecycle destroys it.
     */
    public ads.model.AdCenter adHolder;
    public TextView ringtoneLabel;
    public DPCircleImage avatarView;
    public FrameLayout adContainer;
    public TextView descView;
    public ImageView liveIcon;
    public LinearLayout searchLayout;
    public ImageView shareIcon;
    public DPMusicLayout musicLayout;
    /**
     * Feed type passed to the constructor. Types 1 and 11 send luck events to luckListenerBackup
     * instead of luckListener. Type 2 makes author clicks finish the current Activity. Only type 0
     * can hand liveViewHolder to the live bridge. Together with itemPosition, it also picks the
     * report event names.
     */
    public int feedType = 0;
    /**
     * Number of URL refreshes onError has tried for the current bind, compared with RETRY_COUNT.
     */
    public int retryCount = 0;
    /**
     * Set by onPrepared and onPlayStart, and read by the delayed runnable in
     * startLineBarAnimation, which runs later from the line bar's message queue. volatile makes
     * the write visible to that read. bindData and initViews clear it.
     */
    public volatile boolean isVideoPrepared = false;
    /**
     * Set to true by onAdPause and back to false by onAdResume. While it is true,
     * onPositionChanged pauses the player on each position update, so playback that continues
     * while the host is paused is paused again.
     */
    public volatile boolean isVisibleToUser = false;
    /**
     * Set to true only by startPlay, and to false by onPageUnselected, onAdPause, bindData and
     * initViews. When it is false, onPlayStart stops the player and reports nothing, so playback
     * that begins without a startPlay request since the last reset is cut off.
     */
    public boolean isPaused = false;
    /**
     * Set when the player reports a pause (-42) and cleared only at onPlayStart. onInfo reports a
     * continue (-41) only while it is set.
     */
    public boolean isPausedByUser = false;
    /**
     * Shared report context. Its reported flag is set when onPlayStart sends the play event and is
     * cleared in onPageSelected and bindData. reportVideoOver sends only while the flag is set, so
     * each over report belongs to a reported play.
     */
    public ReportParams eventContext = new ReportParams();
    /**
     * Highest playback position seen, in the player's position units, raised by onPositionChanged
     * and reportVideoOver. onPlayComplete writes 2147483647, which freezes it because both
     * updaters skip that value. It drives percent in reportVideoOver.
     */
    public long maxPlayedPosition = 0L;
    /**
     * Watched duration at the previous reportVideoOver, so that the next report sends only the
     * increase. -1 means no report yet for this bind.
     */
    public long lastWatchedDuration = -1L;
    /**
     * While true, position updates pause the player, onAdResume does not restart playback, and
     * showVideoAd returns without playing.
     */
    public boolean isTouching = false;
    /**
     * Set by checkVideoAdProgress just before it calls showVideoAd. Later position updates then
     * skip that check until onPageUnselected or bindData clears the flag.
     */
    public boolean hasReportedHalfWatch = false;
    /**
     * Set by checkInterstitialAdProgress just before it calls showInterstitialAd. Later position
     * updates then skip that check until onPageUnselected or bindData clears the flag.
     */
    public boolean hasReportedFullWatch = false;
    /**
     * Cleared by bindData and onPageUnselected. While it is false, onPositionChanged runs both ad
     * progress checks.
     */
    public boolean isCompleted = false;
    /**
     * Holds whether live is enabled for this bind, as computed in bindData. When true,
     * liveViewHolder is handed to LiveServiceBridge.
     */
    public boolean isAdShown = false;
    /**
     * Empty LiveViewHolder instance that bindData passes to LiveServiceBridge.
     */
    public LiveViewHolder liveViewHolder = new LiveViewHolder() {};

    /**
     * Set on ringtoneLabel and ringtoneIcon in bindData. Both steps run only for ringtone items
     * (priority 171). The first sends ringtone_button_click with the item's ids. The second opens
     * cardInfo.url in DPBrowserActivity when the item has a card.
     */
    public View.OnClickListener ringtoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (AdCenter.this.isRingtoneDraw()) {
                AdCenter holder = AdCenter.this;
                ReportParams params = holder.eventContext;
                AdInfo item = holder.drawItem;
                if (item != null) {
                    // The reporter takes the name, category and extras from eventContext. It then
                    // adds the item's server category, group id (timestamp), item id and group
                    // source (priority); every item report in this class starts with these four
                    // fields.
                    EventReporter builder = new EventReporter(params.name, "ringtone_button_click", params.category,
                            params.extras);
                    builder.putString("category_server", item.summary);
                    builder.putLong("group_id", item.timestamp);
                    builder.putLong("item_id", item.itemId);
                    builder.putInt("group_source", item.priority);
                    builder.send();
                }
            }
            if (AdCenter.this.isRingtoneDraw()) {
                // isRingtoneDraw has already read drawItem, so drawItem is non-null here.
                KeyInfo ringtone = AdCenter.this.drawItem.cardInfo;
                if (ringtone != null) {
                    DPBrowserActivity.launch(ringtone.url);
                }
            }
        }
    };

    /**
     * Set on shareCountView and shareIcon. Hands the tapped view and the current item to
     * PageListener.showMoreDialog; without a feedListener nothing happens.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AdCenter holder = AdCenter.this;
            DrawPagerAdapter.DrawListener listener = holder.feedListener;
            if (listener != null) {
                AdInfo item = holder.drawItem;
                ((PageListener) listener).showMoreDialog(view, item);
            }
        }
    };

    /**
     * Set on commentCountView and commentIcon. With a feedListener, it builds a
     * DrawCommentFragment2 and places it in the host fragment's ttdp_draw_comment_frame. Then,
     * whether or not there is a listener, it sends enter_comment and notifies the widget listener
     * through onDPClickComment.
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AdCenter holder = AdCenter.this;
            DrawPagerAdapter.DrawListener listener = holder.feedListener;
            if (listener != null) {
                AdInfo item = holder.drawItem;
                PageListener pageListener = (PageListener) listener;
                boolean useSupport = pageListener.drawFragment.useNewFragment();
                // The comment count comes from item.price and the share URL from item.buttonText;
                // both reach the comment fragment as key_count and key_url.
                int commentCount = item.price;
                String shareUrl = item.buttonText;
                long groupId = item.timestamp;
                DrawFragment fragment = pageListener.drawFragment;
                String category = fragment.scene;
                FeedGroup config = fragment.drawData;
                Map map = config != null ? config.extras : null;
                // A non-empty buttonText is used as it is; otherwise NetApi builds a URL from the
                // scene and the group id. appendStartTime is applied in both cases.
                String url = Preconditions.appendStartTime(TextUtils.isEmpty(shareUrl)
                        ? NetApi.buildItemUrl(category, groupId) : shareUrl);
                DrawCommentFragment2 comment = new DrawCommentFragment2(map);
                // The fragment variant requested here follows the host's useNewFragment. The
                // arguments below go to the variant chosen by the comment fragment's own
                // useNewFragment.
                if (useSupport) {
                    comment.getFragment();
                } else {
                    comment.getFragment2();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("key_count", commentCount);
                bundle.putString("key_url", url);
                if (comment.useNewFragment()) {
                    comment.getFragment().setArguments(bundle);
                } else {
                    comment.getFragment2().setArguments(bundle);
                }
                // adInfo, category, pageId and replyListener are set before the transaction, so
                // the comment fragment already has them when it is attached.
                comment.adInfo = item;
                DrawFragment host = pageListener.drawFragment;
                comment.category = host.scene;
                comment.pageId = host.groupIds;
                comment.replyListener = new ActivityLauncher(pageListener);
                // The host type picks between the androidx and platform fragment managers. replace
                // with the fixed tag keeps one comment fragment in the frame.
                // commitAllowingStateLoss lets the commit go through even after the host has saved
                // its state, at the cost of losing that change on restore. A null host fragment
                // means nothing is shown.
                if (host.useNewFragment()) {
                    androidx.fragment.app.Fragment hostFragment = pageListener.drawFragment.getFragment();
                    if (hostFragment != null) {
                        androidx.fragment.app.FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                        childFragmentManager.beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, comment.getFragment(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                } else {
                    Fragment hostFragment = pageListener.drawFragment.getFragment2();
                    if (hostFragment != null) {
                        hostFragment.getChildFragmentManager().beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, comment.getFragment2(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                }
            }
            // The enter_comment report runs even without a feedListener, as long as there is a
            // current item.
            AdCenter holder1 = AdCenter.this;
            ReportParams params = holder1.eventContext;
            AdInfo item = holder1.drawItem;
            int type = holder1.feedType;
            int categoryId = holder1.categoryId;
            if (item != null) {
                String categoryName = Analytics.getCategoryName(type, categoryId);
                String enterFrom = Analytics.getEnterFrom(item, type, categoryId);
                String listEntrance = Analytics.getListEntrance(type, categoryId);
                EventReporter builder = new EventReporter(params.name, "enter_comment", params.category,
                        params.extras);
                builder.putString("category_server", item.summary);
                builder.putLong("group_id", item.timestamp);
                builder.putLong("item_id", item.itemId);
                builder.putInt("group_source", item.priority);
                builder.putString("enter_from", enterFrom);
                builder.putString("from_page", "detail_short_video_comment");
                builder.putString("category_name", categoryName);
                builder.putString("position", "detail");
                builder.putString("list_entrance", listEntrance);
                builder.putString("scene_type", Analytics.getSceneType(type));
                builder.putString("component_type", Analytics.getComponentType(type));
                builder.send();
            }
            AdCenter holder2 = AdCenter.this;
            DPWidgetDrawParams widgetParams = holder2.drawParams;
            // onDPClickComment receives only group_id and category_name. It is called only when
            // drawParams, its listener and the item are all present.
            if (widgetParams != null && widgetParams.mListener != null && holder2.drawItem != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", AdCenter.this.drawItem.timestamp);
                AdCenter holder3 = AdCenter.this;
                map.put("category_name", Analytics.getCategoryName(holder3.feedType, holder3.categoryId));
                AdCenter.this.drawParams.mListener.onDPClickComment(map);
                StringHelper.logMap(map, new StringBuilder().append("onDPClickComment map = "), TAG, null);
            }
        }
    };

    /**
     * Set on likeCountView, so a tap on the count goes through the like button's own click
     * handling.
     */
    public View.OnClickListener likeCountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DPLikeButton button = AdCenter.this.likeButton;
            if (button != null) {
                button.performClick();
            }
        }
    };

    /**
     * Registered with EventBus in bindData and removed in onRecycle. It reacts to the
     * TimedFlagCountEvent that toggleLike posts. When the group ids match, it applies the event's
     * liked flag and count to this holder's item, so every bound holder of the same video shows
     * the same like state. drawItem must be set before any event arrives.
     */
    public EventSubscriber onEvent = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof TimedFlagCountEvent) {
                TimedFlagCountEvent likeEvent = (TimedFlagCountEvent) event;
                long groupId = likeEvent.groupId;
                AdCenter holder = AdCenter.this;
                AdInfo item = holder.drawItem;
                if (groupId == item.timestamp) {
                    boolean liked = likeEvent.flag;
                    // In this class, autoPlay holds the liked flag and position holds the like
                    // count.
                    item.autoPlay = liked;
                    item.position = likeEvent.count;
                    DPLikeButton button = holder.likeButton;
                    if (button.oOoOo00O != liked) {
                        button.setLiked(liked);
                    }
                    AdCenter holder1 = AdCenter.this;
                    holder1.likeCountView.setText(NumberFormatter.format(holder1.drawItem.position, 2));
                }
            }
        }
    };

    /**
     * Attached to playerView in bindData and detached in onRecycle. Each callback reads the
     * holder's current fields, so reports always describe the item bound at that moment.
     */
    public VideoListener videoListener = new VideoListener() {
        @Override
        public void onPrepared() {
            AdCenter.this.isVideoPrepared = true;
        }

        // Runs when playback begins. It stops playback unless startPlay has set isPaused, sends
        // the play report once per selection, notifies the widget and luck listeners, clears the
        // pause state and fades out the cover.
        @Override
        public void onPlayStart() {
            DrawPagerAdapter.DrawListener startListener = AdCenter.this.feedListener;
            // onShown is called before the isPaused check, so it fires even when playback is then
            // stopped.
            if (startListener != null) {
                ((PageListener) startListener).onShown();
            }
            // isPaused is false after onPageUnselected, onAdPause or a new bind, until startPlay
            // runs. A start in that window is stopped and nothing below runs.
            AdCenter holder = AdCenter.this;
            if (!holder.isPaused) {
                holder.playerView.stop();
                return;
            }
            DrawPagerAdapter.DrawListener playListener = holder.feedListener;
            if (playListener != null) {
                AdInfo item = holder.drawItem;
                ((PageListener) playListener).reportFirstDraw(item);
            }
            DPMusicLayout music = AdCenter.this.musicLayout;
            if (music != null) {
                music.playMusic();
            }
            AdCenter holder1 = AdCenter.this;
            DrawPagerAdapter.DrawListener typeListener = holder1.feedListener;
            // The play type comes from the page listener; online_video is used when there is no
            // listener.
            String playType;
            if (typeListener != null) {
                AdInfo item = holder1.drawItem;
                playType = ((PageListener) typeListener).getVideoType(item);
            } else {
                playType = "online_video";
            }
            DrawPagerAdapter.DrawListener reasonListener;
            String cachePlayReason;
            // cache_play_reason is the fragment's sceneTag only for cache_video plays; all other
            // plays send the literal string "null".
            if ("cache_video".equals(playType) && (reasonListener = holder1.feedListener) != null) {
                cachePlayReason = ((PageListener) reasonListener).drawFragment.sceneTag;
            } else {
                cachePlayReason = "null";
            }
            DrawPagerAdapter.DrawListener rootListener = holder1.feedListener;
            // rootId is the fragment's first group id, or 0 without a listener; only positive
            // values are reported.
            long rootId = rootListener != null ? ((PageListener) rootListener).drawFragment.firstGroupId : 0L;
            ReportParams params = holder1.eventContext;
            if (params != null) {
                AdInfo item = holder1.drawItem;
                int type = holder1.feedType;
                int position = holder1.itemPosition;
                int categoryId = holder1.categoryId;
                boolean reported;
                // params.reported limits the play report to one per selection. onPageSelected and
                // bindData clear it, so a second onPlayStart in the same selection skips both the
                // report and the listener map below.
                if (item == null || params.reported) {
                    reported = false;
                } else {
                    params.reported = true;
                    String categoryName = Analytics.getCategoryName(type, categoryId);
                    String enterFrom = Analytics.getEnterFrom(item, type, categoryId);
                    String listEntrance = Analytics.getListEntrance(type, categoryId);
                    // video_play is used for the first item (position 0) when the feed type is not
                    // 0 or the item came from the feed; every other case is video_play_draw. For
                    // example, type 0, position 0, fromFeed false gives video_play_draw, while
                    // type 3, position 0 gives video_play.
                    String eventName = type != 0 && position == 0 || item.fromFeed && position == 0 ? "video_play"
                            : "video_play_draw";
                    EventReporter builder = new EventReporter(params.name, eventName, params.category,
                            params.extras);
                    builder.putString("category_server", item.summary);
                    builder.putLong("group_id", item.timestamp);
                    builder.putLong("item_id", item.itemId);
                    builder.putInt("group_source", item.priority);
                    builder.putString("category_name", categoryName);
                    builder.putString("enter_from", enterFrom);
                    builder.putString("position", "detail");
                    builder.putString("list_entrance", listEntrance);
                    builder.putString("scene_type", Analytics.getSceneType(type));
                    builder.putString("component_type", Analytics.getComponentType(type));
                    builder.putString("video_play_type", playType);
                    builder.putString("cache_play_reason", cachePlayReason);
                    // Root fields go only on non-interactive items with a positive root id.
                    // Interactive items carry their ad log extra and type as an AdReportParam
                    // instead.
                    if (!item.isInteractiveType() && rootId > 0L) {
                        builder.putString("root_id", String.valueOf(rootId));
                        builder.putString("impr_count_from_root_gid", String.valueOf(item.imprCountFromRoot));
                    }
                    if (item.isInteractiveType()) {
                        LogParam[] extras = new LogParam[1];
                        String logExtra = item.adLogExtra;
                        int logType = item.adLogType;
                        extras[0] = new AdReportParam(logExtra, logType);
                        builder.putParams(extras);
                    }
                    builder.send();
                    reported = true;
                }
                if (reported) {
                    // This map is built only when the report above was just sent, so the widget
                    // and luck listeners see at most one play per selection.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", holder1.drawItem.timestamp);
                    map.put("category_name", Analytics.getCategoryName(holder1.feedType, holder1.categoryId));
                    map.put("extra", holder1.drawItem.extraJson);
                    map.put("title", holder1.drawItem.title);
                    map.put("content_type", holder1.drawItem.getMediaKind());
                    StringHelper.putVideoDuration(holder1.drawItem, map, "video_duration");
                    StringHelper.putVideoSize(holder1.drawItem, map, "video_size");
                    map.put("category", holder1.drawItem.interactionType);
                    TextInfo user = holder1.drawItem.reportInfo;
                    if (user != null) {
                        map.put("author_name", user.url);
                    }
                    map.put("is_stick", holder1.drawItem.muted);
                    map.put("cover_list", holder1.drawItem.imageInfos);
                    DPWidgetDrawParams widgetParams = holder1.drawParams;
                    if (widgetParams != null) {
                        IDPDrawListener drawListener = widgetParams.mListener;
                        if (drawListener != null) {
                            drawListener.onDPVideoPlay(map);
                            StringHelper.logMap(map, new StringBuilder().append("onDPVideoPlay map = "), TAG, null);
                        }
                    }
                    DrawPagerAdapter.DrawListener luckListener = holder1.feedListener;
                    if (luckListener != null) {
                        // When the fragment has an AdVideoEvents, it gets notifyPlay here. The
                        // pause, continue, over and completion paths call its other notify
                        // methods.
                        AdVideoEvents timerHolder = ((PageListener) luckListener).drawFragment.videoEvents;
                        if (timerHolder != null) {
                            timerHolder.notifyPlay();
                        }
                    }
                    int currentType = holder1.feedType;
                    IDPLuckListener listener;
                    // Feed types 1 and 11 use the backup luck listener and every other type uses
                    // luckListener; each report path in this class makes the same choice.
                    if (currentType != 1 && currentType != 11) {
                        listener = SolveVikUtils.luckListener;
                    } else {
                        listener = SolveVikUtils.luckListenerBackup;
                    }
                    if (listener != null) {
                        listener.onDPVideoPlay(map);
                    }
                }
            }
            // A play start ends any user pause and marks the video prepared, so the pending
            // line-bar runnable from startLineBarAnimation does nothing.
            AdCenter holder2 = AdCenter.this;
            holder2.isPausedByUser = false;
            holder2.isVideoPrepared = true;
            AdCenter.this.progressLineBar.oOOOO();
            AdCenter.this.coverView.clearAnimation();
            AdCenter holder3 = AdCenter.this;
            // The fade is created once per holder and then reused: alpha goes from 1 to 0 over 300
            // ms, and fillAfter keeps the cover transparent after it ends.
            if (holder3.fadeAnimation == null) {
                holder3.fadeAnimation = new AlphaAnimation(1.0F, 0.0F);
                holder3.fadeAnimation.setFillAfter(true);
                holder3.fadeAnimation.setDuration(300L);
            }
            // Fade out the cover once the first frame is rendered
            Animation animation = holder3.fadeAnimation;
            // The listener is replaced on each start. At the end it sets the cover to GONE and
            // clears the animation, and bindData makes the cover visible again for the next item.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    AdCenter.this.coverView.setVisibility(View.GONE);
                    AdCenter.this.coverView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            AdCenter.this.coverView.startAnimation(animation);
        }

        // Runs when the video ends. It freezes maxPlayedPosition at 2147483647 so that the next
        // over report gives percent 100. It then reports completion to the widget listener,
        // AdVideoEvents and the luck listener, and finally asks the page listener to scroll on
        // with scrollToNext(false).
        @Override
        public void onPlayComplete() {
            AdCenter.this.maxPlayedPosition = 2147483647L;
            HashMap<String, Object> map = new HashMap<>();
            AdInfo item = AdCenter.this.drawItem;
            // Without an item the map stays empty, but the listeners below are still called with
            // it.
            if (item != null) {
                map.put("group_id", item.timestamp);
                map.put("extra", AdCenter.this.drawItem.extraJson);
                AdCenter holder = AdCenter.this;
                // category_name is added only when eventContext is present.
                if (holder.eventContext != null) {
                    map.put("category_name", Analytics.getCategoryName(holder.feedType, holder.categoryId));
                }
                map.put("title", AdCenter.this.drawItem.title);
                map.put("content_type", AdCenter.this.drawItem.getMediaKind());
                StringHelper.putVideoDuration(AdCenter.this.drawItem, map, "video_duration");
                StringHelper.putVideoSize(AdCenter.this.drawItem, map, "video_size");
                map.put("category", AdCenter.this.drawItem.interactionType);
                TextInfo user = AdCenter.this.drawItem.reportInfo;
                if (user != null) {
                    map.put("author_name", user.url);
                }
                map.put("is_stick", AdCenter.this.drawItem.muted);
                map.put("cover_list", AdCenter.this.drawItem.imageInfos);
            }
            DPWidgetDrawParams widgetParams = AdCenter.this.drawParams;
            if (widgetParams != null) {
                IDPDrawListener drawListener = widgetParams.mListener;
                if (drawListener != null) {
                    drawListener.onDPVideoCompletion(map);
                    StringHelper.logMap(map, new StringBuilder().append("onDPVideoCompletion map = "), TAG, null);
                }
            }
            DrawPagerAdapter.DrawListener luckListener = AdCenter.this.feedListener;
            if (luckListener != null) {
                AdVideoEvents timerHolder = ((PageListener) luckListener).drawFragment.videoEvents;
                if (timerHolder != null) {
                    timerHolder.notifyComplete();
                }
            }
            int type = AdCenter.this.feedType;
            IDPLuckListener listener;
            if (type != 1 && type != 11) {
                listener = SolveVikUtils.luckListener;
            } else {
                listener = SolveVikUtils.luckListenerBackup;
            }
            if (listener != null) {
                listener.onDPVideoCompletion(map);
            }
            DrawPagerAdapter.DrawListener completeListener = AdCenter.this.feedListener;
            if (completeListener != null) {
                ((PageListener) completeListener).scrollToNext(false);
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg, Throwable throwable) {
            // && binds tighter than ||, so the null bidInfo condition applies only to -9990;
            // the other three codes retry regardless. With RETRY_COUNT at 1, only one URL refresh
            // is tried per bind, since retryCount is reset only in onBind and initView. A second
            // error, any other code, or an item without videoId shows the error view and closes
            // the watch report.
            boolean canRetry = errorCode == -9999 || errorCode == -9997 || errorCode == -9959
                    || errorCode == -9990 && AdCenter.this.drawItem.bidInfo == null;
            AdCenter holder = AdCenter.this;
            int count = holder.retryCount;
            if (canRetry && count < RETRY_COUNT) {
                holder.retryCount = count + 1;
                AdInfo item = holder.drawItem;
                if (item != null && item.videoId != null) {
                    // The refetch is keyed by pageKey and the item's playInfo; the outcome goes to
                    // a TabReselectListener built for this holder.
                    VideoUrlFetcher.getInstance().fetch(holder.pageKey, holder.drawItem.playInfo,
                            new TabReselectListener(holder));
                } else {
                    holder.errorView.oOOOO(true);
                    holder.reportVideoOver();
                }
            } else {
                holder.errorView.oOOOO(true);
                AdCenter.this.reportVideoOver();
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            // Passes the player's reported video size on to the cover view.
            DPDrawCoverView cover = AdCenter.this.coverView;
            if (cover != null) {
                cover.oOOOO(width, height);
            }
        }

        // -42 is reported as a pause, -41 as a continue after such a pause
        @Override
        public void onInfo(int what, int extra) {
            // categoryName stays empty when eventContext is null, and that empty value goes into
            // the listener maps below.
            String categoryName = "";
            if (what == -42) {
                // A pause first sends shortvideo_pause. Then it sends the listener map, with the
                // current position as duration. Finally it closes the watch segment through
                // reportVideoOver.
                AdCenter holder = AdCenter.this;
                ReportParams params = holder.eventContext;
                if (params != null) {
                    AdInfo item = holder.drawItem;
                    int type = holder.feedType;
                    int categoryId = holder.categoryId;
                    if (item != null) {
                        String name = Analytics.getCategoryName(type, categoryId);
                        String enterFrom = Analytics.getEnterFrom(item, type, categoryId);
                        String listEntrance = Analytics.getListEntrance(type, categoryId);
                        EventReporter builder = new EventReporter(params.name, "shortvideo_pause", params.category,
                                params.extras);
                        builder.putString("category_server", item.summary);
                        builder.putLong("group_id", item.timestamp);
                        builder.putLong("item_id", item.itemId);
                        builder.putInt("group_source", item.priority);
                        builder.putString("category_name", name);
                        builder.putString("enter_from", enterFrom);
                        builder.putString("position", "detail");
                        builder.putString("list_entrance", listEntrance);
                        builder.putString("scene_type", Analytics.getSceneType(type));
                        builder.putString("component_type", Analytics.getComponentType(type));
                        builder.send();
                    }
                    categoryName = Analytics.getCategoryName(holder.feedType, holder.categoryId);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", holder.drawItem.timestamp);
                map.put("category_name", categoryName);
                DPPlayerView player = holder.playerView;
                map.put("duration", player != null ? player.getCurrentPosition() : 0L);
                map.put("extra", holder.drawItem.extraJson);
                map.put("title", holder.drawItem.title);
                map.put("content_type", holder.drawItem.getMediaKind());
                StringHelper.putVideoDuration(holder.drawItem, map, "video_duration");
                StringHelper.putVideoSize(holder.drawItem, map, "video_size");
                map.put("category", holder.drawItem.interactionType);
                TextInfo user = holder.drawItem.reportInfo;
                if (user != null) {
                    map.put("author_name", user.url);
                }
                map.put("is_stick", holder.drawItem.muted);
                map.put("cover_list", holder.drawItem.imageInfos);
                DPWidgetDrawParams widgetParams = holder.drawParams;
                if (widgetParams != null) {
                    IDPDrawListener drawListener = widgetParams.mListener;
                    if (drawListener != null && holder.drawItem != null) {
                        drawListener.onDPVideoPause(map);
                        StringHelper.logMap(map, new StringBuilder().append("onDPVideoPause map = "), TAG, null);
                    }
                }
                DrawPagerAdapter.DrawListener luckListener = holder.feedListener;
                if (luckListener != null) {
                    AdVideoEvents timerHolder = ((PageListener) luckListener).drawFragment.videoEvents;
                    if (timerHolder != null) {
                        timerHolder.notifyPause();
                    }
                }
                int type = holder.feedType;
                IDPLuckListener listener;
                if (type != 1 && type != 11) {
                    listener = SolveVikUtils.luckListener;
                } else {
                    listener = SolveVikUtils.luckListenerBackup;
                }
                if (listener != null) {
                    listener.onDPVideoPause(map);
                }
                // reportVideoOver stores the watched duration it sends, so a later over report
                // sends only what was watched after this pause. For example, 8000 watched at this
                // pause and 20000 at unselection make the second report 12000.
                holder.reportVideoOver();
                AdCenter.this.isPausedByUser = true;
            } else if (what == -41) {
                // A continue is reported only after a pause. isPausedByUser is not cleared here;
                // it stays set until onPlayStart.
                AdCenter holder = AdCenter.this;
                if (holder.isPausedByUser) {
                    ReportParams params = holder.eventContext;
                    if (params != null) {
                        AdInfo item = holder.drawItem;
                        int type = holder.feedType;
                        int categoryId = holder.categoryId;
                        if (item != null) {
                            String name = Analytics.getCategoryName(type, categoryId);
                            String enterFrom = Analytics.getEnterFrom(item, type, categoryId);
                            String listEntrance = Analytics.getListEntrance(type, categoryId);
                            EventReporter builder = new EventReporter(params.name, "shortvideo_continue",
                                    params.category, params.extras);
                            builder.putString("category_server", item.summary);
                            builder.putLong("group_id", item.timestamp);
                            builder.putLong("item_id", item.itemId);
                            builder.putInt("group_source", item.priority);
                            builder.putString("category_name", name);
                            builder.putString("enter_from", enterFrom);
                            builder.putString("position", "detail");
                            builder.putString("list_entrance", listEntrance);
                            builder.putString("scene_type", Analytics.getSceneType(type));
                            builder.putString("component_type", Analytics.getComponentType(type));
                            builder.send();
                        }
                        categoryName = Analytics.getCategoryName(holder.feedType, holder.categoryId);
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("group_id", holder.drawItem.timestamp);
                    map.put("category_name", categoryName);
                    map.put("extra", holder.drawItem.extraJson);
                    map.put("title", holder.drawItem.title);
                    map.put("content_type", holder.drawItem.getMediaKind());
                    StringHelper.putVideoDuration(holder.drawItem, map, "video_duration");
                    StringHelper.putVideoSize(holder.drawItem, map, "video_size");
                    map.put("category", holder.drawItem.interactionType);
                    TextInfo user = holder.drawItem.reportInfo;
                    if (user != null) {
                        map.put("author_name", user.url);
                    }
                    map.put("is_stick", holder.drawItem.muted);
                    map.put("cover_list", holder.drawItem.imageInfos);
                    DPWidgetDrawParams widgetParams = holder.drawParams;
                    if (widgetParams != null) {
                        IDPDrawListener drawListener = widgetParams.mListener;
                        if (drawListener != null && holder.drawItem != null) {
                            drawListener.onDPVideoContinue(map);
                            StringHelper.logMap(map, new StringBuilder().append("onDPVideoContinue map = "), TAG,
                                    null);
                        }
                    }
                    DrawPagerAdapter.DrawListener luckListener = holder.feedListener;
                    if (luckListener != null) {
                        AdVideoEvents timerHolder = ((PageListener) luckListener).drawFragment.videoEvents;
                        if (timerHolder != null) {
                            timerHolder.notifyContinue();
                        }
                    }
                    int type = holder.feedType;
                    IDPLuckListener listener;
                    if (type != 1 && type != 11) {
                        listener = SolveVikUtils.luckListener;
                    } else {
                        listener = SolveVikUtils.luckListenerBackup;
                    }
                    if (listener != null) {
                        listener.onDPVideoContinue(map);
                    }
                }
            }
        }

        // Called with the current position on each update. It raises maxPlayedPosition unless it
        // is frozen, moves the seek bar, pauses playback while the host is paused or the user is
        // touching, and checks both ad thresholds until completion.
        @Override
        public void onPositionChanged(long position) {
            AdCenter holder = AdCenter.this;
            long maxPosition = holder.maxPlayedPosition;
            // For example, with maxPlayedPosition at 10000, a position of 12500 raises it to
            // 12500, and a later 9000 after seeking back leaves it unchanged. After onPlayComplete
            // the sentinel check keeps it at 2147483647.
            if (maxPosition < position && maxPosition != 2147483647L) {
                holder.maxPlayedPosition = position;
            }
            DPDrawSeekLayout seek = holder.seekLayout;
            if (seek != null) {
                // The seek bar takes an int, so the long position is narrowed with intValue. Both
                // ad progress checks read this value back as their progress.
                seek.setProgress(Long.valueOf(position).intValue());
            }
            // isVisibleToUser is true after onAdPause, so playback that resumes while the host is
            // paused is paused again on the next update.
            if (AdCenter.this.isVisibleToUser) {
                DPPlayerView player = AdCenter.this.playerView;
                if (player != null && player.isPlaying()) {
                    AdCenter.this.playerView.pause();
                }
            }
            AdCenter holder1 = AdCenter.this;
            if (holder1.isTouching) {
                DPPlayerView player = holder1.playerView;
                if (player != null && player.isPlaying()) {
                    AdCenter.this.playerView.pause();
                }
            }
            AdCenter holder2 = AdCenter.this;
            if (!holder2.isCompleted) {
                AdCenter.checkInterstitialAdProgress(holder2, false);
                AdCenter.checkVideoAdProgress(AdCenter.this, false);
            }
        }
    };

    public String scene;
    public String pageKey;
    public int categoryId;
    public DrawPagerAdapter.DrawListener feedListener;
    public DPWidgetDrawParams drawParams;
    public AdRequest adHelper;
    public AdRequest extraAdHelper;
    public Map<String, Object> commonParams;

    public AdCenter(int feedType, DrawPagerAdapter.DrawListener feedListener, DPWidgetDrawParams drawParams, int categoryId,
            String scene, String pageKey, AdRequest adSlot, AdRequest adHelper, AdRequest extraAdHelper,
            Map<String, Object> commonParams) {
        this.feedType = feedType;
        this.scene = scene;
        this.pageKey = pageKey;
        this.categoryId = categoryId;
        this.feedListener = feedListener;
        this.drawParams = drawParams;
        this.adHelper = adHelper;
        this.extraAdHelper = extraAdHelper;
        this.commonParams = commonParams;
        if (TextUtils.isEmpty(scene)) {
            DPWidgetDrawParams params = this.drawParams;
            this.scene = params == null ? "" : params.mScene;
        }
        eventContext.setParams(this.scene, this.pageKey, commonParams);
    }

    /**
     * Opens the author page when the config allows it. For feed type 2 shown inside an Activity,
     * it finishes that Activity instead of starting a new one. Otherwise the item and the draw
     * listener go to DPAuthorActivity through static fields, and the remaining settings go as
     * Intent extras.
     */
    public static void openAuthorPage(AdCenter holder, View view, AdInfo item) {
        if (view != null && ConfigManager.getInstance().isAuthorPageEnabled()) {
            if (holder.feedType == 2 && view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).finish();
            } else {
                // item.reportInfo must be non-null here; its homeUrl becomes key_url.
                String url = item.reportInfo.homeUrl;
                DPWidgetDrawParams params = holder.drawParams;
                String adCodeId = params != null ? params.mAdCodeId : null;
                String thirdScene = params != null ? params.mScene : null;
                IDPDrawListener drawListener = params != null ? params.mListener : null;
                // 64 is the report top padding used when there are no drawParams.
                float reportTopPadding = params != null ? params.mReportTopPadding : 64.0F;
                Map<String, Object> localCommonParams = holder.commonParams;
                // The item and the listener are handed over through static fields rather than
                // extras, so they are not serialized into the Intent.
                DPAuthorActivity.pendingParams = item;
                DPAuthorActivity.pendingDrawListener = drawListener;
                Intent intent = new Intent(SolveVikUtils.appContext, DPAuthorActivity.class);
                // NEW_TASK is needed because the start goes through SolveVikUtils.appContext, which need
                // not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_url", url);
                intent.putExtra("key_ad_code_id", adCodeId);
                intent.putExtra("key_third_scene", thirdScene);
                intent.putExtra("key_report_top_padding", reportTopPadding);
                // commonParams must be null or a Serializable map such as HashMap, or this cast
                // throws ClassCastException.
                intent.putExtra("key_common_params", (Serializable) localCommonParams);
                SolveVikUtils.appContext.startActivity(intent);
            }
        }
    }

    /**
     * Starts the first ad slot once playback passes videoAdShowPercent of the duration. The
     * percent is the integer progress*100/duration, so 15000 of 30000 gives 50, which meets a
     * threshold of 50, while 14999 gives 49. A duration of 0 gives 0, which never meets a positive
     * threshold. A threshold of 0 is handled by onPageSelected instead. The flag is set before
     * showVideoAd, so the check stops even if showVideoAd then declines to play.
     */
    public static void checkVideoAdProgress(AdCenter holder, boolean fromPlayer) {
        if (!holder.hasReportedHalfWatch && holder.playerView != null
                && ConfigManager.getInstance().setting.videoAdShowPercent > 0) {
            DPPlayerView player = holder.playerView;
            long duration;
            if (player != null) {
                duration = player.getDuration();
            } else {
                duration = 0L;
            }
            // Progress comes from the seek bar, which onPositionChanged keeps at the player
            // position, so seekLayout must be non-null.
            long progress = holder.seekLayout.getProgress();
            if ((duration != 0L ? progress * 100L / duration : 0L)
                    >= ConfigManager.getInstance().setting.videoAdShowPercent) {
                holder.hasReportedHalfWatch = true;
                holder.showVideoAd();
            }
        }
    }

    /**
     * Hiding also hides playIcon. Showing restores only the control layout, so playIcon stays
     * hidden.
     */
    public static void setControlLayoutHidden(AdCenter holder, boolean hidden) {
        if (hidden) {
            holder.controlLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
        } else {
            holder.controlLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tells the widget listener about a like or unlike, with group_id and, when eventContext is
     * present, category_name. Nothing is sent without drawParams, its listener and an item.
     */
    public static void notifyClickLike(AdCenter holder, boolean isLike) {
        DPWidgetDrawParams params = holder.drawParams;
        if (params != null && params.mListener != null && holder.drawItem != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", holder.drawItem.timestamp);
            if (holder.eventContext != null) {
                map.put("category_name", Analytics.getCategoryName(holder.feedType, holder.categoryId));
            }
            holder.drawParams.mListener.onDPClickLike(isLike, map);
            Logger.d(TAG, "onDPClickLike isLike = " + isLike + ", map = " + map.toString(), null);
        }
    }

    /**
     * Uses the same integer percent as checkVideoAdProgress, measured against
     * interstitialAdShowPercent and gated by hasReportedFullWatch. For example, progress 9000 of
     * 30000 gives 30 and meets a threshold of 30, which then calls showInterstitialAd.
     */
    public static void checkInterstitialAdProgress(AdCenter holder, boolean fromPlayer) {
        if (!holder.hasReportedFullWatch && holder.playerView != null
                && ConfigManager.getInstance().setting.interstitialAdShowPercent > 0) {
            DPPlayerView player = holder.playerView;
            long duration;
            if (player != null) {
                duration = player.getDuration();
            } else {
                duration = 0L;
            }
            long progress = holder.seekLayout.getProgress();
            if ((duration != 0L ? progress * 100L / duration : 0L)
                    >= ConfigManager.getInstance().setting.interstitialAdShowPercent) {
                holder.hasReportedFullWatch = true;
                holder.showInterstitialAd();
            }
        }
    }

    /**
     * Flips the like state of the current item. An item counts as liked when autoPlay is set or
     * UserActionStore has its group id. A like adds the id to the store, sets autoPlay and raises
     * the count; an unlike does the reverse. It then posts a TimedFlagCountEvent with the new
     * state, so the onEvent of every registered holder syncs, this one included. Finally it sends
     * rt_like or rt_unlike.
     */
    public static void toggleLike(AdCenter holder) {
        AdInfo item = holder.drawItem;
        boolean liked = false;
        if (!item.autoPlay && !UserActionStore.getInstance().isLiked(item.timestamp)) {
            long groupId = holder.drawItem.timestamp;
            UserActionStore.getInstance().addLike(groupId);
            AdInfo likedItem = holder.drawItem;
            likedItem.autoPlay = true;
            int count = ++likedItem.position;
            holder.likeCountView.setText(NumberFormatter.format(count, 2));
            long checkId = holder.drawItem.timestamp;
            app.ui.support.NewsPresenterBase cache = app.ui.support.NewsPresenterBase.getInstance();
            Boolean reported;
            boolean hasReported;
            // Each direction is sent to the server at most once per groupId while the like cache keeps
            // its map. Likes are keyed "" + id and unlikes "un" + id, so id 42 uses "42" and
            // "un42". Ids of 0 or less are never recorded and are reported on every tap.
            if (checkId > 0L && (reported = cache.reportedMap.get("" + checkId)) != null && reported) {
                hasReported = true;
            } else {
                hasReported = false;
            }
            if (!hasReported) {
                long markId = holder.drawItem.timestamp;
                app.ui.support.NewsPresenterBase markCache = app.ui.support.NewsPresenterBase.getInstance();
                if (markId > 0L) {
                    markCache.reportedMap.put(StringHelper.concat("", markId), Boolean.TRUE);
                }
                String pageKey = holder.pageKey;
                long reportId = holder.drawItem.timestamp;
                Preconditions.postStreamAction(pageKey, "digg", reportId, null);
            }
        } else {
            long groupId = holder.drawItem.timestamp;
            UserActionStore.getInstance().removeLike(groupId);
            AdInfo unlikedItem = holder.drawItem;
            unlikedItem.autoPlay = false;
            int count = --unlikedItem.position;
            holder.likeCountView.setText(NumberFormatter.format(count, 2));
            long checkId = holder.drawItem.timestamp;
            app.ui.support.NewsPresenterBase cache = app.ui.support.NewsPresenterBase.getInstance();
            Boolean reported;
            boolean hasReported;
            if (checkId > 0L && (reported = cache.reportedMap.get("un" + checkId)) != null && reported) {
                hasReported = true;
            } else {
                hasReported = false;
            }
            if (!hasReported) {
                long markId = holder.drawItem.timestamp;
                app.ui.support.NewsPresenterBase markCache = app.ui.support.NewsPresenterBase.getInstance();
                if (markId > 0L) {
                    markCache.reportedMap.put(StringHelper.concat("un", markId), Boolean.TRUE);
                }
                String pageKey = holder.pageKey;
                long reportId = holder.drawItem.timestamp;
                Preconditions.postStreamAction(pageKey, "undigg", reportId, null);
            }
        }
        // The state posted below is read again after the toggle and includes AdLogger. So if
        // AdLogger still records the groupId as liked after an unlike, the like event and the rt
        // event both carry liked.
        AdInfo stateItem = holder.drawItem;
        if (stateItem.autoPlay || UserActionStore.getInstance().isLiked(stateItem.timestamp)) {
            liked = true;
        }
        AdInfo eventItem = holder.drawItem;
        // The group id fills both id arguments of the event. The flag and count are the values
        // after the toggle, which onEvent then applies.
        TimedFlagCountEvent event = new TimedFlagCountEvent(eventItem.timestamp, eventItem.timestamp, liked, eventItem.position);
        event.enqueue();
        ReportParams params = holder.eventContext;
        AdInfo reportItem = holder.drawItem;
        int type = holder.feedType;
        int categoryId = holder.categoryId;
        if (reportItem != null) {
            String categoryName = Analytics.getCategoryName(type, categoryId);
            String enterFrom = Analytics.getEnterFrom(reportItem, type, categoryId);
            String listEntrance = Analytics.getListEntrance(type, categoryId);
            String eventName = liked ? "rt_like" : "rt_unlike";
            EventReporter builder = new EventReporter(params.name, eventName, params.category, params.extras);
            builder.putString("category_server", reportItem.summary);
            builder.putLong("group_id", reportItem.timestamp);
            builder.putLong("item_id", reportItem.itemId);
            builder.putInt("group_source", reportItem.priority);
            builder.putString("category_name", categoryName);
            builder.putString("position", "detail");
            builder.putString("enter_from", enterFrom);
            builder.putString("list_entrance", listEntrance);
            builder.putString("scene_type", Analytics.getSceneType(type));
            builder.putString("component_type", Analytics.getComponentType(type));
            builder.send();
        }
    }

    /** Selection and its end: the draw screen moves its focus between the holders. */
    @Override
    public void onAdFocusChanged(boolean isFocused) {
        if (isFocused) {
            onPageSelected();
        } else {
            onPageUnselected();
        }
    }

    /**
     * Ends the page's playback. Clearing isPaused first makes any late onPlayStart stop playback.
     * The over report runs before the ad flags are reset. Clearing hasReportedHalfWatch,
     * hasReportedFullWatch and adContainer lets both ad slots show again on the next selection.
     */
    public void onPageUnselected() {
        isPaused = false;
        playerView.stop();
        playIcon.clearAnimation();
        coverView.clearAnimation();
        // reportVideoOver sends only if a play was reported during this selection.
        reportVideoOver();
        ads.model.AdCenter ad = this.adHolder;
        if (ad != null) {
            ad.pause();
        }
        hasReportedHalfWatch = false;
        hasReportedFullWatch = false;
        isCompleted = false;
        FrameLayout container = this.adContainer;
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * Clearing reported lets the next onPlayStart send the play report. startPlay starts playback
     * and ringtone items send ringtone_video_show. Ad slots with a threshold of 0 are shown right
     * away, because the progress checks only handle positive thresholds.
     */
    public void onPageSelected() {
        eventContext.reported = false;
        startPlay();
        if (isRingtoneDraw()) {
            ReportParams params = eventContext;
            AdInfo item = this.drawItem;
            if (item != null) {
                EventReporter builder = new EventReporter(params.name, "ringtone_video_show", params.category,
                        params.extras);
                builder.putString("category_server", item.summary);
                builder.putLong("group_id", item.timestamp);
                builder.putLong("item_id", item.itemId);
                builder.putInt("group_source", item.priority);
                builder.send();
            }
        }
        TextView nameView = this.authorNameView;
        if (nameView != null) {
            nameView.setVisibility(View.VISIBLE);
        }
        TextView desc = descView;
        if (desc != null) {
            desc.setVisibility(View.VISIBLE);
        }
        if (ConfigManager.getInstance().setting.videoAdShowPercent == 0) {
            showVideoAd();
        }
        if (ConfigManager.getInstance().setting.interstitialAdShowPercent == 0) {
            showInterstitialAd();
        }
    }

    @Override
    public void onAdResume() {
        // Runs when the host resumes, and acts only after onAdPause has set isVisibleToUser. It
        // clears that flag, restarts playback unless the user is touching, restarts the music-name
        // marquee for items with music, and resumes the music layout.
        if (isVisibleToUser && playerView != null) {
            isVisibleToUser = false;
            if (!isTouching) {
                startPlay();
            }
            if (drawItem.hasMusic()) {
                musicNameMarquee.start();
            }
            musicLayout.playMusic();
        }
    }

    @Override
    public Object getLayoutId() {
        // The item layout whose view ids initViews looks up.
        return R.layout.ttdp_item_draw_video;
    }

    @Override
    public void onAdPause() {
        // Runs when the host pauses. Clearing isPaused makes a later onPlayStart stop playback.
        // Setting isVisibleToUser makes each position update pause the player until onAdResume.
        // The player and the animations are touched only if it is playing.
        isPaused = false;
        isVisibleToUser = true;
        DPPlayerView player = playerView;
        if (player != null && player.isPlaying()) {
            playerView.pause();
            playIcon.clearAnimation();
            coverView.clearAnimation();
        }
    }

    /**
     * Fills the page for a new item and resets each per-item flag. The views must already be
     * assigned by initViews, because they are used here without null checks. drawItem is replaced
     * before the layout and listener setup reads it. The ad holders are nulled before the ad loads
     * at the end check them. The video listener is attached before setUrl.
     */
    @Override
    public void bindData(boolean shouldResetDrawPage, Object data, int position, View itemView) {
        AdInfo item = (AdInfo) data;
        // Registration happens on every bind; onRecycle removes the subscriber.
        EventBus.getInstance().register(onEvent);
        if (shouldResetDrawPage) {
            // The player is reloaded only when the caller asks for the draw page to be reset.
            playerView.reload();
        }
        // Resetting retryCount gives the new item its own refresh attempt in onError. Setting
        // lastWatchedDuration to -1 makes its first over report send the full watched duration.
        retryCount = 0;
        itemPosition = position;
        maxPlayedPosition = 0L;
        lastWatchedDuration = -1L;
        ReportParams params = eventContext;
        // With reported cleared, no over report is sent for this item until its play has been
        // reported.
        params.reported = false;
        params.setParams(scene, pageKey, commonParams);
        this.drawItem = item;
        isVideoPrepared = false;
        isPaused = false;
        adHolder = null;
        extraAdHolder = null;
        hasReportedHalfWatch = false;
        hasReportedFullWatch = false;
        isCompleted = false;
        VideoInfo videoModel = this.drawItem.videoInfo;
        if (videoModel != null) {
            this.coverView.oOOOO(videoModel.getWidth(), videoModel.getHeight());
        }
        errorView.oOOOO(false);
        this.playIcon.clearAnimation();
        this.coverView.clearAnimation();
        this.playIcon.setVisibility(View.GONE);
        // The cover is shown again for the new item; onPlayStart fades it out once playback
        // begins.
        this.coverView.setVisibility(View.VISIBLE);
        progressLineBar.oOOOO();
        musicLayout.stopMusic();
        this.musicNameMarquee.stop();
        // The music layout follows the config alone, while the music-name row also needs the item
        // to have music.
        musicLayout.setVisibility(ConfigManager.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);
        musicNameLayout.setVisibility(item.hasMusic()
                && ConfigManager.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);
        // The ringtone label, icon and title view show only for ringtone items (priority 171), and
        // the title is set only when the item has cardInfo.
        ringtoneLabel.setVisibility(isRingtoneDraw() ? View.VISIBLE : View.GONE);
        ringtoneLabel.setOnClickListener(ringtoneClickListener);
        ringtoneIcon.setVisibility(isRingtoneDraw() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(ringtoneClickListener);
        ringtoneView.setVisibility(isRingtoneDraw() ? View.VISIBLE : View.GONE);
        ringtoneView.setTextSize(ConfigManager.getInstance().setting.ringtoneTextSize);
        if (isRingtoneDraw() && this.drawItem.cardInfo != null) {
            ringtoneView.setTitle(item.cardInfo.title);
        }
        ringtoneView.setOnClickListener(new LabelClickListener(this));
        // The bottom offset from DrawFragment is converted to pixels, a negative result becomes 0,
        // and the result is capped at half the screen height. It is then applied to the control
        // layout, the seek layout and the line bar. For example, 500 px on an 800 px screen gives
        // min(500, 400) = 400.
        int offset = DisplayUtils.dp2px(DrawFragment.getBottomMargin(feedType,
                drawParams == null ? 0 : drawParams.mBottomOffset));
        int bottomOffset = offset < 0 ? 0 : offset;
        DisplayUtils.init(SolveVikUtils.appContext);
        int bottomMargin = Math.min(bottomOffset, DisplayUtils.screenHeight / 2);
        ViewGroup.MarginLayoutParams controlLayoutLp = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        controlLayoutLp.bottomMargin = bottomMargin;
        controlLayout.setLayoutParams(controlLayoutLp);
        ViewGroup.MarginLayoutParams seekLayoutLp = (ViewGroup.MarginLayoutParams) this.seekLayout.getLayoutParams();
        seekLayoutLp.bottomMargin = bottomMargin;
        this.seekLayout.setLayoutParams(seekLayoutLp);
        ViewGroup.MarginLayoutParams lineBarLp = (ViewGroup.MarginLayoutParams) progressLineBar.getLayoutParams();
        lineBarLp.bottomMargin = bottomMargin;
        progressLineBar.setLayoutParams(lineBarLp);
        FrameLayout container = this.adContainer;
        if (container != null) {
            ViewGroup.LayoutParams adLayoutParams = container.getLayoutParams();
            // A container without layout params gets WRAP_CONTENT ones. Its width is then two
            // thirds of the screen width using integer division, for example 720 px on a 1080 px
            // screen.
            if (adLayoutParams == null) {
                adLayoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            DisplayUtils.init(this.adContainer.getContext());
            adLayoutParams.width = DisplayUtils.screenWidth * 2 / 3;
            adLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.adContainer.setLayoutParams(adLayoutParams);
        }
        controlLayout.setVisibility(View.VISIBLE);
        // item.duration is in seconds. The seek bar shows and allows seeking only above 15, so 15
        // hides it and 16 shows it. Its max is duration times 1000, to match the player position.
        this.seekLayout.setVisibility(item.duration > 15 ? View.VISIBLE : View.GONE);
        this.seekLayout.setSeekEnabled(item.duration > 15);
        this.seekLayout.oO0oo0O(false);
        this.seekLayout.setMax(item.duration * 1000);
        this.seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());
        TextInfo user = item.reportInfo;
        // The author name is shown with a leading @. Without reportInfo the view keeps whatever
        // text it had before.
        if (user != null) {
            TextView nameView = this.authorNameView;
            Object[] args = {user.url};
            Pattern pattern = AboutClickListener.LINK_PATTERN;
            nameView.setText(String.format(Locale.getDefault(), "@%s", args));
        }
        this.authorNameView.setTextSize(ConfigManager.getInstance().setting.authorNameTextSize);
        int commentCount = item.price;
        // Counts above 0 are formatted; a count of 0 or below shows the placeholder string
        // instead.
        if (commentCount > 0) {
            commentCountView.setText(NumberFormatter.format(commentCount, 2));
        } else {
            commentCountView.setText(R.string.ttdp_str_comment_tag1);
        }
        int shareCount = item.shareCount;
        if (shareCount > 0) {
            shareCountView.setText(NumberFormatter.format(shareCount, 2));
        } else {
            shareCountView.setText(R.string.ttdp_str_share_tag1);
        }
        likeCountView.setText(NumberFormatter.format(item.position, 2));
        descView.setText(String.valueOf(item.title));
        descView.setTextSize(ConfigManager.getInstance().setting.descTextSize);
        TextView desc = descView;
        desc.setVisibility(TextUtils.isEmpty(desc.getText().toString()) ? View.GONE : View.VISIBLE);
        this.musicNameMarquee.setTextSize(ConfigManager.getInstance().setting.musicTextSize);
        if (item.hasMusic()) {
            String musicTitle = item.music.title;
            // A music title that already starts with @ is used as it is. Any other title goes
            // through "@%s", so "song" becomes "@song" and null becomes "@null".
            if (musicTitle != null && musicTitle.startsWith("@")) {
                this.musicNameMarquee.setText(item.music.title);
            } else {
                DPMarqueeView marquee = this.musicNameMarquee;
                Object[] args = {item.music.title};
                Pattern pattern = AboutClickListener.LINK_PATTERN;
                marquee.setText(String.format(Locale.getDefault(), "@%s", args));
            }
            this.musicNameMarquee.start();
        }
        // The author, copy-link, avatar and like listeners are rebuilt for the new item on every
        // bind.
        this.authorNameView.setOnClickListener(new UsernameClickListener(this, item));
        copyLinkView.setOnClickListener(new CopyLinkAction(this));
        avatarView.setOnClickListener(new AvatarClickListener(this, item));
        commentCountView.setOnClickListener(commentClickListener);
        commentIcon.setOnClickListener(commentClickListener);
        shareCountView.setOnClickListener(shareClickListener);
        shareIcon.setOnClickListener(shareClickListener);
        likeButton.oOOOO();
        likeButton.setOnLikeListener(new LikeButtonListener(this));
        likeCountView.setOnClickListener(likeCountClickListener);
        AdInfo current = this.drawItem;
        // The button starts liked when autoPlay is set or UserActionStore has the group id, the
        // same check toggleLike uses.
        if (!current.autoPlay && !UserActionStore.getInstance().isLiked(current.timestamp)) {
            likeButton.setLiked(false);
        } else {
            likeButton.setLiked(true);
        }
        // Like visibility uses isLikeEnabled. Share and comment need their setting to equal 1, and
        // comment is also hidden for ringtone items.
        boolean isLikeShow = ConfigManager.getInstance().isLikeEnabled();
        boolean isShareShow = ConfigManager.getInstance().setting.shareEnabled == 1;
        boolean isCommentShow = ConfigManager.getInstance().setting.commentEnabled == 1 && !isRingtoneDraw();
        // The comment icon, and on ringtone items the ringtone icon, get a 14 dp top margin only
        // when the like button is shown, and 0 otherwise.
        if (isLikeShow) {
            ViewGroup.MarginLayoutParams commentIconLp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            commentIconLp.topMargin = DisplayUtils.dp2px(14.0F);
            commentIcon.setLayoutParams(commentIconLp);
            if (isRingtoneDraw()) {
                ViewGroup.MarginLayoutParams ringtoneIconLp = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                ringtoneIconLp.topMargin = DisplayUtils.dp2px(14.0F);
                ringtoneIcon.setLayoutParams(ringtoneIconLp);
            }
            likeCountView.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            this.likeAnimLayout.setCanShowLikeAnim(true);
        } else {
            ViewGroup.MarginLayoutParams commentIconLp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            commentIconLp.topMargin = 0;
            commentIcon.setLayoutParams(commentIconLp);
            if (isRingtoneDraw()) {
                ViewGroup.MarginLayoutParams ringtoneIconLp = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                ringtoneIconLp.topMargin = 0;
                ringtoneIcon.setLayoutParams(ringtoneIconLp);
            }
            likeCountView.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            this.likeAnimLayout.setCanShowLikeAnim(false);
        }
        if (isCommentShow) {
            commentCountView.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentCountView.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
        if (isShareShow) {
            shareCountView.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareCountView.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }
        ImageLoader loader = ImageLoader.with(itemView.getContext());
        // The cover URL falls back in order: item.cover, then the video's posterUrl, then the
        // first image in imageInfos with a non-empty url. For example, images [null, "", "u"] give
        // "u". If every source is empty, the request is made with that empty or null value.
        String coverUrl = item.cover;
        if (TextUtils.isEmpty(coverUrl)) {
            VideoInfo video = item.videoInfo;
            if (video != null) {
                coverUrl = video.posterUrl;
            }
            if (TextUtils.isEmpty(coverUrl) && item.imageInfos != null) {
                for (AdView image : item.imageInfos) {
                    if (image != null) {
                        coverUrl = image.url;
                    }
                    if (!TextUtils.isEmpty(coverUrl)) {
                        break;
                    }
                }
            }
        }
        ImageRequest request = loader.load(coverUrl);
        request.tag("draw_video");
        request.options.config = Bitmap.Config.RGB_565;
        VideoInfo coverModel = this.drawItem.videoInfo;
        // With known video dimensions, the cover is decoded at half size and center-cropped, so
        // 1080x1920 becomes 540x960. RGB_565 uses two bytes per pixel instead of four.
        if (coverModel != null && coverModel.getWidth() > 0 && coverModel.getHeight() > 0) {
            int width = coverModel.getWidth() / 2;
            int height = coverModel.getHeight() / 2;
            request.options.resize(width, height);
            request.centerCrop();
        }
        request.into(this.coverView, null);
        TextInfo author = item.reportInfo;
        String avatarUrl;
        if (author != null) {
            // The avatar URL is the author's title field. Without an author, the load gets null
            // and the head placeholder is shown.
            avatarUrl = author.title;
        } else {
            avatarUrl = null;
        }
        ImageRequest avatarRequest = ImageLoader.with(itemView.getContext()).load(avatarUrl);
        avatarRequest.tag("draw_video");
        avatarRequest.options.config = Bitmap.Config.RGB_565;
        avatarRequest.options.resize(DisplayUtils.dp2px(24.5F), DisplayUtils.dp2px(24.5F));
        avatarRequest.placeholder(R.drawable.ttdp_head);
        avatarRequest.noFade = true;
        avatarRequest.into(avatarView, null);
        // The music icon uses the music's url when the item has music, and otherwise falls back to
        // the avatar URL.
        String musicAvatarUrl = item.hasMusic() ? item.music.url : avatarUrl;
        ImageRequest musicRequest = ImageLoader.with(itemView.getContext()).load(musicAvatarUrl);
        musicRequest.tag("draw_video");
        musicRequest.placeholder(R.drawable.ttdp_music_avatar_default);
        musicRequest.options.resize(DisplayUtils.dp2px(13.5F), DisplayUtils.dp2px(13.5F));
        musicRequest.options.config = Bitmap.Config.RGB_565;
        musicRequest.noFade = true;
        musicRequest.into(musicLayout.getIconView(), null);
        DPLikeAnimLayout animLayout = this.likeAnimLayout;
        // The previous item's like-animation views, animation and pending handler messages are
        // cleared before the new listener is set.
        animLayout.clearAnimation();
        animLayout.removeAllViews();
        LikeAnimController controller = animLayout.oOoOo00O;
        if (controller != null) {
            Handler handler = controller.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        this.likeAnimLayout.setListener(new NotifyAppBindingBase(this, itemView));
        errorView.setRetryListener(new NetworkRetryClickListener(this, item));
        playerView.setVideoListener(videoListener);
        VideoInfo video = item.videoInfo;
        // The VideoInfo source wins; bidInfo is used only when video is null.
        if (video != null) {
            playerView.setUrl(video);
        } else {
            playerView.setUrl(item.bidInfo);
        }
        ConfigManager configManager = ConfigManager.getInstance();
        // The search bar shows when searchEnabled is 1 and AboutClickListener.isEmpty finds the
        // item's iconUrl non-empty; iconUrl is also the text shown.
        boolean isTopSearch = configManager.setting.searchEnabled == 1
                && !AboutClickListener.isEmpty(this.drawItem.iconUrl);
        FrameLayout.LayoutParams topLayoutLp = (FrameLayout.LayoutParams) topLeftContainer.getLayoutParams();
        DPWidgetDrawParams widgetParams = drawParams;
        int leftMargin;
        // A missing or negative mSearchLayoutLeftMargin falls back to 16 dp when the close button
        // is hidden, and to 39 dp otherwise. A missing or negative top margin keeps the layout's
        // current one.
        if (widgetParams == null || (leftMargin = widgetParams.mSearchLayoutLeftMargin) < 0) {
            leftMargin = DisplayUtils.dp2px(widgetParams != null && widgetParams.mIsHideClose ? 16.0F : 39.0F);
        }
        DPWidgetDrawParams topParams = drawParams;
        int topMargin;
        if (topParams == null || (topMargin = topParams.mSearchLayoutTopMargin) < 0) {
            topMargin = topLayoutLp.topMargin;
        }
        topLayoutLp.leftMargin = leftMargin;
        topLayoutLp.topMargin = topMargin;
        topLeftContainer.setLayoutParams(topLayoutLp);
        // liveViewHolder is handed to the live plugin only when live is enabled, feedType is
        // 0 and mDrawContentType is not 2. liveIcon is hidden here in every case.
        isAdShown = configManager.setting.liveEnabled != 0 && feedType == 0
                && (drawParams == null || drawParams.mDrawContentType != 2);
        liveIcon.setVisibility(View.GONE);
        if (isAdShown) {
            LiveServiceBridge.INSTANCE.setLiveViewHolder(liveViewHolder);
        }
        if (isTopSearch) {
            searchLayout.setVisibility(View.VISIBLE);
            searchWordsView.setText(this.drawItem.iconUrl);
            searchLayout.setOnClickListener(new ItemClickListener(this));
        } else {
            searchLayout.setVisibility(View.GONE);
        }
        AdInfo adSource = this.drawItem;
        if (adSource != null) {
            AdInfo adData = adSource.interstitialAd;
            // For each ad slot, the ad's placementId becomes the request type and the item goes
            // into the extras. The load is skipped when the item has no such ad or its placementId
            // is empty.
            if (adData != null && !TextUtils.isEmpty(adData.placementId) && adHolder == null) {
                AdRequest adRequest = new AdRequest(null);
                adRequest.type = adData.placementId;
                adRequest.extras = new HashMap<>();
                adRequest.extras.put("item", this.drawItem);
                AdManager.getInstance().load(adHelper, adRequest, new PlaylistCallback(this));
            }
        }
        AdInfo extraSource = this.drawItem;
        if (extraSource != null) {
            AdInfo adData = extraSource.smallInterstitialAd;
            if (adData != null && !TextUtils.isEmpty(adData.placementId) && extraAdHolder == null) {
                AdRequest adRequest = new AdRequest(null);
                adRequest.type = adData.placementId;
                adRequest.extras = new HashMap<>();
                adRequest.extras.put("item", this.drawItem);
                AdManager.getInstance().load(extraAdHelper, adRequest, new AdListCallback(this));
            }
        }
    }

    /**
     * Plays the first ad slot only when all of these hold: the user is not touching, this holder
     * is the fragment's current page, neither the item nor the ad's info is blocked, and the ad's
     * info has the same group id as the item. A PlayStateListener carrying the ad's extras is set
     * before play.
     */
    public final void showVideoAd() {
        if (isTouching) {
            return;
        }
        ads.model.AdCenter ad = this.adHolder;
        if (ad != null) {
            DrawPagerAdapter.DrawListener listener = feedListener;
            if (listener != null && ((PageListener) listener).drawFragment.currentPosition == itemPosition
                    && !drawItem.isBlocked
                    && ad.getInfo() != null && this.adHolder.getInfo().timestamp == drawItem.timestamp
                    && !this.adHolder.getInfo().isBlocked) {
                ads.model.AdCenter currentAd = this.adHolder;
                if (currentAd != null) {
                    Map<String, Object> extra = currentAd.getExtras();
                    this.adHolder.setProgressListener(new PlayStateListener(this, extra));
                }
                this.adHolder.play();
            }
        }
    }

    /**
     * Resets the per-item state and looks up every view from the item layout. bindData, the
     * listeners and the lifecycle hooks use most of these fields without null checks, so this must
     * run before them.
     */
    @Override
    public void initViews(Object data, int position, View itemView) {
        AdInfo item = (AdInfo) data;
        retryCount = 0;
        itemPosition = position;
        maxPlayedPosition = 0L;
        drawItem = item;
        isVideoPrepared = false;
        isPaused = false;
        errorView = (DPErrorView) itemView.findViewById(R.id.ttdp_draw_item_error);
        playerView = (DPPlayerView) itemView.findViewById(R.id.ttdp_draw_item_player);
        controlLayout = (RelativeLayout) itemView.findViewById(R.id.ttdp_draw_item_control_layout);
        progressLineBar = (DPDrawLineBar) itemView.findViewById(R.id.ttdp_draw_item_line_bar);
        playIcon = (ImageView) itemView.findViewById(R.id.ttdp_draw_item_play);
        coverView = (DPDrawCoverView) itemView.findViewById(R.id.ttdp_draw_item_cover);
        avatarView = (DPCircleImage) itemView.findViewById(R.id.ttdp_draw_item_avatar);
        authorNameView = (TextView) itemView.findViewById(R.id.ttdp_draw_item_name);
        commentIcon = (ImageView) itemView.findViewById(R.id.ttdp_draw_item_comment_icon);
        commentCountView = (TextView) itemView.findViewById(R.id.ttdp_draw_item_comment);
        shareIcon = (ImageView) itemView.findViewById(R.id.ttdp_draw_item_share_icon);
        shareCountView = (TextView) itemView.findViewById(R.id.ttdp_draw_item_share);
        likeButton = (DPLikeButton) itemView.findViewById(R.id.ttdp_draw_item_like_button);
        likeCountView = (TextView) itemView.findViewById(R.id.ttdp_draw_item_like);
        descView = (TextView) itemView.findViewById(R.id.ttdp_draw_item_desc);
        copyLinkView = itemView.findViewById(R.id.ttdp_draw_copy_link);
        seekLayout = (DPDrawSeekLayout) itemView.findViewById(R.id.ttdp_draw_item_seek_layout);
        musicLayout = (DPMusicLayout) itemView.findViewById(R.id.ttdp_draw_item_music_layout);
        musicNameMarquee = (DPMarqueeView) itemView.findViewById(R.id.ttdp_draw_item_music_name);
        musicNameLayout = (LinearLayout) itemView.findViewById(R.id.ttdp_draw_item_music_name_layout);
        ringtoneLabel = (TextView) itemView.findViewById(R.id.ttdp_draw_item_ringtone);
        ringtoneIcon = (ImageView) itemView.findViewById(R.id.ttdp_draw_item_ringtone_icon);
        ringtoneView = (DPDrawRingtoneView) itemView.findViewById(R.id.ttdp_draw_item_ringtone_title);
        likeAnimLayout = (DPLikeAnimLayout) itemView.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        searchLayout = (LinearLayout) itemView.findViewById(R.id.ttdp_search_layout);
        searchWordsView = (TextView) itemView.findViewById(R.id.ttdp_search_words);
        adContainer = (FrameLayout) itemView.findViewById(R.id.ttdp_draw_item_ad_interstitial);
        topLeftContainer = (LinearLayout) itemView.findViewById(R.id.ttdp_top_left_container);
        liveIcon = (ImageView) itemView.findViewById(R.id.ttdp_enter_live_icon);
        DPWidgetDrawParams params = drawParams;
        if (params != null) {
            // The seek bar style comes from drawParams when present. The change listener is set
            // once here, not on each bind.
            seekLayout.setSeekBarStyle(params.mProgressBarStyle);
        }
        seekLayout.setSeekBarChangeListener(new ProgressSeekListener(this));
    }

    /**
     * Ringtone items are the ones with priority 171; drawItem must be non-null.
     */
    public final boolean isRingtoneDraw() {
        return drawItem.priority == 171;
    }

    /**
     * Sends the watch report for the current play segment. duration is how much the player's
     * watched duration grew since the previous call, so 8000 then 20000 sends 8000 then 12000. It
     * is 0 when the total duration is 0. percent is maxPlayedPosition over the total, capped at
     * MAX_PERCENT, so 15000 of 60000 gives 25. Nothing is sent unless eventContext.reported is
     * set. The flag is not cleared here, so a pause and a later unselection each send their own
     * segment.
     */
    public final void reportVideoOver() {
        // The current position is folded into the maximum first, so percent covers the latest
        // point reached.
        if (maxPlayedPosition < playerView.getCurrentPosition() && maxPlayedPosition != 2147483647L) {
            maxPlayedPosition = playerView.getCurrentPosition();
        }
        DPPlayerView durationPlayer = playerView;
        long rootId = 0L;
        long totalDuration;
        if (durationPlayer != null) {
            totalDuration = durationPlayer.getDuration();
        } else {
            totalDuration = 0L;
        }
        DPPlayerView watchedPlayer = playerView;
        long watchedDuration;
        if (watchedPlayer != null) {
            watchedDuration = watchedPlayer.getWatchedDuration();
        } else {
            watchedDuration = 0L;
        }
        long lastWatched = this.lastWatchedDuration;
        long duration;
        // When the player reports no positive watched duration, that raw value is sent as it is;
        // lastWatchedDuration still takes the new value.
        if (lastWatched > -1L && watchedDuration > 0L) {
            duration = watchedDuration - lastWatched;
        } else {
            duration = watchedDuration;
        }
        this.lastWatchedDuration = watchedDuration;
        if (totalDuration == 0L) {
            duration = 0L;
        }
        int percent = Math.min(Float.valueOf((totalDuration == 0L ? 0.0F : (float) maxPlayedPosition / totalDuration)
                * 100.0F).intValue(), MAX_PERCENT);
        DrawPagerAdapter.DrawListener typeListener = feedListener;
        String videoPlayType;
        if (typeListener != null) {
            AdInfo item = this.drawItem;
            videoPlayType = ((PageListener) typeListener).getVideoType(item);
        } else {
            videoPlayType = "online_video";
        }
        DrawPagerAdapter.DrawListener reasonListener;
        String cachePlayReason;
        if ("cache_video".equals(videoPlayType) && (reasonListener = feedListener) != null) {
            cachePlayReason = ((PageListener) reasonListener).drawFragment.sceneTag;
        } else {
            cachePlayReason = "null";
        }
        DrawPagerAdapter.DrawListener rootListener = feedListener;
        if (rootListener != null) {
            rootId = ((PageListener) rootListener).drawFragment.firstGroupId;
        }
        ReportParams params = eventContext;
        if (params != null) {
            AdInfo item = this.drawItem;
            int type = this.feedType;
            int position = itemPosition;
            int category = categoryId;
            boolean reported = false;
            if (item != null && params.reported) {
                String categoryName = Analytics.getCategoryName(type, category);
                String enterFrom = Analytics.getEnterFrom(item, type, category);
                String listEntrance = Analytics.getListEntrance(type, category);
                String eventName;
                // video_over is used for position 0 when the type is not 0 or the item came from
                // the feed, matching the play report's choice of video_play; every other case is
                // video_over_draw.
                if ((type == 0 || position != 0) && (!item.fromFeed || position != 0)) {
                    eventName = "video_over_draw";
                } else {
                    eventName = "video_over";
                }
                EventReporter builder = new EventReporter(params.name, eventName, params.category, params.extras);
                builder.putString("category_server", item.summary);
                builder.putLong("group_id", item.timestamp);
                builder.putLong("item_id", item.itemId);
                builder.putInt("group_source", item.priority);
                builder.putString("category_name", categoryName);
                builder.putString("enter_from", enterFrom);
                builder.putString("position", "detail");
                builder.putLong("duration", duration);
                builder.putLong("percent", percent);
                builder.putString("list_entrance", listEntrance);
                builder.putString("scene_type", Analytics.getSceneType(type));
                builder.putString("component_type", Analytics.getComponentType(type));
                builder.putString("video_play_type", videoPlayType);
                builder.putString("cache_play_reason", cachePlayReason);
                if (!item.isInteractiveType() && rootId > 0L) {
                    builder.putString("root_id", String.valueOf(rootId));
                    builder.putString("impr_count_from_root_gid", String.valueOf(item.imprCountFromRoot));
                }
                if (item.isInteractiveType()) {
                    LogParam[] extras = new LogParam[1];
                    String logExtra = item.adLogExtra;
                    int logType = item.adLogType;
                    extras[0] = new AdReportParam(logExtra, logType);
                    builder.putParams(extras);
                }
                builder.send();
                reported = true;
            }
            if (reported) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", this.drawItem.timestamp);
                map.put("percent", percent);
                map.put("duration", duration);
                map.put("category_name", Analytics.getCategoryName(this.feedType, categoryId));
                map.put("extra", this.drawItem.extraJson);
                map.put("title", this.drawItem.title);
                map.put("content_type", this.drawItem.getMediaKind());
                StringHelper.putVideoDuration(this.drawItem, map, "video_duration");
                StringHelper.putVideoSize(this.drawItem, map, "video_size");
                map.put("category", this.drawItem.interactionType);
                TextInfo user = this.drawItem.reportInfo;
                if (user != null) {
                    map.put("author_name", user.url);
                }
                map.put("is_stick", this.drawItem.muted);
                map.put("cover_list", this.drawItem.imageInfos);
                DPWidgetDrawParams widgetParams = drawParams;
                if (widgetParams != null) {
                    IDPDrawListener drawListener = widgetParams.mListener;
                    if (drawListener != null) {
                        drawListener.onDPVideoOver(map);
                        StringHelper.logMap(map, new StringBuilder().append("onDPVideoOver map = "), TAG, null);
                    }
                }
                DrawPagerAdapter.DrawListener luckListener = feedListener;
                if (luckListener != null) {
                    // On the over path, AdVideoEvents is notified with notifyPause.
                    AdVideoEvents timerHolder = ((PageListener) luckListener).drawFragment.videoEvents;
                    if (timerHolder != null) {
                        timerHolder.notifyPause();
                    }
                }
                int currentType = this.feedType;
                IDPLuckListener listener;
                if (currentType != 1 && currentType != 11) {
                    listener = SolveVikUtils.luckListener;
                } else {
                    listener = SolveVikUtils.luckListenerBackup;
                }
                if (listener != null) {
                    listener.onDPVideoOver(map);
                }
            }
        }
    }

    @Override
    public void onRecycle() {
        // Releases the page. The subscriber is removed straight from the bus list, and any
        // throwable there is ignored. The video listener is detached before release, so no player
        // callback reaches the holder. Both ad slots are destroyed and nulled, images are cleared,
        // and the line-bar animators and the like-animation handler are stopped, so nothing keeps
        // running on the recycled views.
        EventBus bus = EventBus.getInstance();
        EventSubscriber subscriber = onEvent;
        try {
            bus.subscribers.remove(subscriber);
        } catch (Throwable e) {
            // a failed unregister is ignored
        }
        DPPlayerView player = playerView;
        if (player != null) {
            player.setVideoListener(null);
            playerView.release();
        }
        ads.model.AdCenter ad = this.adHolder;
        if (ad != null) {
            ad.destroy();
            this.adHolder = null;
        }
        ads.model.AdCenter extraAd = this.extraAdHolder;
        if (extraAd != null) {
            extraAd.destroy();
            this.extraAdHolder = null;
        }
        DPLikeButton button = this.likeButton;
        if (button != null) {
            button.oOOOO();
        }
        FrameLayout container = this.adContainer;
        if (container != null) {
            container.removeAllViews();
        }
        ImageView play = this.playIcon;
        if (play != null) {
            play.clearAnimation();
            this.playIcon.setVisibility(View.GONE);
        }
        ImageView cover = this.coverView;
        if (cover != null) {
            cover.clearAnimation();
            this.coverView.setVisibility(View.GONE);
            this.coverView.setImageDrawable(null);
        }
        DPCircleImage avatar = this.avatarView;
        if (avatar != null) {
            avatar.setImageDrawable(null);
        }
        DPMusicLayout music = this.musicLayout;
        if (music != null) {
            music.stopMusic();
            if (this.musicLayout.getIconView() != null) {
                this.musicLayout.getIconView().setImageDrawable(null);
            }
        }
        DPMarqueeView marquee = this.musicNameMarquee;
        if (marquee != null) {
            marquee.stop();
        }
        DPDrawLineBar lineBar = this.progressLineBar;
        if (lineBar != null) {
            ValueAnimator loadingAnimator = lineBar.o00Oo000;
            if (loadingAnimator != null) {
                loadingAnimator.removeAllUpdateListeners();
                lineBar.o00Oo000.cancel();
            }
            // Removing the listeners before cancel keeps cancel from calling their cancel and end
            // callbacks.
            ObjectAnimator showAnimator = lineBar.o00oOo00;
            if (showAnimator != null) {
                showAnimator.removeAllListeners();
                lineBar.o00oOo00.cancel();
            }
            ObjectAnimator hideAnimator = lineBar.oOoOo00O;
            if (hideAnimator != null) {
                hideAnimator.removeAllListeners();
                lineBar.oOoOo00O.cancel();
            }
        }
        DPLikeAnimLayout animLayout = this.likeAnimLayout;
        if (animLayout != null) {
            animLayout.clearAnimation();
            animLayout.removeAllViews();
            LikeAnimController controller = animLayout.oOoOo00O;
            if (controller != null) {
                Handler handler = controller.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * Adds the second ad slot's view to adContainer only when all of these hold: the container is
     * empty, neither the item nor the ad is blocked, the ad's group id matches, and the view has
     * no parent. Adding a view that already has a parent would throw IllegalStateException.
     * Because the container must be empty, the view is added at most once until onPageUnselected
     * or onRecycle empties it.
     */
    public final void showInterstitialAd() {
        if (extraAdHolder != null) {
            FrameLayout container = this.adContainer;
            if (container != null && container.getChildCount() == 0 && !drawItem.isBlocked
                    && extraAdHolder.getInfo() != null
                    && extraAdHolder.getInfo().timestamp == drawItem.timestamp && !extraAdHolder.getInfo().isBlocked) {
                View adView = extraAdHolder.getView();
                if (adView != null && adView.getParent() == null) {
                    this.adContainer.removeAllViews();
                    this.adContainer.addView(adView);
                }
            }
        }
    }

    /**
     * Starts playback: isPaused becomes true so onPlayStart can proceed, the error view is hidden,
     * runWhenReady asks the player to start, and the loading line is scheduled.
     */
    public final void startPlay() {
        isPaused = true;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        errorView.oOOOO(false);
        playerView.runWhenReady();
        startLineBarAnimation();
    }

    public final void startLineBarAnimation() {
        // Show the loading line only when the video is still not prepared after 300 ms
        progressLineBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When the runnable runs after 300 ms, it does nothing if onPrepared or
                // onPlayStart has already set isVideoPrepared.
                if (!AdCenter.this.isVideoPrepared) {
                    DPDrawLineBar lineBar = AdCenter.this.progressLineBar;
                    if (lineBar.getVisibility() != View.VISIBLE) {
                        lineBar.setVisibility(View.VISIBLE);
                    }
                    // The looping animator runs from 0 to 200 over 600 ms and repeats without end.
                    // It and the 300 ms alpha fade-in are created once and kept on the line bar,
                    // where onRecycle cancels them.
                    if (lineBar.o00Oo000 == null) {
                        (lineBar.o00Oo000 = ValueAnimator.ofInt(0, 200)).setDuration(600L);
                        lineBar.o00Oo000.setRepeatCount(ValueAnimator.INFINITE);
                        lineBar.o00Oo000.addUpdateListener(lineBar.o0Ooo0O);
                    }
                    if (lineBar.o00oOo00 == null) {
                        (lineBar.o00oOo00 = ObjectAnimator.ofFloat(lineBar.oO0Oo0Oo, "alpha",
                                new float[]{0.0F, 1.0F})).setDuration(300L);
                        lineBar.oO0oo0O();
                    }
                    // A running hide animator is cancelled and the fade-in restarted. Otherwise
                    // the fade-in starts only when neither animator is running, so repeated calls
                    // do not restart an animation already in progress.
                    ObjectAnimator hideAnimator = lineBar.oOoOo00O;
                    if (hideAnimator != null && hideAnimator.isRunning()) {
                        lineBar.oOoOo00O.cancel();
                        lineBar.oO0oo0O();
                        lineBar.o00oOo00.start();
                    } else if (!lineBar.o00oOo00.isRunning() && !lineBar.o00Oo000.isRunning()) {
                        lineBar.oO0oo0O();
                        lineBar.o00oOo00.start();
                    }
                }
            }
        }, 300L);
    }
}
