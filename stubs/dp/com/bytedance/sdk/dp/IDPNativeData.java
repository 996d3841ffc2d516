// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// One item of the feed as data, for layouts the app draws itself.
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPNativeData {
    interface Image {
        String getUrl();

        String getUri();

        int getWidth();

        int getHeight();
    }

    /** Told what a native-data request returned. */
    interface DPNativeDataListener {
        void onDPNativeDataLoad(List<IDPNativeData> data);

        void onDPError(int code, String message);
    }

    String getTitle();

    String getSource();

    String getTag();

    String getUserName();

    String getUserAvatarUrl();

    String getDataExtra();

    List<Image> getCoverImageList();

    boolean isFavor();

    boolean isLike();

    boolean isHasVideo();

    int getCellType();

    int getUpCount();

    int getWatchCount();

    long getCommentCount();

    long getCoverMode();

    long getGroupId();

    long getVideoDuration();

    void enterDetail();
}
