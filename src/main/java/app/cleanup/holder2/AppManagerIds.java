package app.cleanup.holder2;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that the code reads through this holder (aapt's R values). */
public final class AppManagerIds {
    private AppManagerIds() {
    }

    public static final int app_select = R.id.app_select;
    public static final int btnOne = R.id.btnOne;
    public static final int btnTwo = R.id.btnTwo;
    public static final int header_toolbar = R.id.header_toolbar;
    public static final int iv_appIcon = R.id.iv_appIcon;
    public static final int iv_loading = R.id.iv_loading;
    public static final int middle_text = R.id.middle_text;
    public static final int occupy = R.id.occupy;
    public static final int popupList = R.id.popupList;
    public static final int popup_item_checkbox = R.id.popup_item_checkbox;
    public static final int rv_appList = R.id.rv_appList;
    public static final int search = R.id.search;
    public static final int search_button = R.id.search_button;
    public static final int search_close_button = R.id.search_close_button;
    public static final int soft_number = R.id.soft_number;
    public static final int spinner1 = R.id.spinner1;
    public static final int tabs = R.id.tabs;
    public static final int title_layout = R.id.title_layout;
    public static final int tv = R.id.tv;
    public static final int tv_appName = R.id.tv_appName;
    public static final int tv_appNoUseTime = R.id.tv_appNoUseTime;
    public static final int tv_appSize = R.id.tv_appSize;
    public static final int unInstall_btn = R.id.unInstall_btn;
    public static final int unInstall_btn_size = R.id.unInstall_btn_size;
    public static final int viewPager = R.id.viewPager;
    public static final int content_rv = R.id.content_rv;
    public static final int fixit_btn = R.id.fixit_btn;
    public static final int icon_iv = R.id.icon_iv;
    public static final int sub_title_tv = R.id.sub_title_tv;
    public static final int title_tv = R.id.title_tv;
    public static final int top_bg_v = R.id.top_bg_v;
    public static final int top_content_iv = R.id.top_content_iv;
    public static final int top_tip_iv = R.id.top_tip_iv;
    public static final int top_unit_iv = R.id.top_unit_iv;
    public static final int header_container = R.id.header_container;
    public static final int header_layout = R.id.header_layout;
    public static final int occupyBefore = R.id.occupyBefore;
    public static final int soft_num = R.id.soft_num;
    public static final int status_bar = R.id.status_bar;
    public static final int tabs_bottom = R.id.tabs_bottom;
}
