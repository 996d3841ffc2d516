package app.cleanup.res;

import cn.roandroidqc.dllctsaio.R;

/** The layouts that the cleanup fix-it rows inflate through this holder (aapt's R values). */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final int cleanup_item_point = R.layout.cleanup_item_point;
}
