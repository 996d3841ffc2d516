package app.cleanup.holder;

import cn.roandroidqc.dllctsaio.R;

/** The view ids that the cleanup module's bindings look up, under the holder name they import. */
public final class ResourceIds {
    public static final int title = R.id.title;
    public static final int content = R.id.content;
    public static final int negative_btn = R.id.negative_btn;
    public static final int positive_btn = R.id.positive_btn;
    public static final int classify_desc = R.id.classify_desc;
    public static final int classify_name = R.id.classify_name;
    public static final int icon_check = R.id.icon_check;
    public static final int expand_status = R.id.expand_status;
    public static final int time_limit = R.id.time_limit;
    public static final int top_ll = R.id.top_ll;
    public static final int recycle_view = R.id.recycle_view;
    public static final int check_icon = R.id.check_icon;
    public static final int check_icon_ll = R.id.check_icon_ll;
    public static final int checkbox_ll = R.id.checkbox_ll;
    public static final int cover = R.id.cover;
    public static final int document_icon = R.id.document_icon;
    public static final int document_name = R.id.document_name;
    public static final int document_size = R.id.document_size;
    public static final int length_tv = R.id.length_tv;
    public static final int menu_action = R.id.menu_action;
    public static final int menu_desc = R.id.menu_desc;
    public static final int menu_icon = R.id.menu_icon;
    public static final int menu_title = R.id.menu_title;
    public static final int play_icon = R.id.play_icon;
    public static final int scan_title = R.id.scan_title;
    public static final int scan_desc = R.id.scan_desc;
    public static final int scan_animation = R.id.scan_animation;

    private ResourceIds() {
    }
    public static final int menu_iv = R.id.menu_iv;
    public static final int menu_name = R.id.menu_name;
    public static final int menu_forward = R.id.menu_forward;
    public static final int junk_view = R.id.junk_view;
    public static final int expand_ll = R.id.expand_ll;
    public static final int expand_icon = R.id.expand_icon;
    public static final int oneKey_clean_junk_total = R.id.oneKey_clean_junk_total;
    public static final int oneKey_clean_junk_selected = R.id.oneKey_clean_junk_selected;
    public static final int oneKey_clean_list = R.id.oneKey_clean_list;
    public static final int onekey_clean = R.id.onekey_clean;
    public static final int clean_tip = R.id.clean_tip;
    public static final int handle_clean_list = R.id.handle_clean_list;
    public static final int sort_icon = R.id.sort_icon;
    public static final int sort_name = R.id.sort_name;
}
