/*
 * Binds one feed entry to a list row and handles a tap on it. bindView fills the title, source,
 * count and comment text, using sizes and colours from the shared settings. It greys the title
 * once the entry is read, reports an impression to the host listener and wires up the dislike
 * button. onBind opens either the draw-video player or the detail page, reports the click and
 * marks the entry read, so later binds show it greyed. Subclasses supply the layout and add their
 * media after calling this binding.
 */
package app.dp.news.tab;

import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import app.draw.share.adapter.ItemViewHolder;
import solvevik.utils.SolveVikUtils;
import app.video.model.AdInfo;
import app.stream.setting.ConfigManager;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.ui.support.NewsPresenterBase;
import app.ui.support.NumberFormatter;
import app.news.detail.VideoItem;

import java.util.HashMap;
import java.util.Map;

public abstract class NewsItemBase extends NewsItemHolder<AdInfo> {
    public NewsItemBase(AdInfo item) {
        super(item);
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        // If either is null the row is left as it was, which is why subclasses check data again
        // after calling super.
        if (holder == null || data == null) {
            return;
        }

        AdInfo feedItem = (AdInfo) data;
        // Stores the entry as the tag of the row layout, so the row view carries the item it
        // shows.
        holder.findViewById(R.id.ttdp_news_item_view_layout).setTag(feedItem);

        holder.setText3(R.id.ttdp_news_title, feedItem.advertiser);
        holder.setTextSize2(R.id.ttdp_news_title, ConfigManager.getInstance().setting.titleSize);
        // An entry flagged muted is shown with the stick label, and further down it never gets a
        // dislike button.
        if (feedItem.muted) {
            holder.setVisible(R.id.ttdp_news_stick, true);
            String stickColor = ConfigManager.getInstance().setting.alertColor;
            float stickDensity = DisplayUtils.density;
            // Color.parseColor throws on text it cannot parse. A trial parse first swaps a bad
            // configured colour for the default before the real call. The same pattern repeats for
            // each colour below.
            try {
                Color.parseColor(stickColor);
            } catch (Throwable e) {
                stickColor = "#FA3E40";
            }
            holder.setTextColor3(R.id.ttdp_news_stick, Color.parseColor(stickColor));
        } else {
            holder.setVisible(R.id.ttdp_news_stick, false);
        }

        // The source text goes through NumberFormatter.truncate with a limit of 12 before it is
        // shown.
        holder.setText3(R.id.ttdp_news_source, NumberFormatter.truncate(feedItem.keyword, 12));
        holder.setTextSize2(R.id.ttdp_news_source, ConfigManager.getInstance().setting.captionSize);
        String sourceColor = ConfigManager.getInstance().setting.hintColor;
        float sourceDensity = DisplayUtils.density;
        try {
            Color.parseColor(sourceColor);
        } catch (Throwable e) {
            sourceColor = "#999999";
        }
        holder.setTextColor3(R.id.ttdp_news_source, Color.parseColor(sourceColor));

        // Concatenating with an empty string turns price into its text form, whatever its type.
        holder.setText3(R.id.ttdp_news_comment_count, feedItem.price + "");
        holder.setTextSize2(R.id.ttdp_news_comment_count, ConfigManager.getInstance().setting.captionSize);
        String countColor = ConfigManager.getInstance().setting.disabledColor;
        float countDensity = DisplayUtils.density;
        try {
            Color.parseColor(countColor);
        } catch (Throwable e) {
            countColor = "#999999";
        }
        holder.setTextColor3(R.id.ttdp_news_comment_count, Color.parseColor(countColor));

        holder.setTextSize2(R.id.ttdp_news_comment_text, ConfigManager.getInstance().setting.captionSize);
        String commentColor = ConfigManager.getInstance().setting.disabledColor;
        float commentDensity = DisplayUtils.density;
        try {
            Color.parseColor(commentColor);
        } catch (Throwable e) {
            commentColor = "#999999";
        }
        holder.setTextColor3(R.id.ttdp_news_comment_text, Color.parseColor(commentColor));


        // The title is greyed if the entry was tapped here (selected) or the presenter has its
        // timestamp recorded as read. onBind sets both, so a rebound row stays grey.
        if (feedItem.selected || NewsPresenterBase.getInstance().isRead(feedItem.timestamp)) {
            holder.setTextColor3(R.id.ttdp_news_title, SolveVikUtils.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            String titleColor = ConfigManager.getInstance().setting.titleColor;
            float titleDensity = DisplayUtils.density;
            try {
                Color.parseColor(titleColor);
            } catch (Throwable e) {
                titleColor = "#222222";
            }
            holder.setTextColor3(R.id.ttdp_news_title, Color.parseColor(titleColor));
        }

        // Each bind that has a host listener reports an impression, so binding the same row again
        // reports it again.
        if (params != null && params.mListener != null) {
            Map<String, Object> impressionExtraParams = new HashMap<>();
            impressionExtraParams.put("group_id", feedItem.timestamp);
            impressionExtraParams.put("category_name", tag);
            String enterFrom =
                    FeedLoadLogger.getEnterFrom(tag);
            impressionExtraParams.put("enter_from", enterFrom);
            params.mListener.onDPNewsOtherC(impressionExtraParams);
        }

        final View dislikeView = holder.findViewById(R.id.ttdp_news_item_dislike);
        // In layouts without a dislike view, only the dislike wiring is skipped; everything above
        // is already bound.
        if (null == dislikeView)
            return;
        // Enlarges the tappable area of the dislike button by 20dp converted to pixels.
        DisplayUtils.expandTouchArea(dislikeView, DisplayUtils.dpToPx(20f));
        // Dislike is offered only for entries that are neither stuck nor top-protected. Otherwise
        // the view is hidden, undoing any earlier bind that showed it.
        if (!feedItem.muted && !feedItem.isTopProtected()) {
            holder.setVisible(R.id.ttdp_news_item_dislike, true);
            holder.findViewById(R.id.ttdp_news_item_dislike).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passes the dislike view and the entry held in data at the moment of the
                        // click, not at bind time.
                        listener.onItemClick(dislikeView, data);
                    }
                }
            });
        } else {
            holder.setVisible(R.id.ttdp_news_item_dislike, false);
        }
    }

    @Override
    public void onBind(final ItemViewHolder holder, int position) {
        // With null data a tap does nothing: no page opens, nothing is reported and nothing is
        // marked read.
        if (data == null) {
            return;
        }
        AdInfo feedItem = (AdInfo) data;

        // Banner-type entries open the draw-video player; all other entries open the detail page.
        if (feedItem.isBannerType()) {
            Logger.d("NewsItemView", "click news draw video item, start draw video page", null);
            if (params == null) {
                // Without params the player gets empty ids, no listeners and a fixed top
                // padding of 64.
                DPDrawPlayActivity.launchWithDrawParams(feedItem, "", "", "", null, null, 64f, null);
            } else {
                Map<String, Object> extraParams = new HashMap<>();
                // end_type is "outside" or "inside" according to the params flag.
                extraParams.put("end_type", params.mIsOutside ? "outside" : "inside");
                DPDrawPlayActivity.launchWithDrawParams(feedItem, params.mNewsDrawAdCodeId, params.mNewsDrawNativeAdCodeId, params.mScene, params.mListener, params.mAdListener, params.mReportTopPadding, extraParams);
            }
        } else {
            Logger.d("NewsItemView", "click news item, start news detail page", null);
            // The detail page starts collapsed, with zero watch time and the row's tag as its
            // source name.
            VideoItem ii = new VideoItem();
            ii.expanded = false;
            ii.watchDuration = 0L;
            ii.sourceName = tag;
            ii.feedItem = feedItem;
            ii.params = this.params;

            DPNewsDetailActivity.launch(ii);
        }

        // The click report is built after the launch, whichever page was opened.
        if (params != null && params.mListener != null) {
            Map<String, Object> otherParams = new HashMap<>();
            otherParams.put("group_id", feedItem.timestamp);
            otherParams.put("category_name", tag);
            otherParams.put("enter_from", FeedLoadLogger.getEnterFrom(tag));
            otherParams.put("content_type", feedItem.videoFlag ? "video" : "text");
            otherParams.put("title", feedItem.advertiser);
            otherParams.put("video_duration", feedItem.getDisplayWidth());
            otherParams.put("video_size", feedItem.getVideoDuration());
            otherParams.put("category", feedItem.interactionType);
            // When reportInfo is null, author_name is left out of the map rather than set to null.
            if (feedItem.reportInfo != null) {
                otherParams.put("author_name", feedItem.reportInfo.url);
            }
            otherParams.put("is_stick", feedItem.muted);
            otherParams.put("cover_list", feedItem.imageInfos);
            params.mListener.onDPNewsItemClick(otherParams);
        }

        // Setting selected and recolouring updates this row at once. markRead records the
        // timestamp in the presenter, matching the read check in bindView.
        feedItem.selected = true;
        holder.setTextColor3(R.id.ttdp_news_title, SolveVikUtils.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        NewsPresenterBase.getInstance().markRead(feedItem.timestamp);
    }
}
