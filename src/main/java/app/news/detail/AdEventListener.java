/*
 * Relays ad display and view-click events from an AdCenter ad to the shared AdEventBus, keyed by
 * the fragment's first ad request, and then to the host's ad listener when one is set. The
 * fragment and an optional extras map are fixed at construction. Each host call gets a fresh map
 * with the fragment's first ad code id, the ad's request id and then the extras.
 */
package app.news.detail;

import ads.model.AdCenter;
import ads.model.AdEventBus;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class AdEventListener implements AdCenter.AdViewListener {

    public final NewsDetailVideoFragment state;
    public final Map extras;

    /**
     * 构造函数
     *
     * @param state  状态
     * @param extras 额外隐式数据
     */
    public AdEventListener(final NewsDetailVideoFragment state, final Map extras) {
        this.state = state;
        this.extras = extras;
    }

    @Override
    public void onAdDisplay(AdCenter ad) {
        // firstAdRequest is read from the fragment on every call, so a later change to it shows up
        // in the next report.
        AdEventBus.getInstance().reportShow(state.firstAdRequest);
        // The bus report above runs regardless; the host callback fires only when newsItem, its
        // params and mAdListener are all non-null.
        if (state.newsItem != null && state.newsItem.params != null
                && state.newsItem.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", state.firstAdCodeId);
            map.put("request_id", ad.getRequestId());
            // Extras go in last, so an extras key such as ad_id or request_id replaces the value
            // put above.
            if (extras != null) {
                map.putAll(extras);
            }
            state.newsItem.params.mAdListener.onDPAdShow(map);
        }
    }

    @Override
    public void onViewClick(View view, AdCenter ad) {
        // Clicks follow the display pattern: bus report first, then the guarded host callback with
        // the same map layout.
        AdEventBus.getInstance().reportClick(state.firstAdRequest);
        if (state.newsItem != null && state.newsItem.params != null
                && state.newsItem.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", state.firstAdCodeId);
            map.put("request_id", ad.getRequestId());
            if (extras != null) {
                map.putAll(extras);
            }
            state.newsItem.params.mAdListener.onDPAdClicked(map);
        }
    }

    @Override
    public void onViewShow(View view, AdCenter ad) {
        AdEventBus.getInstance().reportClick(state.firstAdRequest);
        if (state.newsItem != null && state.newsItem.params != null
                && state.newsItem.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", state.firstAdCodeId);
            map.put("request_id", ad.getRequestId());
            if (extras != null) {
                map.putAll(extras);
            }
            state.newsItem.params.mAdListener.onDPAdClicked(map);
        }
    }
}
