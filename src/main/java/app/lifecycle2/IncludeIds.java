package app.lifecycle2;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class IncludeIds {
    private IncludeIds() {
    }

    public static final int open_activity_container_title = R.layout.open_activity_container_title;
    public static final int open_dialog_web = R.layout.open_dialog_web;
    public static final int open__layout_welcome1_confirm = R.layout.open__layout_welcome1_confirm;
    public static final int open_include_header = R.layout.open_include_header;
}
