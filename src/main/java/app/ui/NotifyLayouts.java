package app.ui;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the code reads through this holder (aapt's R values). */
public final class NotifyLayouts {
    private NotifyLayouts() {
    }

    public static final int scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim;
    public static final int scenes_item_home_footer = R.layout.scenes_item_home_footer;
    public static final int scenes_item_menu_jump = R.layout.scenes_item_menu_jump;
    public static final int scenes_activity_envelope_test = R.layout.scenes_activity_envelope_test;
}
