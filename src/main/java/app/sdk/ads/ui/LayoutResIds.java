package app.sdk.ads.ui;

import cn.roandroidqc.dllctsaio.R;

/** The age-tips dialog layout (aapt's R values). */
public final class LayoutResIds {
    private LayoutResIds() {
    }

    public static final int dialog_age = R.layout.dialog_age;
}
