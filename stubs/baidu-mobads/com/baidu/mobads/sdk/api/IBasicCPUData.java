// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// One item of a content (CPU) feed. The stand-in's items are placeholder ads: type "ad", title "Ad",
// no pictures (empty lists), nothing to download.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    /** Told about a shown item's status; every method but the two below may be left out. */
    interface CpuNativeStatusCB {
        void onAdStatusChanged(String apkName, int status);

        void onNotifyPerformance(String message);

        default void onAdDownloadWindowShow() { }

        default void onPermissionShow() { }

        default void onPermissionClose() { }

        default void onPrivacyClick() { }

        default void onPrivacyLpClose() { }
    }

    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    int getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    CpuNativeStatusCB callback);

    void onImpression(View view);

    void handleClick(View view);
}
