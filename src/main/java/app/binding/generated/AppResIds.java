package app.binding.generated;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the code reads through this holder (aapt's R values). */
public final class AppResIds {
    private AppResIds() {
    }

    public static final int audio_adapter_item = R.layout.audio_adapter_item;
    public static final int audio_fragment = R.layout.audio_fragment;
    public static final int cleanup_fragment_junk_detail = R.layout.cleanup_fragment_junk_detail;
    public static final int cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child;
    public static final int cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent;
    public static final int dialog_android_data_activity = R.layout.dialog_android_data_activity;
    public static final int drarerio_fragment_tools = R.layout.drarerio_fragment_tools;
    public static final int drarerio_item_gallery_preview = R.layout.drarerio_item_gallery_preview;
    public static final int drarerio_open_tools_failure = R.layout.drarerio_open_tools_failure;
    public static final int drarerio_tools_item_menu = R.layout.drarerio_tools_item_menu;
    public static final int dust_fragment = R.layout.dust_fragment;
    public static final int dust_fragment_head = R.layout.dust_fragment_head;
    public static final int layout_new_title_bar = R.layout.layout_new_title_bar;
    public static final int magnifier_fragment = R.layout.magnifier_fragment;
    public static final int notify_adapter_item_app = R.layout.notify_adapter_item_app;
    public static final int notify_adapter_item_content = R.layout.notify_adapter_item_content;
    public static final int notify_dialog_permission = R.layout.notify_dialog_permission;
    public static final int notify_fragment_app = R.layout.notify_fragment_app;
    public static final int notify_fragment_content = R.layout.notify_fragment_content;
    public static final int notify_fragment_cover = R.layout.notify_fragment_cover;
    public static final int notify_fragment_head = R.layout.notify_fragment_head;
    public static final int picture_magnifier_activity = R.layout.picture_magnifier_activity;
    public static final int picture_magnifier_fragment = R.layout.picture_magnifier_fragment;
    public static final int scenes_activity_envelope_test = R.layout.scenes_activity_envelope_test;
    public static final int scenes_activity_scenes_container = R.layout.scenes_activity_scenes_container;
    public static final int scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip;
    public static final int scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down;
    public static final int scenes_fragment_envelope_test = R.layout.scenes_fragment_envelope_test;
    public static final int scenes_fragment_file_menu = R.layout.scenes_fragment_file_menu;
    public static final int scenes_fragment_junk = R.layout.scenes_fragment_junk;
    public static final int scenes_fragment_landing = R.layout.scenes_fragment_landing;
    public static final int scenes_fragment_landing_content_card = R.layout.scenes_fragment_landing_content_card;
    public static final int scenes_fragment_landing_content_default = R.layout.scenes_fragment_landing_content_default;
    public static final int scenes_fragment_landing_content_news = R.layout.scenes_fragment_landing_content_news;
    public static final int scenes_fragment_landing_content_one_key_clean = R.layout.scenes_fragment_landing_content_one_key_clean;
    public static final int scenes_fragment_landing_content_one_news = R.layout.scenes_fragment_landing_content_one_news;
    public static final int scenes_fragment_landing_content_report = R.layout.scenes_fragment_landing_content_report;
    public static final int scenes_fragment_landing_content_speed = R.layout.scenes_fragment_landing_content_speed;
    public static final int scenes_fragment_landing_header_clean = R.layout.scenes_fragment_landing_header_clean;
    public static final int scenes_fragment_landing_header_default = R.layout.scenes_fragment_landing_header_default;
    public static final int scenes_fragment_landing_header_envelope = R.layout.scenes_fragment_landing_header_envelope;
    public static final int scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check;
    public static final int scenes_fragment_landing_header_news = R.layout.scenes_fragment_landing_header_news;
    public static final int scenes_fragment_landing_header_one_key_clean = R.layout.scenes_fragment_landing_header_one_key_clean;
    public static final int scenes_fragment_landing_header_report = R.layout.scenes_fragment_landing_header_report;
    public static final int scenes_fragment_landing_header_speed = R.layout.scenes_fragment_landing_header_speed;
    public static final int scenes_fragment_landing_news = R.layout.scenes_fragment_landing_news;
    public static final int scenes_fragment_network_check = R.layout.scenes_fragment_network_check;
    public static final int scenes_fragment_network_check_detail = R.layout.scenes_fragment_network_check_detail;
    public static final int scenes_fragment_network_test = R.layout.scenes_fragment_network_test;
    public static final int scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim;
    public static final int scenes_fragment_security_check = R.layout.scenes_fragment_security_check;
    public static final int scenes_fragment_signal_boost = R.layout.scenes_fragment_signal_boost;
    public static final int scenes_fragment_task = R.layout.scenes_fragment_task;
    public static final int scenes_item_file_menu = R.layout.scenes_item_file_menu;
    public static final int scenes_item_home_footer = R.layout.scenes_item_home_footer;
    public static final int scenes_item_host_delay = R.layout.scenes_item_host_delay;
    public static final int scenes_item_landing_guide = R.layout.scenes_item_landing_guide;
    public static final int scenes_item_landing_guide_card = R.layout.scenes_item_landing_guide_card;
    public static final int scenes_item_landing_warning = R.layout.scenes_item_landing_warning;
    public static final int scenes_item_menu_business = R.layout.scenes_item_menu_business;
    public static final int scenes_item_menu_home = R.layout.scenes_item_menu_home;
    public static final int scenes_item_menu_jump = R.layout.scenes_item_menu_jump;
    public static final int scenes_item_menu_title = R.layout.scenes_item_menu_title;
    public static final int scenes_item_security_check = R.layout.scenes_item_security_check;
    public static final int scenes_item_task = R.layout.scenes_item_task;
    public static final int scenes_item_wifi_device = R.layout.scenes_item_wifi_device;
    public static final int scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail;
    public static final int scenes_layout_ap_share = R.layout.scenes_layout_ap_share;
    public static final int scenes_layout_header_ap = R.layout.scenes_layout_header_ap;
    public static final int scenes_layout_setting_per_require = R.layout.scenes_layout_setting_per_require;
    public static final int scenes_permission_dialog = R.layout.scenes_permission_dialog;
}
