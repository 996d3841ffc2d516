/*
 * Turns each list entry into a news card holder and attaches shared settings and an ad request to
 * it. AdInfo entries are routed first by their interactive and banner flags, then, only when
 * typeCode is 0, by videoFlag and templateType. Marker entries get an ad holder, and anything else
 * yields null. Every non-null holder then receives the factory's tag, params and listener, plus
 * either the supplied AdRequest or one built from params.
 */
package app.dp.news.tab;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;

import ads.model.AdRequest;
import app.draw.share.adapter.AdapterItem;
import app.draw.share.adapter.ItemFactory;
import solvevik.utils.SolveVikUtils;
import app.video.model.AdInfo;
import app.video.model.Marker;
import app.ui.support.DisplayUtils;

public class NewsItemFactory implements ItemFactory {
    public final DPWidgetNewsParams params;
    public final NewsListAdapter.Callback listener;
    public final AdRequest adRequest;
    public final String tag;

    public NewsItemFactory(String tag, DPWidgetNewsParams params, NewsListAdapter.Callback listener, AdRequest adRequest) {
        this.tag = tag;
        this.params = params;
        this.listener = listener;
        this.adRequest = adRequest;
    }

    @Override
    public AdapterItem<?> createItem(Object item) {
        NewsItemHolder<?> holder = null;
        if (item instanceof AdInfo) {
            AdInfo info = (AdInfo) item;
            // Interactive is tested before banner, so an AdInfo with both flags gets
            // NewsAdMixHolder. One with neither flag and a typeCode other than 0 leaves holder
            // null.
            if (info.isInteractiveType()) {
                holder = new NewsAdMixHolder(info);
            } else if (info.isBannerType()) {
                holder = new VideoNewsHolder(info);
            } else if (info.typeCode == 0) {
                if (info.videoFlag) {
                    // 图文视频新闻
                    if (info.templateType == 1) {
                        holder = new SmallVideoNewsItem(info);
                    } else if (info.templateType == 3) {
                        holder = new VideoNewsItem(info);
                    } else {
                        holder = new NoImageNewsItem(info);
                    }
                } else {
                    if (info.templateType == 1) {
                        holder = new BigImageHolder(info);
                    } else if (info.templateType == 3) {
                        holder = new SmallImageHolder(info);
                    } else if (info.templateType == 2) {
                        holder = new ThreeImageHolder(info);
                    } else {
                        holder = new NoImageNewsItem(info);
                    }
                }
            }
        } else if (item instanceof Marker) {
            holder = new NewsAdHolder((Marker) item);
        }
        if (holder != null) {
            holder.tag = this.tag;
            holder.params = this.params;
            holder.listener = this.listener;
            // A supplied request always wins, and if both it and params are null the holder gets
            // null. Only with params present and no request is a new request built, one per
            // holder.
            if (this.adRequest != null || this.params == null) {
                holder.adRequest = this.adRequest;
            } else {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("end_type", holder.params.mIsOutside ? "outside" : "inside");
                AdRequest request = new AdRequest(holder.params.mScene);
                request.type = holder.params.mNewsListAdCodeId;
                request.extras = extras;
                request.flags = holder.params.hashCode();
                request.tag = holder.tag;
                // The display helper is initialised with the application context before
                // screenWidth and px2dp are read below.
                DisplayUtils.init(SolveVikUtils.appContext);
                // Full width in dp minus padding on both sides, e.g. a 1080 px screen at density 3
                // with mPadding 16 gives 360 - 32 = 328.
                request.width = DisplayUtils.px2dp(DisplayUtils.screenWidth) - 2 * holder.params.mPadding;
                request.height = 0;
                holder.adRequest = request;
            }
        }
        // Null comes back for unmatched entries, so callers must handle it.
        return holder;
    }
}
