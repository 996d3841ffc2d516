package com.cleanup.app;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int recycle_view = R.id.recycle_view;
    public static final int button = R.id.button;
}
