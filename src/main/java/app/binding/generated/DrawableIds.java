package app.binding.generated;

import cn.roandroidqc.dllctsaio.R;

/** The drawables that the code reads through this holder (aapt's R values). */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int cleanup_icon_arrow_down = R.drawable.cleanup_icon_arrow_down;
    public static final int cleanup_icon_arrow_up = R.drawable.cleanup_icon_arrow_up;
    public static final int cleanup_icon_check_nor = R.drawable.cleanup_icon_check_nor;
    public static final int cleanup_icon_check_sel = R.drawable.cleanup_icon_check_sel;
    public static final int cleanup_icon_fdj = R.drawable.cleanup_icon_fdj;
    public static final int cleanup_icon_sbcc = R.drawable.cleanup_icon_sbcc;
    public static final int cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm;
    public static final int cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album;
    public static final int cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar;
    public static final int cleanup_icon_tools_flashlight_close = R.drawable.cleanup_icon_tools_flashlight_close;
    public static final int cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open;
    public static final int cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow;
    public static final int cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font;
    public static final int cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter;
    public static final int cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather;
    public static final int cleanup_icon_tzql = R.drawable.cleanup_icon_tzql;
    public static final int cleanup_icon_znyl = R.drawable.cleanup_icon_znyl;
    public static final int ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function;
    public static final int ic__signaloptimization_function = R.drawable.ic__signaloptimization_function;
    public static final int ic_antivirus_function = R.drawable.ic_antivirus_function;
    public static final int ic_camera_function = R.drawable.ic_camera_function;
    public static final int ic_cooling_function = R.drawable.ic_cooling_function;
    public static final int ic_garbagecleaning_function = R.drawable.ic_garbagecleaning_function;
    public static final int ic_hortvideo_function = R.drawable.ic_hortvideo_function;
    public static final int ic_magnifier_shooting_flashlight_not = R.drawable.ic_magnifier_shooting_flashlight_not;
    public static final int ic_magnifier_shooting_flashlight_sel = R.drawable.ic_magnifier_shooting_flashlight_sel;
    public static final int ic_networkacceleration_function = R.drawable.ic_networkacceleration_function;
    public static final int ic_notify_app_normal = R.drawable.ic_notify_app_normal;
    public static final int ic_notify_app_select = R.drawable.ic_notify_app_select;
    public static final int ic_notify_normal = R.drawable.ic_notify_normal;
    public static final int ic_notify_select = R.drawable.ic_notify_select;
    public static final int ic_qq_function = R.drawable.ic_qq_function;
    public static final int ic_residue_function = R.drawable.ic_residue_function;
    public static final int ic_saving_function = R.drawable.ic_saving_function;
    public static final int ic_slowoptimization_function = R.mipmap.ic_slowoptimization_function;
    public static final int ic_velocity_function = R.drawable.ic_velocity_function;
    public static final int ic_wechat_function = R.drawable.ic_wechat_function;
    public static final int scenes_app_manager_icon = R.drawable.scenes_app_manager_icon;
    public static final int scenes_btn_round_transparent_nor = R.drawable.scenes_btn_round_transparent_nor;
    public static final int scenes_icon_wrong_white = R.drawable.scenes_icon_wrong_white;
    public static final int shape_android_data_activity = R.drawable.shape_android_data_activity;
    public static final int ic_redpacket_function = R.drawable.ic_redpacket_function;
}
