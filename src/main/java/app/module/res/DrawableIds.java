package app.module.res;

import cn.roandroidqc.dllctsaio.R;

/** The resources that the code reads through this holder (aapt's R values). */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int cleanup_icon_arrow_up_white = R.drawable.cleanup_icon_arrow_up_white;
}
