package app.cleanup.manager.holder2;

import cn.roandroidqc.dllctsaio.R;

/** The style resources that the code reads through this holder (aapt's R values). */
public final class AdInitListener {
    private AdInitListener() {
    }

    public static final int LoadingDialogTheme = R.style.LoadingDialogTheme;
}
