package app.resources;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that LayoutTypeRegistry reads through this holder (aapt's R values). */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final int kits__layout_tab_home = R.layout.kits__layout_tab_home;
    public static final int kits_item_tab = R.layout.kits_item_tab;
}
