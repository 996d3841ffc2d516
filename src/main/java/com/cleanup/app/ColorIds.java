package com.cleanup.app;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int cleanup_junk_health = R.color.cleanup_junk_health;
    public static final int cleanup_subtitle = R.color.cleanup_subtitle;
    public static final int white = R.color.white;
}
