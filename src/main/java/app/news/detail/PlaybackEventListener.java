/*
 * Each handled callback builds a fresh map of the fragment's first ad code id, the ad's request id
 * and any construction-time extras, then hands it to the matching host callback. The bus report
 * always comes first and needs no host listener. Progress and error callbacks are empty, so
 * neither the bus nor the host hears of them.
 */
package app.news.detail;

import ads.model.AdCenter;
import ads.model.AdEventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards ad video start, resume, pause and complete to the ad event bus. Each is also passed to the
 * host's ad listener when newsParams, its params and mAdListener are all set.
 */
public class PlaybackEventListener implements AdCenter.AdVideoListener {

    public final NewsDetailVideoFragment state;
    public final Map extras;

    /**
     * 构造函数
     *
     * @param state  状态
     * @param extras 额外隐式数据
     */
    public PlaybackEventListener(final NewsDetailVideoFragment state, final Map extras) {
        this.state = state;
        this.extras = extras;
    }

    @Override
    public void onVideoStart(AdCenter ad) {
        // firstAdRequest and firstAdCodeId are read from the fragment at call time, not captured
        // when this listener is built.
        AdEventBus.getInstance().reportPlayStart(state.firstAdRequest);
        if (state.newsItem != null && state.newsItem.params != null
                && state.newsItem.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", state.firstAdCodeId);
            map.put("request_id", ad.getRequestId());
            if (extras != null) {
                // putAll runs after the fixed keys, so extras win on a collision; an extras entry
                // for ad_id overrides firstAdCodeId.
                map.putAll(extras);
            }
            state.newsItem.params.mAdListener.onDPAdPlayStart(map);
        }
    }

    @Override
    public void onVideoResume(AdCenter ad) {
        AdEventBus.getInstance().reportPlayContinue(state.firstAdRequest);
        if (state.newsItem != null && state.newsItem.params != null
                && state.newsItem.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", state.firstAdCodeId);
            map.put("request_id", ad.getRequestId());
            if (extras != null) {
                map.putAll(extras);
            }
            state.newsItem.params.mAdListener.onDPAdPlayContinue(map);
        }
    }

    /**
     * Both progress overloads do nothing, so playback position is neither reported nor forwarded.
     */
    @Override
    public void onProgress(int current, int duration) {

    }

    @Override
    public void onProgress(long current, long duration) {

    }

    /**
     * Errors are dropped: neither AdEventBus nor the host listener is told.
     */
    @Override
    public void onVideoError(AdCenter ad) {

    }

    @Override
    public void onVideoComplete(AdCenter ad) {
        // Completion reaches the bus even when no host listener is configured.
        AdEventBus.getInstance().reportPlayComplete(state.firstAdRequest);
        if (state.newsItem != null && state.newsItem.params != null
                && state.newsItem.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", state.firstAdCodeId);
            map.put("request_id", ad.getRequestId());
            if (extras != null) {
                map.putAll(extras);
            }
            state.newsItem.params.mAdListener.onDPAdPlayComplete(map);
        }
    }

    @Override
    public void onVideoPause(AdCenter ad) {
        AdEventBus.getInstance().reportPlayPause(state.firstAdRequest);
        if (state.newsItem != null && state.newsItem.params != null
                && state.newsItem.params.mAdListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", state.firstAdCodeId);
            map.put("request_id", ad.getRequestId());
            if (extras != null) {
                map.putAll(extras);
            }
            state.newsItem.params.mAdListener.onDPAdPlayPause(map);
        }
    }
}
