package app.cleanup.holder2;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the code reads through this holder (aapt's R values). */
public final class CleanupLayouts {
    private CleanupLayouts() {
    }

    public static final int cleanup_app_manager_dialog_loading = R.layout.cleanup_app_manager_dialog_loading;
    public static final int cleanup_app_manager_popup_window_app_size = R.layout.cleanup_app_manager_popup_window_app_size;
    public static final int cleanup_app_manager_popup_window_install_time = R.layout.cleanup_app_manager_popup_window_install_time;
    public static final int cleanup_app_manager_popup_window_use_frequency = R.layout.cleanup_app_manager_popup_window_use_frequency;
    public static final int cleanup_app_manager_spiner = R.layout.cleanup_app_manager_spiner;
    public static final int cleanup_app_manager_tab_item = R.layout.cleanup_app_manager_tab_item;
    public static final int cleanup_fragment_app_manager_main = R.layout.cleanup_fragment_app_manager_main;
    public static final int cleanup_item_app_manager = R.layout.cleanup_item_app_manager;
    public static final int cleanup_item_app_manager_page_app_size = R.layout.cleanup_item_app_manager_page_app_size;
    public static final int cleanup_item_point = R.layout.cleanup_item_point;
    public static final int simple_spinner_dropdown_item = android.R.layout.simple_spinner_dropdown_item;
    public static final int simple_spinner_item = android.R.layout.simple_spinner_item;
}
