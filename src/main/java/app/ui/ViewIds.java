package app.ui;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that the code reads through this holder (aapt's R values). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int guideMainIv = R.id.guideMainIv;
    public static final int guideBtn = R.id.guideBtn;
    public static final int guideCloseTv = R.id.guideCloseTv;
}
