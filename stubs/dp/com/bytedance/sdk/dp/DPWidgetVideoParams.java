// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Settings of a video detail or native video request; the app reads the fields.
package com.bytedance.sdk.dp;

public final class DPWidgetVideoParams {
    public String mScene;
    public String mChannel;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;

    public static DPWidgetVideoParams obtain() {
        return new DPWidgetVideoParams();
    }
}
