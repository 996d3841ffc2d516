package app.resources.module.picker.values;

import cn.roandroidqc.dllctsaio.R;

/** The picker's colour resources that the code reads through this holder (aapt's R values). */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int black = R.color.black;
}
