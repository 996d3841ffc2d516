package app.ui.list;

import cn.roandroidqc.dllctsaio.R;

/** The drawables that the recycled-file adapter shows through this holder (aapt's R values). */
public final class Drawables {
    private Drawables() {
    }

    public static final int drarerio_checkbox_selected = R.drawable.drarerio_checkbox_selected;
    public static final int drarerio_checkbox_unselected = R.drawable.drarerio_checkbox_unselected;
}
