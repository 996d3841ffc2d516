/*
 * Row delegate for related-news items with videoFlag set, showing a title, shortened source,
 * duration label, a count scaled to units of ten thousand and a cover image. bind fills the views
 * whenever a row is shown, and onBound builds a VideoItem from the listener's template and timing,
 * launches the detail activity, reports the click, then marks the item read so later binds grey
 * its title. The listener field must be set before onBound runs, because it is dereferenced there
 * without a null check.
 */
package app.news.detail;

import app.ui.holder.ItemTypeDelegate;
import app.video.model.AdInfo;
import app.ui.holder.ItemViewHolder;
import app.ui.support.NewsPresenterBase;
import app.ui.support.NumberFormatter;
import app.dp.news.tab.FeedLoadLogger;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;

/**
 * Row type for related news items with videoFlag set; RelatedNewsImageItem takes the rest, so each
 * AdInfo matches exactly one of the two.
 */
public class RelatedNewsVideoItem extends ItemTypeDelegate {
    /**
     * Supplies the show time, load time and template (source name and params) that onBound copies
     * into the launch parameters and the click report.
     */
    public ClickListenerHolder.ItemClickListener listener;

    @Override
    public Object createItem() {
        return R.layout.ttdp_item_news_related_video;
    }

    @Override
    public boolean matches(Object data, int pos) {
        // Null or any non-AdInfo data is left to other row types.
        AdInfo item = data instanceof AdInfo ? (AdInfo) data : null;
        if (item == null) {
            return false;
        }
        if (!item.videoFlag) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(ItemViewHolder holder, Object data, int pos) {
        if (holder == null || !(data instanceof AdInfo)) {
            return;
        }
        AdInfo item = (AdInfo) data;
        holder.setText2(R.id.ttdp_news_title, item.advertiser);
        // The source keyword goes through NumberFormatter.truncate with a limit of 12.
        holder.setText2(R.id.ttdp_news_source, NumberFormatter.truncate(item.keyword, 12));
        // The duration label is formatted from getDisplayWidth, the same value reported as
        // video_duration on click.
        holder.setText2(R.id.ttdp_news_tv_video_duration, NumberFormatter.formatDuration(item.getDisplayWidth()));
        // Counts of ten thousand or more are shown in units of ten thousand.
        int count = item.sourceType;
        String suffix = "";
        // Integer division drops the remainder: 25,800 becomes 2 followed by the suffix, while
        // 9,999 is shown unchanged with no suffix.
        if (count >= 10000) {
            count /= 10000;
            suffix = "\u4e07";
        }
        holder.setText2(R.id.ttdp_news_comment_count, count + suffix);
        // An item counts as read if it was tapped in this list (selected) or the presenter has its
        // timestamp; both branches set a colour so a reused row never keeps the previous item's
        // colour.
        if (item.selected || NewsPresenterBase.getInstance().isRead(item.timestamp)) {
            holder.setTextColor2(R.id.ttdp_news_title, solvevik.utils.SolveVikUtils.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            holder.setTextColor2(R.id.ttdp_news_title, solvevik.utils.SolveVikUtils.appContext.getResources().getColor(R.color.ttdp_news_title_text_color));
        }
        String coverUrl = null;
        // Cover prefers bidInfo.url; the first image's url is used only when bidInfo is absent or
        // its url is null, and the cover stays null if neither exists.
        if (item.bidInfo != null) {
            coverUrl = item.bidInfo.url;
        }
        if (coverUrl == null && item.imageInfos != null && !item.imageInfos.isEmpty()) {
            coverUrl = item.imageInfos.get(0).url;
        }
        // The image is loaded at half the small-image width and half the three-image height, the
        // same size the image row uses.
        holder.loadImage(R.id.ttdp_news_video_image, coverUrl, solvevik.utils.SolveVikUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2, solvevik.utils.SolveVikUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }

    // Opens the detail page of the clicked item and reports the click to the host's listener.
    @Override
    public void onBound(ItemViewHolder holder, Object data, int pos) {
        if (holder == null || !(data instanceof AdInfo)) {
            return;
        }
        AdInfo item = (AdInfo) data;
        VideoItem param = new VideoItem();
        long elapsed = listener.getShowTime();
        param.expanded = true;
        param.watchDuration = elapsed;
        param.sourceName = listener.getTemplate().sourceName;
        param.lastUpdateTime = listener.getLoadTime();
        param.feedItem = item;
        param.params = listener.getTemplate().params;
        DPNewsDetailActivity.launch(param);
        listener.release();
        // The report map is built only when the template has params with a listener; the detail
        // page is launched either way.
        if (listener.getTemplate().params != null && listener.getTemplate().params.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", item.timestamp);
            map.put("category_name", listener.getTemplate().sourceName);
            map.put("enter_from", FeedLoadLogger.resolveEnterFrom(listener.getTemplate().sourceName, true));
            map.put("content_type", item.videoFlag ? "video" : "text");
            map.put("title", item.advertiser);
            // Keys take AdInfo fields as they stand: video_duration from getDisplayWidth,
            // video_size from getVideoDuration, and author_name from reportInfo.url only when
            // reportInfo exists, so the key may be absent.
            map.put("video_duration", item.getDisplayWidth());
            map.put("video_size", item.getVideoDuration());
            map.put("category", item.interactionType);
            if (item.reportInfo != null) {
                map.put("author_name", item.reportInfo.url);
            }
            map.put("is_stick", item.muted);
            map.put("cover_list", item.imageInfos);
            listener.getTemplate().params.mListener.onDPRelatedNewsClick(map);
        }
        // Setting selected and marking the timestamp read make later binds of this item use the
        // read colour; the colour is also set here so the tapped row changes at once.
        item.selected = true;
        holder.setTextColor2(R.id.ttdp_news_title, solvevik.utils.SolveVikUtils.appContext.getResources().getColor(R.color.ttdp_news_source_text_color));
        NewsPresenterBase.getInstance().markRead(item.timestamp);
    }
}
