package app.model;

import cn.roandroidqc.dllctsaio.R;

/** The string resources that the cleanup home's footer reads through this holder (aapt's R values). */
public final class AppResources {
    private AppResources() {
    }

    public static final int app_name = R.string.app_name;
}
