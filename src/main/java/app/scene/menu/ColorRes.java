package app.scene.menu;

import cn.roandroidqc.dllctsaio.R;

/** The colour resources that the scene menu's rank list reads through this holder (aapt's R values). */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int primaryTextColor = R.color.primaryTextColor;
    public static final int textRed = R.color.textRed;
    public static final int green_15b464 = R.color.green_15b464;
    public static final int green_60c48b = R.color.green_60c48b;
    public static final int green_7acc9c = R.color.green_7acc9c;
    public static final int red_f59285 = R.color.red_f59285;
    public static final int red_f47f6f = R.color.red_f47f6f;
}
