/*
 * Handles page-level callbacks for a DrawFragment: advancing to the next page, refreshing a video
 * record, the first-show guide animation, a one-time first-draw timing report and the share
 * dialog. Every method reads or writes fields of the held fragment, so it shares state such as
 * shareDialog, adShowing, showTimeMillis and fastRenderDone with other listeners of that fragment.
 * reportFirstDraw needs showTimeMillis set before the first page draws, and it consumes that value
 * once.
 */
package app.draw.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import app.draw.share.ShareDialog;
import app.number.anim.NumberAnimator;
import sdk.shared.common.internal.core.event.EventReporter;
import app.stream.setting.ConfigManager;
import app.ui.support.GuideSettings;
import app.video.model.AdInfo;
import app.video.model.VideoInfo;
import solvevik.utils.SolveVikUtils;
import stats.report.Analytics;

public class PageListener implements DrawPagerAdapter.DrawListener {
    public final DrawFragment drawFragment;

    public PageListener(DrawFragment drawFragment) {
        this.drawFragment = drawFragment;
    }

    public void scrollToNext(boolean byFollow) {
        // Auto-advance is blocked while a video ad is set, while a loaded ad sits in the load-more
        // view, while the share dialog is visible, or while an ad is showing.
        if (drawFragment.videoAd != null) {
            return;
        }
        if (drawFragment.loadMoreView != null && drawFragment.adLoaded) {
            return;
        }
        if (drawFragment.shareDialog != null && drawFragment.shareDialog.isShowing()) {
            return;
        }
        if (drawFragment.adShowing) {
            return;
        }

        // A follow action always advances; otherwise the page advances only when continuousPlay
        // equals 1. On the last page nothing moves: with current item 4 and count 5, next is 5,
        // which is not below 5.
        if (byFollow || ConfigManager.getInstance().setting.continuousPlay == 1) {
            if (drawFragment.viewPager != null && drawFragment.viewPager.getAdapter() != null) {
                int next = drawFragment.viewPager.getCurrentItem() + 1;
                int count = drawFragment.viewPager.getAdapter().getCount();
                if (next < count) {
                    drawFragment.viewPager.setCurrentItem(next, true);
                }
            }
        }
    }

    public Context getContext() {
        // Falls back to the application context when the fragment has no activity.
        return drawFragment.getActivity() == null ? SolveVikUtils.appContext : drawFragment.getActivity();
    }

    public String getVideoType(AdInfo adInfo) {
        // Classifies a video for reporting. Non-banner items are other and clickable banners are
        // outside_video. Other banners are then checked in order: pending items give cache_video,
        // the preload item gives preload_video, awake items give outside_video, and anything else
        // gives online_video.
        String type;
        if (!adInfo.isBannerType()) {
            type = "other";
        } else if (adInfo.clickable) {
            type = "outside_video";
        } else {
            if (drawFragment.pendingItems.contains(adInfo)) {
                return "cache_video";
            }

            if (drawFragment.preloadItem == adInfo) {
                type = "preload_video";
            } else if (drawFragment.awakeItems != null && drawFragment.awakeItems.contains(adInfo)) {
                type = "outside_video";
            } else {
                type = "online_video";
            }
        }

        return type;
    }

    /**
     * Replaces the VideoInfo of the first AdInfo whose current video URL equals the given one.
     * Later matches are left as they are, and an empty given URL matches nothing.
     */
    public void updateItem(VideoInfo video) {
        try {
            if (drawFragment.adapter == null) {
                return;
            }
            int count = drawFragment.adapter.getCount();
            for (int i = 0; i < count; i++) {
                Object item = drawFragment.adapter.getItem(i);
                if (item instanceof AdInfo) {
                    AdInfo adInfo = (AdInfo) item;
                    if (adInfo.videoInfo != null && !TextUtils.isEmpty(video.url) &&
                            video.url.equals(adInfo.videoInfo.url)) {
                        adInfo.videoInfo = video;
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {

        }
    }

    public void onShown() {
        // Set on every call, even when the guide is skipped.
        drawFragment.pageStateChanged = true;
        if (drawFragment.viewPager != null && drawFragment.viewPager.getCurrentItem() == 0) {
            if (!drawFragment.isVisible) {
                return;
            }
            // Double-checked lazy creation of the shared GuideSettings instance.
            if (GuideSettings.instance == null) {
                synchronized (GuideSettings.class) {
                    if (GuideSettings.instance == null) {
                        GuideSettings.instance = new GuideSettings();
                    }
                }
            }
            GuideSettings settings = GuideSettings.instance;
            // The old flag is read before it is set, so only the first qualifying call persists
            // has_draw_video and may start the guide.
            boolean hasDrawnVideo = settings.hasDrawnVideo;
            if (!hasDrawnVideo) {
                settings.hasDrawnVideo = true;
                settings.prefs.prefs.edit().putBoolean("has_draw_video", true).apply();
            }

            // The guide shows when there are no widget parameters or they ask for it. The animator
            // is created at most once per fragment, and any failure while creating or showing it
            // is ignored.
            if (!hasDrawnVideo && (drawFragment.widgetParams == null || drawFragment.widgetParams.mIsShowGuide)) {
                try {
                    if (drawFragment.numberAnimator == null) {
                        drawFragment.numberAnimator = new NumberAnimator(SolveVikUtils.appContext);
                        drawFragment.numberAnimator.setListener(new ParentRef(this));
                        drawFragment.numberAnimator.show(true, (ViewGroup) drawFragment.contentView);
                    }
                } catch (Throwable e) {
                }
            }
        }
    }

    public void reportFirstDraw(Object dataItem) {
        // The body runs once per fragment, because fastRenderDone is set at the end of every call
        // that gets past this check.
        if (drawFragment.fastRenderDone) {
            return;
        }

        // Reports only when the first page draws after a show time was recorded. For example, a
        // show at 1000 ms and a draw at 1450 ms gives a duration of 450.
        if (drawFragment.viewPager.getCurrentItem() == 0 && drawFragment.showTimeMillis > 0) {
            long duration = System.currentTimeMillis() - drawFragment.showTimeMillis;
            String type = dataItem instanceof AdInfo ? getVideoType((AdInfo) dataItem) : "other";
            // cache_play_reason carries the scene tag only for cache_video plays; otherwise it is
            // the literal string null.
            String pendingReason = "cache_video".equals(type) ? drawFragment.sceneTag : "null";
            String categoryName = drawFragment.scene;
            String groupIds = drawFragment.groupIds;
            int feedTab = drawFragment.feedType;
            int source = drawFragment.showDurations;
            Map extras = drawFragment.drawData != null ? drawFragment.drawData.extras : null;
            if (dataItem != null) {
                AdInfo adInfo = dataItem instanceof AdInfo ? (AdInfo) dataItem : null;
                String categoryNameFull = Analytics.getCategoryName(feedTab, source);
                String itemEnterFrom = Analytics.getEnterFrom(adInfo, feedTab, source);
                String listEntrance = Analytics.getListEntrance(feedTab, source);
                // feed_type is live for a special AdInfo, ads for an interactive AdInfo or any
                // non-AdInfo item, and video otherwise.
                String feedType = dataItem instanceof AdInfo ?
                        (((AdInfo) dataItem).isSpecialType() ?
                                "live" :
                                (!((AdInfo) dataItem).isInteractiveType() ? "video" : "ads")) :
                        "ads";
                // AdInfo fields fall back to 0 for other items, and group_id takes the item's
                // timestamp.
                EventReporter reporter = new EventReporter(categoryName, "video_play_draw_first", groupIds, extras)
                        .putLong("group_id", dataItem instanceof AdInfo ? ((AdInfo) dataItem).timestamp : 0)
                        .putLong("item_id", dataItem instanceof AdInfo ? ((AdInfo) dataItem).itemId : 0)
                        .putString("feed_type", feedType)
                        .putInt("group_source", dataItem instanceof AdInfo ? ((AdInfo) dataItem).priority : 0)
                        .putString("category_name", categoryNameFull)
                        .putString("enter_from", itemEnterFrom)
                        .putString("position", "detail")
                        .putLong("duration", duration)
                        .putString("list_entrance", listEntrance)
                        .putString("video_play_type", type)
                        .putString("cache_play_reason", pendingReason)
                        .putString("scene_type", Analytics.getSceneType(feedTab))
                        .putString("component_type", Analytics.getComponentType(feedTab));
                if (dataItem instanceof AdInfo) {
                    reporter.putString("category_server", ((AdInfo) dataItem).summary);
                }
                reporter.send();
            }
        }

        // Reset even when nothing was sent, so a first draw that happened off page 0 or without a
        // show time is never reported later.
        drawFragment.showTimeMillis = -1;
        drawFragment.fastRenderDone = true;
    }

    public void showMoreDialog(View v, AdInfo info) {
        // Only one share dialog shows at a time, and a dialog that is no longer showing is
        // replaced by a new one.
        if (drawFragment.shareDialog != null && drawFragment.shareDialog.isShowing()) {
            return;
        }

        Activity context = drawFragment.getActivity();
        drawFragment.shareDialog = new ShareDialog(context);
        drawFragment.shareDialog.listener = new ActionHandler(this);
        // The dislike action is hidden when feedType is 2, and copy link is offered only when an
        // AdInfo is given.
        drawFragment.shareDialog.setDislikeVisible(drawFragment.feedType != 2);
        drawFragment.shareDialog.setCopyLinkVisible(info != null);
        drawFragment.shareDialog.show();
    }
}
