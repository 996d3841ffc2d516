package app.widget;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that the widgets read through this holder (aapt's R values). */
public final class NotifyIds {
    private NotifyIds() {
    }

    public static final int percent = R.id.percent;
    public static final int percent_icon = R.id.percent_icon;
    public static final int rootView = R.id.rootView;
}
