/*
 * NativeData variant for news feeds whose enterDetail opens a screen chosen by the item's
 * typeCode: 0 opens the news detail page with a fresh VideoItem, 49 opens the draw video player,
 * and any other type does nothing.
 */
package app.feed.nativedata;

import app.news.detail.VideoItem;
import app.ui.support.Logger;
import app.video.model.AdInfo;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;

public class NewsNativeData extends NativeData {
    /**
     * May be null; the draw video path then launches with empty ad code ids and no listeners.
     */
    public final DPWidgetNewsParams newsParams;

    public NewsNativeData(AdInfo ad, String category, DPWidgetNewsParams newsParams) {
        super(ad, category);
        this.newsParams = newsParams;
    }

    @Override
    public void enterDetail() {
        AdInfo info = presenter;
        if (info == null)
            return;

        int type = info.typeCode;
        if (type == 0) {
            DPWidgetNewsParams params = this.newsParams;
            if (info != null) {
                Logger.d("NewsNativeData", "click native news item, start news detail page", null);
                VideoItem item = new VideoItem();
                item.expanded = false;
                item.watchDuration = 0L;
                item.feedItem = info;
                // The detail page's source name is the item's summary, which NativeDataParser sets
                // from the stored category.
                item.sourceName = info.summary;
                item.params = params;
                DPNewsDetailActivity.launch(item);
            }
        } else if (type == 49) {
            DPWidgetNewsParams params = this.newsParams;
            Logger.d("NewsNativeData", "click native news draw video item, start draw video page", null);
            if (params == null) {
                DPDrawPlayActivity.launchWithDrawParams(info, "", "", "", null, null, 64.0F, null);
            } else {
                HashMap<String, Object> extra = new HashMap<>();
                // end_type records outside or inside depending on params.mIsOutside.
                extra.put("end_type", params.mIsOutside ? "outside" : "inside");
                DPDrawPlayActivity.launchWithDrawParams(info, params.mNewsDrawAdCodeId, params.mNewsDrawNativeAdCodeId, params.mScene, params.mListener, params.mAdListener, params.mReportTopPadding, extra);
            }
        }
    }
}
