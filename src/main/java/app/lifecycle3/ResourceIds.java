package app.lifecycle3;

import cn.roandroidqc.dllctsaio.R;

/** The view ids that the code reads through this holder (aapt's R values). */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int apk_icon_iv = R.id.apk_icon_iv;
    public static final int apk_size_tv = R.id.apk_size_tv;
    public static final int Title = R.id.Title;
    public static final int adBtn = R.id.adBtn;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_layout = R.id.ad_layout;
    public static final int clean_clip_btn = R.id.clean_clip_btn;
    public static final int clipText = R.id.clipText;
    public static final int desc_tv = R.id.desc_tv;
    public static final int iconIV = R.id.iconIV;
    public static final int icon_iv = R.id.icon_iv;
    public static final int imageView3 = R.id.imageView3;
    public static final int linearLayoutCompat = R.id.linearLayoutCompat;
    public static final int logo = R.id.logo;
    public static final int pre_clean_btn = R.id.pre_clean_btn;
    public static final int pre_desc_tv = R.id.pre_desc_tv;
    public static final int pre_recycler = R.id.pre_recycler;
    public static final int pre_title_tv = R.id.pre_title_tv;
    public static final int titleHint = R.id.titleHint;
    public static final int title_tv = R.id.title_tv;
    public static final int pre_deep_clean_btn = R.id.pre_deep_clean_btn;
    public static final int pre_iv = R.id.pre_iv;
    public static final int pre_second_btn = R.id.pre_second_btn;
    public static final int guide_line_start = R.id.guide_line_start;
    public static final int guide_line_end = R.id.guide_line_end;
    public static final int pre_icon_iv = R.id.pre_icon_iv;
    public static final int pre_icon_layout = R.id.pre_icon_layout;
    public static final int pre_size_layout = R.id.pre_size_layout;
    public static final int pre_size_tv = R.id.pre_size_tv;
    public static final int ad_container = R.id.ad_container;
    public static final int container_layout = R.id.container_layout;
    public static final int content_layout = R.id.content_layout;
    public static final int scenes_close1_iv = R.id.scenes_close1_iv;
    public static final int scenes_close2_iv = R.id.scenes_close2_iv;
    public static final int scenes_icon_iv = R.id.scenes_icon_iv;
    public static final int scenes_name_tv = R.id.scenes_name_tv;
    public static final int load_progress = R.id.load_progress;
    public static final int anim_view = R.id.anim_view;
    public static final int icon_view = R.id.icon_view;
    public static final int appName_tv = R.id.appName_tv;
    public static final int close_iv = R.id.close_iv;
    public static final int auto_inset = R.id.auto_inset;
    public static final int ul_weather_ll = R.id.ul_weather_ll;
    public static final int ul_weather_temp_tv = R.id.ul_weather_temp_tv;
    public static final int ul_weather_icon_iv = R.id.ul_weather_icon_iv;
    public static final int setting = R.id.setting;
    public static final int guide_top_bottom = R.id.guide_top_bottom;
    public static final int container = R.id.container;
    public static final int lockmain_shimmer = R.id.lockmain_shimmer;
}
