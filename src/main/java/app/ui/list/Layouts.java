package app.ui.list;

import cn.roandroidqc.dllctsaio.R;

/** The layouts that the gallery item adapters inflate through this holder (aapt's R values). */
public final class Layouts {
    private Layouts() {
    }

    public static final int drarerio_item_gallery_preview = R.layout.drarerio_item_gallery_preview;
    public static final int drarerio_item_recycled = R.layout.drarerio_item_recycled;
}
