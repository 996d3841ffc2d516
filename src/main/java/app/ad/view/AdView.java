package app.ad.view;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that AdViewFactory reads through this holder (aapt's R values). */
public final class AdView {
    private AdView() {
    }

    public static final int api_activity_ad = R.layout.api_activity_ad;
    public static final int api_default_native = R.layout.api_default_native;
    public static final int api_default_native_model = R.layout.api_default_native_model;
    public static final int api_full_native = R.layout.api_full_native;
}
