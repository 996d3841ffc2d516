package ads.view2;

import cn.roandroidqc.dllctsaio.R;

/** The drawables that the code reads through this holder (aapt's R values). */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int change_bg_model_man = R.drawable.change_bg_model_man;
    public static final int change_bg_model_woman = R.drawable.change_bg_model_woman;
}
