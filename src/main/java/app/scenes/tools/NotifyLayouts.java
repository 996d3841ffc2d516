package app.scenes.tools;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the code reads through this holder (aapt's R values). */
public final class NotifyLayouts {
    private NotifyLayouts() {
    }

    public static final int drarerio_open_tools_failure = R.layout.drarerio_open_tools_failure;
}
