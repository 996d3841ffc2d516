package app.ui;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the code reads through this holder (aapt's R values). */
public final class FixitLayouts {
    private FixitLayouts() {
    }

    public static final int cleanup_fragment_point = R.layout.cleanup_fragment_point;
}
