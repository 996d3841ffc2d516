package app.module.res;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int cleanup_tabs = R.layout.cleanup_tabs;
}
