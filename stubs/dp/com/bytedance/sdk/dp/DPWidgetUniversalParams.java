// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Settings of the universal video widget; the app reads the fields.
package com.bytedance.sdk.dp;

public final class DPWidgetUniversalParams {
    public String mScene;
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;

    public static DPWidgetUniversalParams obtain() {
        return new DPWidgetUniversalParams();
    }
}
