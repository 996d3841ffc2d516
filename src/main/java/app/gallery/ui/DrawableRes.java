/*
 * Maps names to int constants for drawable entries. Every value has the upper sixteen bits 0x7f08,
 * and the values are listed in rising order from 0x7f080007 to 0x7f08079a. Most fields are
 * constant variables fixed in their declarations. Four are blank finals given their values in the
 * static block, so only those four are read through the class at run time rather than folded into
 * calling code by the compiler. The class computes and checks nothing; the table is its only
 * content.
 */
package app.gallery.ui;

/**
 * Every member is static, and callers reach values as DrawableRes.name. Values rise strictly in
 * declaration order, which also shows that no two fields share a value. A field added between two
 * neighbours keeps that order only if its value lies strictly between theirs; the compiler does
 * not check this. Other classes copy constant variables into their own code at compile time, so
 * changing a literal here only reaches code that is recompiled.
 */
public final class DrawableRes {

    /**
     * This is the lowest value in the table; the seven values 0x7f080000 through 0x7f080006 are
     * held by no field here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_voice_search_api_material = 0x7f080028;

    public static final int abc_item_background_holo_dark = 0x7f080029;

    public static final int abc_item_background_holo_light = 0x7f08002a;

    public static final int abc_list_divider_material = 0x7f08002b;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

    public static final int abc_list_focused_holo = 0x7f08002d;

    public static final int abc_list_longpressed_holo = 0x7f08002e;

    public static final int abc_list_pressed_holo_dark = 0x7f08002f;

    public static final int abc_list_pressed_holo_light = 0x7f080030;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

    public static final int abc_list_selector_holo_dark = 0x7f080035;

    public static final int abc_list_selector_holo_light = 0x7f080036;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

    public static final int abc_popup_background_mtrl_mult = 0x7f080038;

    public static final int abc_ratingbar_indicator_material = 0x7f080039;

    public static final int abc_ratingbar_material = 0x7f08003a;

    public static final int abc_ratingbar_small_material = 0x7f08003b;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

    public static final int abc_seekbar_thumb_material = 0x7f080041;

    public static final int abc_seekbar_tick_mark_material = 0x7f080042;

    public static final int abc_seekbar_track_material = 0x7f080043;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

    public static final int abc_spinner_textfield_background_material = 0x7f080045;

    public static final int abc_star_black_48dp = 0x7f080046;

    public static final int abc_star_half_black_48dp = 0x7f080047;

    public static final int abc_switch_thumb_material = 0x7f080048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    public static final int abc_tab_indicator_material = 0x7f08004a;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    public static final int abc_text_cursor_material = 0x7f08004c;

    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_material = 0x7f080054;

    public static final int abc_vector_test = 0x7f080055;

    /**
     * The value steps from 0x7f080055 above to 0x7f080057, leaving 0x7f080056 unused. Gaps like
     * this recur through the table, and they are the only free values for new entries that keep
     * the rising order.
     */
    public static final int ad__btn_full_round = 0x7f080057;

    public static final int ad__btn_full_round_outline = 0x7f080058;

    public static final int ad_bg_full_native = 0x7f080059;

    public static final int ad_bg_white_round = 0x7f08005a;

    public static final int ad_btn_system_scenes = 0x7f08005b;

    public static final int ad_icon_close_gray = 0x7f08005c;

    public static final int ap_vigame_close = 0x7f08005d;

    public static final int api_bg_loading = 0x7f08005e;

    public static final int api_bg_native_white = 0x7f08005f;

    public static final int api_selector_btn = 0x7f080060;

    public static final int app_icon = 0x7f080061;

    /**
     * The value jumps from 0x7f080061 to 0x7f08006c, so the ten values 0x7f080062 through
     * 0x7f08006b are free here.
     */
    public static final int app_ratingbar_small_layer = 0x7f08006c;

    public static final int avd_hide_password = 0x7f08006e;

    public static final int avd_show_password = 0x7f08006f;

    /**
     * Four values, 0x7f080070 through 0x7f080073, lie unused between this entry and
     * avd_show_password.
     */
    public static final int base_bg_loading = 0x7f080074;

    public static final int base_bg_toast = 0x7f080075;

    public static final int base_img_default = 0x7f080076;

    public static final int bg_btn = 0x7f08007a;

    public static final int bg_btn_boradless = 0x7f08007b;

    public static final int bg_btn_round = 0x7f08007c;

    /**
     * Ten values, 0x7f08007d through 0x7f080086, go unused before this entry.
     */
    public static final int bg_empty = 0x7f080087;

    public static final int bg_error = 0x7f080088;

    public static final int bg_guanggao_vigame = 0x7f080089;

    public static final int bg_item_selector = 0x7f080090;

    /**
     * After 0x7f080090 the next value is 0x7f0800a9, which skips twenty-four values, 0x7f080091
     * through 0x7f0800a8.
     */
    public static final int bg_splash_vigame = 0x7f0800a9;

    public static final int bg_white_round = 0x7f0800af;

    public static final int brvah_sample_footer_loading = 0x7f0800b3;

    public static final int brvah_sample_footer_loading_progress = 0x7f0800b4;

    public static final int btn_checkbox_checked_mtrl = 0x7f0800b8;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b9;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ba;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800bb;

    public static final int btn_radio_off_mtrl = 0x7f0800bf;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c0;

    public static final int btn_radio_on_mtrl = 0x7f0800c1;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c2;

    /**
     * This blank final is declared without a value and set in the static block to 0x7f0800fd. That
     * value lies between 0x7f0800c2 above and 0x7f080131 below, so the rising order still holds.
     * It is not a constant variable, so other classes read it through the class at run time. It
     * cannot be used as a switch case label or anywhere else Java requires a constant expression.
     */
    public static final int cleanup_gallery_images_placeholder;

    /**
     * This entry follows the blank final's 0x7f0800fd and skips the fifty-one values 0x7f0800fe
     * through 0x7f080130; its run up to 0x7f080139 has no gaps.
     */
    public static final int cleanup_icon_tools_alarm = 0x7f080131;

    public static final int cleanup_icon_tools_album = 0x7f080132;

    public static final int cleanup_icon_tools_calendar = 0x7f080133;

    public static final int cleanup_icon_tools_flashlight_close = 0x7f080134;

    public static final int cleanup_icon_tools_flashlight_open = 0x7f080135;

    public static final int cleanup_icon_tools_flow = 0x7f080136;

    public static final int cleanup_icon_tools_font = 0x7f080137;

    public static final int cleanup_icon_tools_parameter = 0x7f080138;

    public static final int cleanup_icon_tools_weather = 0x7f080139;

    /**
     * Seventeen values are skipped after 0x7f080139. From here, the sixty values 0x7f08014b
     * through 0x7f080186 are all used once the three blank finals from the static block are
     * counted.
     */
    public static final int drarerio_album = 0x7f08014b;

    public static final int drarerio_btn_ad = 0x7f08014c;

    public static final int drarerio_btn_round_transparent_nor = 0x7f08014d;

    public static final int drarerio_btn_round_transparent_sel = 0x7f08014e;

    public static final int drarerio_btn_round_white = 0x7f08014f;

    public static final int drarerio_btn_tools_cancel = 0x7f080150;

    /**
     * This one and the two below it are blank finals set in the static block. They take 0x7f080151
     * to 0x7f080153, just ahead of drarerio_cir_blue at 0x7f080154.
     */
    public static final int drarerio_checkbox_selected;

    public static final int drarerio_checkbox_unselected;

    public static final int drarerio_checkbox_white_unselectd;

    public static final int drarerio_cir_blue = 0x7f080154;

    public static final int drarerio_close = 0x7f080155;

    public static final int drarerio_gallery_delete_icon = 0x7f080156;

    public static final int drarerio_gallery_empty_icon = 0x7f080157;

    public static final int drarerio_hands_up = 0x7f080158;

    public static final int drarerio_icon_back = 0x7f080159;

    public static final int drarerio_icon_header_arrow = 0x7f08015a;

    public static final int drarerio_icon_header_clean = 0x7f08015b;

    public static final int drarerio_icon_remind = 0x7f08015c;

    public static final int drarerio_icon_scenes_album_clean = 0x7f08015d;

    public static final int drarerio_icon_scenes_antivirus = 0x7f08015e;

    public static final int drarerio_icon_scenes_antivirus_warning = 0x7f08015f;

    public static final int drarerio_icon_scenes_camera_check = 0x7f080160;

    public static final int drarerio_icon_scenes_cool_down = 0x7f080161;

    public static final int drarerio_icon_scenes_cool_down_warning = 0x7f080162;

    public static final int drarerio_icon_scenes_file_manager = 0x7f080163;

    public static final int drarerio_icon_scenes_kartun_seo = 0x7f080164;

    public static final int drarerio_icon_scenes_network_speed = 0x7f080165;

    public static final int drarerio_icon_scenes_network_speed_warning = 0x7f080166;

    public static final int drarerio_icon_scenes_phone_speed = 0x7f080167;

    public static final int drarerio_icon_scenes_phone_speed_warning = 0x7f080168;

    public static final int drarerio_icon_scenes_power_save = 0x7f080169;

    public static final int drarerio_icon_scenes_power_save_warning = 0x7f08016a;

    public static final int drarerio_icon_scenes_qq_clean = 0x7f08016b;

    public static final int drarerio_icon_scenes_signal_speed = 0x7f08016c;

    public static final int drarerio_icon_scenes_tools = 0x7f08016d;

    public static final int drarerio_icon_scenes_uninstall_clean = 0x7f08016e;

    public static final int drarerio_icon_scenes_video_clean = 0x7f08016f;

    public static final int drarerio_icon_scenes_wechat_clean = 0x7f080170;

    public static final int drarerio_icon_setting = 0x7f080171;

    public static final int drarerio_play_icon = 0x7f080172;

    public static final int drarerio_recycle_icon = 0x7f080173;

    public static final int drarerio_recycle_tip_bg = 0x7f080174;

    public static final int drarerio_recycled_tip = 0x7f080175;

    public static final int drarerio_selector_check_box = 0x7f080176;

    public static final int drarerio_selector_menu_item = 0x7f080177;

    public static final int drarerio_selector_scenes_antivirus = 0x7f080178;

    public static final int drarerio_selector_scenes_cool_down = 0x7f080179;

    public static final int drarerio_selector_scenes_network_speed = 0x7f08017a;

    public static final int drarerio_selector_scenes_phone_speed = 0x7f08017b;

    public static final int drarerio_selector_scenes_power_save = 0x7f08017c;

    public static final int drarerio_shape_black = 0x7f08017d;

    public static final int drarerio_shape_blue = 0x7f08017e;

    public static final int drarerio_shape_menu_item_normal = 0x7f08017f;

    public static final int drarerio_shape_menu_item_press = 0x7f080180;

    public static final int drarerio_shape_rec_gray = 0x7f080181;

    public static final int drarerio_shape_rec_normal_button = 0x7f080182;

    public static final int drarerio_shape_red = 0x7f080183;

    public static final int drarerio_shape_translucenc = 0x7f080184;

    public static final int drarerio_shape_white = 0x7f080185;

    public static final int drarerio_tools_dialog_bg = 0x7f080186;

    /**
     * Nineteen values, 0x7f080187 through 0x7f080199, lie unused between this field and the
     * previous one.
     */
    public static final int design_bottom_navigation_item_background = 0x7f08019a;

    public static final int design_fab_background = 0x7f08019b;

    public static final int design_ic_visibility = 0x7f08019c;

    public static final int design_ic_visibility_off = 0x7f08019d;

    public static final int design_password_eye = 0x7f08019e;

    public static final int design_snackbar_background = 0x7f08019f;

    /**
     * Three values, 0x7f0801a0 through 0x7f0801a2, are unused before this entry, and one more,
     * 0x7f0801a4, lies before divider_4.
     */
    public static final int dialog_shape = 0x7f0801a3;

    public static final int divider_4 = 0x7f0801a5;

    public static final int divider_8 = 0x7f0801a6;

    /**
     * The value jumps 84 past 0x7f0801a6, and the next field jumps another 43 to 0x7f080227, so
     * this entry stands alone within a wide unused stretch.
     */
    public static final int gdt_bnclose = 0x7f0801fb;

    public static final int ic_arrow = 0x7f080227;

    public static final int ic_arrow_down_24dp = 0x7f080228;

    public static final int ic_cache = 0x7f08022d;

    public static final int ic_clean_ng = 0x7f080232;

    public static final int ic_esidual_clean = 0x7f080249;

    public static final int ic_func_junk_clean_ng = 0x7f080257;

    public static final int ic_func_qq_ng = 0x7f08025e;

    public static final int ic_func_video_ng = 0x7f080262;

    public static final int ic_func_wechat_ng = 0x7f080264;

    public static final int ic_memory = 0x7f080284;

    /**
     * Eight values, 0x7f080285 through 0x7f08028c, lie between ic_memory and this field. This
     * field starts four consecutive values that end at 0x7f080290.
     */
    public static final int ic_mtrl_checked_circle = 0x7f08028d;

    public static final int ic_mtrl_chip_checked_black = 0x7f08028e;

    public static final int ic_mtrl_chip_checked_circle = 0x7f08028f;

    public static final int ic_mtrl_chip_close_circle = 0x7f080290;

    public static final int icon_cancel = 0x7f0802ef;

    public static final int kits_shape_badge_red = 0x7f080303;

    /**
     * This is the widest gap in the table: the step from 0x7f080303 to 0x7f08045b is 0x158, which
     * leaves 343 values, 0x7f080304 through 0x7f08045a, held by no field.
     */
    public static final int kuang_d = 0x7f08045b;

    /**
     * This field starts five consecutive values, 0x7f0804b0 through 0x7f0804b4, that run to the
     * loading entry.
     */
    public static final int limit_eight = 0x7f0804b0;

    public static final int limit_sixteen = 0x7f0804b1;

    public static final int limit_twelve = 0x7f0804b2;

    public static final int line = 0x7f0804b3;

    public static final int loading = 0x7f0804b4;

    public static final int ls__bg_state_view = 0x7f0804c1;

    /**
     * Sixty-seven values, 0x7f0804c2 through 0x7f080504, are skipped after 0x7f0804c1.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f080505;

    public static final int material_ic_clear_black_24dp = 0x7f080506;

    public static final int material_ic_edit_black_24dp = 0x7f080507;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080508;

    /**
     * Two values, 0x7f080509 and 0x7f08050a, fall between this field and the one above it, so
     * these two names are not adjacent in value.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08050b;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08050c;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08050d;

    /**
     * This entry stands alone between a gap of 28 values below it and a gap of 44 above it.
     */
    public static final int mianf = 0x7f08052a;

    /**
     * This field starts seventeen consecutive values, 0x7f080557 through 0x7f080567, that run to
     * native_msg_gif_border.
     */
    public static final int mtrl_dialog_background = 0x7f080557;

    public static final int mtrl_dropdown_arrow = 0x7f080558;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080559;

    public static final int mtrl_ic_arrow_drop_up = 0x7f08055a;

    public static final int mtrl_ic_cancel = 0x7f08055b;

    public static final int mtrl_ic_error = 0x7f08055c;

    public static final int mtrl_popupmenu_background = 0x7f08055d;

    public static final int mtrl_popupmenu_background_dark = 0x7f08055e;

    public static final int mtrl_tabs_default_indicator = 0x7f08055f;

    public static final int native_border = 0x7f080560;

    public static final int native_close = 0x7f080561;

    public static final int native_msg_background = 0x7f080562;

    public static final int native_msg_button = 0x7f080563;

    public static final int native_msg_empty_button = 0x7f080564;

    public static final int native_msg_full_screen_btn_background = 0x7f080565;

    public static final int native_msg_full_screen_icon_background = 0x7f080566;

    public static final int native_msg_gif_border = 0x7f080567;

    public static final int navigation_empty_icon = 0x7f080573;

    /**
     * Seventy-one values are skipped after 0x7f080573. Fourteen consecutive values then run from
     * here to 0x7f0805c8.
     */
    public static final int notification_action_background = 0x7f0805bb;

    public static final int notification_bg = 0x7f0805bc;

    public static final int notification_bg_low = 0x7f0805bd;

    public static final int notification_bg_low_normal = 0x7f0805be;

    public static final int notification_bg_low_pressed = 0x7f0805bf;

    public static final int notification_bg_normal = 0x7f0805c0;

    public static final int notification_bg_normal_pressed = 0x7f0805c1;

    public static final int notification_icon_background = 0x7f0805c2;

    public static final int notification_template_icon_bg = 0x7f0805c3;

    public static final int notification_template_icon_low_bg = 0x7f0805c4;

    public static final int notification_tile_bg = 0x7f0805c5;

    public static final int notify_panel_notification_icon_bg = 0x7f0805c6;

    public static final int notify_style_bg = 0x7f0805c7;

    public static final int open__btn_blue_g = 0x7f0805c8;

    /**
     * Six values, 0x7f0805c9 through 0x7f0805ce, are unused. Twenty-one consecutive values then
     * follow, ending at 0x7f0805e3.
     */
    public static final int open_bg_btn_round_48 = 0x7f0805cf;

    public static final int open_bg_disagree = 0x7f0805d0;

    public static final int open_bg_landing_box = 0x7f0805d1;

    public static final int open_bg_loading = 0x7f0805d2;

    public static final int open_bg_loading_black = 0x7f0805d3;

    public static final int open_bg_primary = 0x7f0805d4;

    public static final int open_bg_white_round = 0x7f0805d5;

    public static final int open_btn_primary = 0x7f0805d6;

    public static final int open_icon_arrow_drop_down = 0x7f0805d7;

    public static final int open_icon_back_white = 0x7f0805d8;

    public static final int open_icon_check_nor = 0x7f0805d9;

    public static final int open_icon_check_sel = 0x7f0805da;

    public static final int open_icon_close = 0x7f0805db;

    public static final int open_icon_close_gray = 0x7f0805dc;

    public static final int open_icon_landing_turbo = 0x7f0805dd;

    public static final int open_icon_launcher = 0x7f0805de;

    public static final int open_icon_loading = 0x7f0805df;

    public static final int open_rotate_loading = 0x7f0805e0;

    public static final int open_selector_check = 0x7f0805e1;

    public static final int open_selector_white_btn = 0x7f0805e2;

    public static final int permissions_des_bg = 0x7f0805e3;

    /**
     * Fifty-five values, 0x7f0805e4 through 0x7f08061a, are skipped before this entry.
     */
    public static final int preference_list_divider_material = 0x7f08061b;

    public static final int progress_bar = 0x7f08061e;

    public static final int progress_bar_bg = 0x7f08061f;

    public static final int progress_bar_download = 0x7f080620;

    public static final int progressbar_color = 0x7f080621;

    /**
     * Only 0x7f080622 separates this field from progressbar_color, and five consecutive values
     * follow through 0x7f080627.
     */
    public static final int rate_star_small_half = 0x7f080623;

    public static final int rate_star_small_off = 0x7f080624;

    public static final int rate_star_small_on = 0x7f080625;

    public static final int resource_progress_medium = 0x7f080626;

    public static final int reward_toast_background_circle = 0x7f080627;

    /**
     * A gap of 126 values, 0x7f080628 through 0x7f0806a5, comes before this entry.
     */
    public static final int shape_android_data_activity = 0x7f0806a6;

    public static final int shape_android_data_bg = 0x7f0806a7;

    public static final int shape_corner_right = 0x7f0806bc;

    public static final int shape_permission_btn = 0x7f0806cd;

    public static final int shape_permission_title = 0x7f0806ce;

    public static final int test_custom_background = 0x7f0806e1;

    public static final int tooltip_frame_dark = 0x7f0806e4;

    public static final int tooltip_frame_light = 0x7f0806e5;

    public static final int transparent = 0x7f0806f0;

    /**
     * This is the second widest gap: 132 values, 0x7f0806f1 through 0x7f080774, lie between this
     * field and transparent.
     */
    public static final int update_bg = 0x7f080775;

    public static final int update_left_btn_bg = 0x7f080776;

    public static final int update_right_btn_bg = 0x7f080777;

    public static final int video_float_icon = 0x7f080778;

    public static final int vigame_button_download = 0x7f080779;

    /**
     * The value 0x7f08077a, between this field and vigame_button_download, belongs to no field
     * here.
     */
    public static final int vigame_splash_check_immediately = 0x7f08077b;

    /**
     * Twenty-two values, 0x7f08077c through 0x7f080791, are skipped after 0x7f08077b.
     */
    public static final int wbweb_draw_back = 0x7f080792;

    public static final int wbweb_draw_close = 0x7f080793;

    public static final int web_top_progress_bar = 0x7f080795;

    /**
     * This is the highest value in the table. It lies 0x793 (1939) above the lowest value,
     * 0x7f080007, yet the class declares far fewer fields than that span, so most values within
     * the span belong to no field here.
     */
    public static final int windowBackground = 0x7f08079a;

    static {
        // Each of the four blank finals must be assigned exactly once, and definite-assignment
        // rules stop code in this class from reading one before that. Reading any of them from
        // another class first runs this initializer, so callers always see the values set here.
        cleanup_gallery_images_placeholder = 0x7f0800fd;
        drarerio_checkbox_selected = 0x7f080151;
        drarerio_checkbox_unselected = 0x7f080152;
        drarerio_checkbox_white_unselectd = 0x7f080153;
    }
}
