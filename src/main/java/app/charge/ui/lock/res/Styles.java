package app.charge.ui.lock.res;

import cn.roandroidqc.dllctsaio.R;

/** The style ids that the code reads through this holder (aapt's R values). */
public final class Styles {
    private Styles() {
    }

    public static final int Theme_AppCompat_Light_Dialog_Alert = R.style.Theme_AppCompat_Light_Dialog_Alert;
}
