package app.module.res;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int expand_icon = R.id.expand_icon;
    public static final int tab_name = R.id.tab_name;
}
