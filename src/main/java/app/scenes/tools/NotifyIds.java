package app.scenes.tools;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that the code reads through this holder (aapt's R values). */
public final class NotifyIds {
    private NotifyIds() {
    }

    public static final int button = R.id.button;
}
