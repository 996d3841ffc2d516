// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// Loads a page of the content (CPU) feed. The stand-in needs no network: each request is
// answered on the main Looper with one placeholder ad item.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import standin.ad.AdClock;

public class NativeCPUManager {
    /** Answers back to a landing page's custom event; never asked for by the stand-in. */
    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }

    /** Told how a feed request went; every method but the first two may be left out. */
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String message, int code);

        default void onDisLikeAdClick(int position, String reason) { }

        default void onExitLp() { }

        default void onVideoDownloadSuccess() { }

        default void onVideoDownloadFailed() { }

        default void onLpCustomEventCallBack(HashMap<String, Object> data) { }

        default void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener) { }
    }

    private final CPUAdListener listener;
    private CpuLpFontSize fontSize = CpuLpFontSize.REGULAR;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        if (request != null) {
            fontSize = request.getLpFontSize();
        }
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public CpuLpFontSize getFontSize() {
        return fontSize;
    }

    public void setFontSize(CpuLpFontSize size) {
        fontSize = size;
    }

    public void loadAd(int page, int channelId, boolean refresh) {
        if (listener == null) {
            return;
        }
        AdClock.post(() -> {
            List<IBasicCPUData> items = new ArrayList<>();
            items.add(new PlaceholderItem());
            listener.onAdLoaded(items);
        });
    }

    /** The placeholder ad item. */
    private static final class PlaceholderItem implements IBasicCPUData {
        @Override public String getType() { return "ad"; }

        @Override public String getTitle() { return "Ad"; }

        @Override public String getDesc() { return "Ad"; }

        @Override public String getAuthor() { return ""; }

        @Override public String getUpdateTime() { return ""; }

        @Override public String getContentClickUrl() { return ""; }

        @Override public boolean isNeedDownloadApp() { return false; }

        @Override public String getBaiduLogoUrl() { return ""; }

        @Override public String getBrandName() { return ""; }

        @Override public String getHotId() { return ""; }

        @Override public String getHotWord() { return ""; }

        @Override public String getImage() { return null; }

        @Override public int getScore() { return 0; }

        @Override public String getThumbUrl() { return ""; }

        @Override public List<String> getImageUrls() { return Collections.emptyList(); }

        @Override public List<String> getSmallImageUrls() { return Collections.emptyList(); }

        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                               CpuNativeStatusCB callback) {
        }

        @Override public void onImpression(View view) { }

        @Override public void handleClick(View view) { }
    }
}
