package app.layout;

import cn.roandroidqc.dllctsaio.R;

/** The drawables that the cleanup document list shows through this holder (aapt's R values). */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int cleanup_box_round_sel = R.drawable.cleanup_box_round_sel;
    public static final int cleanup_box_round_nor = R.drawable.cleanup_box_round_nor;
    public static final int cleanup_icon_doc = R.drawable.cleanup_icon_doc;
    public static final int cleanup_icon_ppt = R.drawable.cleanup_icon_ppt;
    public static final int cleanup_icon_xsl = R.drawable.cleanup_icon_xsl;
    public static final int cleanup_icon_pdf = R.drawable.cleanup_icon_pdf;
    public static final int cleanup_icon_txt = R.drawable.cleanup_icon_txt;
    public static final int cleanup_icon_other = R.drawable.cleanup_icon_other;
}
