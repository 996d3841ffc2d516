package app.layout;

import cn.roandroidqc.dllctsaio.R;

/** The layouts that the cleanup document list inflates through this holder (aapt's R values). */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int cleanup_item_child_document = R.layout.cleanup_item_child_document;
}
