// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// An element of a content card.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;

public interface IDPElement {
    String getTitle();

    String getUserName();

    long getPublishTime();

    int getCommentCount();

    List<IDPNativeData> getApiDatas();

    void refresh();

    void showInnerPush();

    View getView();

    void destroy();

    void reportShow();
}
