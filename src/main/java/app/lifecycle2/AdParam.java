package app.lifecycle2;

import cn.roandroidqc.dllctsaio.R;

/** The styles that the code reads through this holder (aapt's R values), as IncludeIds holds the layouts. */
public final class AdParam {
    private AdParam() {
    }

    public static final int OpenThemeDialog_Full = R.style.OpenThemeDialog_Full;
}
