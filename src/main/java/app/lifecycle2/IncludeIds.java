package app.lifecycle2;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class IncludeIds {
    private IncludeIds() {
    }

    public static final int open__item_permissions = R.layout.open__item_permissions;
    public static final int open__layout_splash_ad = R.layout.open__layout_splash_ad;
    public static final int open__layout_welcome1 = R.layout.open__layout_welcome1;
    public static final int open__layout_welcome1_confirm = R.layout.open__layout_welcome1_confirm;
    public static final int open_activity_ad = R.layout.open_activity_ad;
    public static final int open_activity_container_title = R.layout.open_activity_container_title;
    public static final int open_dialog_ad = R.layout.open_dialog_ad;
    public static final int open_dialog_web = R.layout.open_dialog_web;
    public static final int open_fragment_about = R.layout.open_fragment_about;
    public static final int open_fragment_tab_container = R.layout.open_fragment_tab_container;
    public static final int open_include_header = R.layout.open_include_header;
    public static final int open_item_about_opt2 = R.layout.open_item_about_opt2;
}
