/*
 * Adapts a news item list, building rows through a NewsItemFactory made from scene, params,
 * callback and ad request, and finds ad entries in that list by timestamp.
 */
package app.dp.news.tab;

import android.view.View;

import ads.model.AdRequest;
import ui.adapter.ItemListAdapter;
import app.video.model.AdInfo;
import com.bytedance.sdk.dp.DPWidgetNewsParams;

public class NewsListAdapter extends ItemListAdapter {

    public NewsListAdapter(Callback callback, AdRequest viewModel, DPWidgetNewsParams params, String scene) {
        super(new NewsItemFactory(scene, params, callback, viewModel));
    }

    /**
     * Linear scan that returns the first AdInfo whose timestamp equals ts, or null when items is
     * null or nothing matches.
     */
    public final AdInfo findAdByTimestamp(long ts) {
        if (items != null) {
            for (Object it : items) {
                if (it instanceof AdInfo) {
                    AdInfo ad = (AdInfo) it;
                    if (ad.timestamp == ts) {
                        return ad;
                    }
                }
            }
        }
        return null;
    }

    public interface Callback {
        void onItemClick(View view, Object item);
    }
}
