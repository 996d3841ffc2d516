package app.widget;

import cn.roandroidqc.dllctsaio.R;

/** The drawable resources that the widgets read through this holder (aapt's R values). */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int scenes_cir_1 = R.drawable.scenes_cir_1;
    public static final int scenes_cir_2 = R.drawable.scenes_cir_2;
    public static final int scenes_cir_3 = R.drawable.scenes_cir_3;
    public static final int scenes_cir_4 = R.drawable.scenes_cir_4;
    public static final int scenes_cir_5 = R.drawable.scenes_cir_5;
    public static final int scenes_cir_6 = R.drawable.scenes_cir_6;
    public static final int scenes_cir_7 = R.drawable.scenes_cir_7;
    public static final int scenes_cir_8 = R.drawable.scenes_cir_8;
    public static final int scenes_cir_9 = R.drawable.scenes_cir_9;
    public static final int scenes_cir_10 = R.drawable.scenes_cir_10;
    public static final int scenes_cir_11 = R.drawable.scenes_cir_11;
    public static final int scenes_cir_12 = R.drawable.scenes_cir_12;
}
