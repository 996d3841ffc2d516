package app.binding.generated;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that the code reads through this holder (aapt's R values). */
public final class AppResIds {
    private AppResIds() {
    }

    public static final int audio_adapter_item = R.layout.audio_adapter_item;
    public static final int cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child;
    public static final int cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent;
    public static final int dialog_android_data_activity = R.layout.dialog_android_data_activity;
    public static final int drarerio_fragment_tools = R.layout.drarerio_fragment_tools;
    public static final int drarerio_item_gallery_preview = R.layout.drarerio_item_gallery_preview;
    public static final int drarerio_open_tools_failure = R.layout.drarerio_open_tools_failure;
    public static final int drarerio_tools_item_menu = R.layout.drarerio_tools_item_menu;
    public static final int layout_new_title_bar = R.layout.layout_new_title_bar;
    public static final int notify_adapter_item_app = R.layout.notify_adapter_item_app;
    public static final int notify_adapter_item_content = R.layout.notify_adapter_item_content;
    public static final int scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down;
    public static final int scenes_fragment_landing_content_news = R.layout.scenes_fragment_landing_content_news;
    public static final int scenes_fragment_landing_header_default = R.layout.scenes_fragment_landing_header_default;
    public static final int scenes_fragment_landing_header_speed = R.layout.scenes_fragment_landing_header_speed;
    public static final int scenes_fragment_network_check_detail = R.layout.scenes_fragment_network_check_detail;
    public static final int scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim;
    public static final int scenes_item_host_delay = R.layout.scenes_item_host_delay;
    public static final int scenes_item_landing_guide = R.layout.scenes_item_landing_guide;
    public static final int scenes_permission_dialog = R.layout.scenes_permission_dialog;
}
