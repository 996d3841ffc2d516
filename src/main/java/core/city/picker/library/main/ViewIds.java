package core.city.picker.library.main;

/** The city picker's id resources that the code reads through this holder (aapt's R values). */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int title_root_rl = cn.roandroidqc.dllctsaio.R.id.title_root_rl;
    public static final int title_back_ib = cn.roandroidqc.dllctsaio.R.id.title_back_ib;
    public static final int title_searchclear_ib = cn.roandroidqc.dllctsaio.R.id.title_searchclear_ib;
    public static final int title_txt_et = cn.roandroidqc.dllctsaio.R.id.title_txt_et;
    public static final int c_p_content_rrv = cn.roandroidqc.dllctsaio.R.id.c_p_content_rrv;
    public static final int c_p_content_wsb = cn.roandroidqc.dllctsaio.R.id.c_p_content_wsb;
    public static final int c_p_header_gps_tv = cn.roandroidqc.dllctsaio.R.id.c_p_header_gps_tv;
    public static final int ll_gps_location = cn.roandroidqc.dllctsaio.R.id.ll_gps_location;
    public static final int gps_location_select = cn.roandroidqc.dllctsaio.R.id.gps_location_select;
    public static final int c_p_header_historytitle_tv = cn.roandroidqc.dllctsaio.R.id.c_p_header_historytitle_tv;
    public static final int c_p_header_historygroup_gl = cn.roandroidqc.dllctsaio.R.id.c_p_header_historygroup_gl;
    public static final int c_p_header_hottitle_tv = cn.roandroidqc.dllctsaio.R.id.c_p_header_hottitle_tv;
    public static final int c_p_header_hotgroup_gl = cn.roandroidqc.dllctsaio.R.id.c_p_header_hotgroup_gl;
    public static final int header_city_button = cn.roandroidqc.dllctsaio.R.id.header_city_button;
    public static final int city_item_letter = cn.roandroidqc.dllctsaio.R.id.city_item_letter;
    public static final int city_item_name = cn.roandroidqc.dllctsaio.R.id.city_item_name;
}
