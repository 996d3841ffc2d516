package app.ui.databinding;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that AdPicBindingImpl reads through this holder (aapt's R values). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int ad_pic = R.id.ad_pic;
}
