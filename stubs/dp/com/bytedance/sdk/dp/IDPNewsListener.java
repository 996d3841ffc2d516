// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. A listener of the news widgets; every callback does nothing unless overridden.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.Map;

public abstract class IDPNewsListener extends IDPDrawListener {
    public void onDPRefreshStart() { }

    public void onDPNewsLike(Map<String, Object> map, IDPNativeData data) { }

    public void onDPNewsFavor(Map<String, Object> map, IDPNativeData data) { }

    public void onDPNewsItemClick(Map<String, Object> map) { }

    public void onDPNewsDetailEnter(Map<String, Object> map) { }

    public void onDPNewsDetailExit(Map<String, Object> map) { }

    public void onDPNewsDetailExitOnce(Map<String, Object> map) { }

    public void onDPNewsOtherB(Map<String, Object> map) { }

    public void onDPNewsScrollTop(Map<String, Object> map) { }

    public void onDPNewsVideoDetailOrientation(Map<String, Object> map) { }

    public void onDPRelatedNewsClick(Map<String, Object> map) { }

    /** A view of the app's own for a secondary page; none by default. */
    public View onDPOtherView(DPSecondaryPageType type, Map<String, Object> map) { return null; }

    public void onDPNewsOtherC(java.util.Map<String, Object> map) { }

    /** The group ids of the given rows to drop from the list; none. */
    public java.util.List<Long> onDPNewsFilter(java.util.List list) { return null; }
}
