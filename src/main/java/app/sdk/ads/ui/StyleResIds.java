package app.sdk.ads.ui;

import cn.roandroidqc.dllctsaio.R;

/** The age-tips dialog style (aapt's R values). */
public final class StyleResIds {
    private StyleResIds() {
    }

    public static final int AgeDialogStyle = R.style.AgeDialogStyle;
}
