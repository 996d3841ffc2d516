package app.widget;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the widgets read through this holder (aapt's R values). */
public final class NotifyLayouts {
    private NotifyLayouts() {
    }

    public static final int scenes_widget_speed = R.layout.scenes_widget_speed;
}
