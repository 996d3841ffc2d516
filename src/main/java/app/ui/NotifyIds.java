package app.ui;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that the code reads through this holder (aapt's R values). */
public final class NotifyIds {
    private NotifyIds() {
    }

    public static final int task_layout = R.id.task_layout;
}
