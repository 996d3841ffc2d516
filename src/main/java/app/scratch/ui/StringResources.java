/*
 * Holds a fixed table of named int constants and nothing more: every member is a public static
 * final int set from a literal, so the class keeps no state, runs no logic and needs no order of
 * calls. Since each field is a compile-time constant, the compiler copies its value into every
 * class that reads it, so a changed value reaches only callers that are compiled again.
 */
package app.scratch.ui;

/**
 * Final, with no constructor declared, so Java supplies an implicit public no-argument one. An
 * instance would hold nothing, because all members are static and are read as StringResources
 * followed by the field name.
 */
public final class StringResources{

    /**
     * Values rise strictly in declaration order down to web_retry, so each of those fields is
     * distinct. A search by value could rely on that order for all of them, but not for the last
     * field in the class. This first run climbs by exactly one per line, from 2131886096 to
     * 2131886122, so its 27 names fill 27 consecutive values.
     */
    public static final int abc_action_bar_home_description = 2131886096;
    public static final int abc_action_bar_up_description = 2131886097;
    public static final int abc_action_menu_overflow_description = 2131886098;
    public static final int abc_action_mode_done = 2131886099;
    public static final int abc_activity_chooser_view_see_all = 2131886100;
    public static final int abc_activitychooserview_choose_application = 2131886101;
    public static final int abc_capital_off = 2131886102;
    public static final int abc_capital_on = 2131886103;
    public static final int abc_menu_alt_shortcut_label = 2131886104;
    public static final int abc_menu_ctrl_shortcut_label = 2131886105;
    public static final int abc_menu_delete_shortcut_label = 2131886106;
    public static final int abc_menu_enter_shortcut_label = 2131886107;
    public static final int abc_menu_function_shortcut_label = 2131886108;

    public static final int abc_menu_meta_shortcut_label = 2131886109;
    public static final int abc_menu_shift_shortcut_label = 2131886110;
    public static final int abc_menu_space_shortcut_label = 2131886111;
    public static final int abc_menu_sym_shortcut_label = 2131886112;
    public static final int abc_prepend_shortcut_label = 2131886113;
    public static final int abc_search_hint = 2131886114;
    public static final int abc_searchview_description_clear = 2131886115;
    public static final int abc_searchview_description_query = 2131886116;
    public static final int abc_searchview_description_search = 2131886117;
    public static final int abc_searchview_description_submit = 2131886118;
    public static final int abc_searchview_description_voice = 2131886119;
    public static final int abc_shareactionprovider_share_with = 2131886120;
    public static final int abc_shareactionprovider_share_with_application = 2131886121;
    public static final int abc_toolbar_collapse_description = 2131886122;
    /**
     * The step from 2131886122 to 2131886130 passes over 7 values, 2131886123 to 2131886129. None
     * of them has a name in this class, so a lookup of any of them finds no field here.
     */
    public static final int androidx_startup = 2131886130;
    public static final int app_name = 2131886131;
    public static final int appbar_scrolling_view_behavior = 2131886132;
    public static final int bottom_sheet_behavior = 2131886134;

    /**
     * bottom_sheet_behavior at 2131886134 and brvah_load_complete at 2131886136 leave 2131886135
     * unnamed, one of several single-value holes in the table.
     */
    public static final int brvah_load_complete = 2131886136;
    public static final int brvah_load_end = 2131886137;
    public static final int brvah_load_failed = 2131886138;
    public static final int brvah_loading = 2131886139;
    public static final int character_counter_content_description = 2131886142;
    public static final int character_counter_overflowed_content_description = 2131886143;
    public static final int character_counter_pattern = 2131886144;
    public static final int chip_text = 2131886145;
    public static final int clear_text_end_icon_content_description = 2131886147;
    public static final int common_header_title = 2131886148;
    public static final int copy = 2131886151;
    public static final int error_icon_content_description = 2131886157;

    /**
     * From 2131886157 to 2131886210 the table jumps by 53, leaving 52 values without a name. Even
     * so, error_icon_content_description and expand_button_title are neighbours in order.
     */
    public static final int expand_button_title = 2131886210;

    public static final int exposed_dropdown_menu_content_description = 2131886211;
    public static final int fab_transformation_scrim_behavior = 2131886212;
    public static final int fab_transformation_sheet_behavior = 2131886213;

    /**
     * Here the step is 6: 2131886213 plus 6 gives 2131886219, so the five values between them have
     * no name.
     */
    public static final int get_award_err = 2131886219;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886224;
    public static final int icon_content_description = 2131886227;
    public static final int item_view_role_description = 2131886228;
    public static final int libcommon_dialog_award_tx = 2131886262;
    public static final int libcommon_more_info_tx = 2131886263;
    public static final int loading_empty = 2131886267;
    public static final int loading_error = 2131886268;
    public static final int loading_error2 = 2131886269;

    public static final int loading_loading = 2131886270;
    public static final int lsEmpty = 2131886273;
    public static final int lsError = 2131886274;
    public static final int marquee_texts = 2131886279;
    public static final int material_slider_range_end = 2131886286;
    public static final int material_slider_range_start = 2131886287;
    /**
     * From here to the last picker name the values rise by one per line without a break:
     * 2131886320 plus 34 steps gives 2131886354. These 35 fields take a contiguous block, and the
     * blank lines between them mark no holes.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886320;
    public static final int mtrl_chip_close_icon_content_description = 2131886321;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131886322;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886323;
    public static final int mtrl_picker_a11y_next_month = 2131886324;
    public static final int mtrl_picker_a11y_prev_month = 2131886325;
    public static final int mtrl_picker_announce_current_selection = 2131886326;
    public static final int mtrl_picker_cancel = 2131886327;
    public static final int mtrl_picker_confirm = 2131886328;
    public static final int mtrl_picker_date_header_selected = 2131886329;
    public static final int mtrl_picker_date_header_title = 2131886330;

    public static final int mtrl_picker_date_header_unselected = 2131886331;
    public static final int mtrl_picker_day_of_week_column_header = 2131886332;
    public static final int mtrl_picker_invalid_format = 2131886333;
    public static final int mtrl_picker_invalid_format_example = 2131886334;
    public static final int mtrl_picker_invalid_format_use = 2131886335;
    public static final int mtrl_picker_invalid_range = 2131886336;

    public static final int mtrl_picker_navigate_to_year_description = 2131886337;
    public static final int mtrl_picker_out_of_range = 2131886338;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886339;

    public static final int mtrl_picker_range_header_only_start_selected = 2131886340;
    public static final int mtrl_picker_range_header_selected = 2131886341;
    public static final int mtrl_picker_range_header_title = 2131886342;

    public static final int mtrl_picker_range_header_unselected = 2131886343;
    public static final int mtrl_picker_save = 2131886344;
    public static final int mtrl_picker_text_input_date_hint = 2131886345;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886346;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886347;

    public static final int mtrl_picker_text_input_day_abbr = 2131886348;

    public static final int mtrl_picker_text_input_month_abbr = 2131886349;

    public static final int mtrl_picker_text_input_year_abbr = 2131886350;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886351;

    public static final int mtrl_picker_toggle_to_day_selection = 2131886352;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886353;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886354;

    public static final int network_cnn_err = 2131886355;
    public static final int not_set = 2131886357;
    /**
     * Names keep their literal spelling, abbreviations and all. Callers reach a value by
     * identifier, so renaming a field breaks each source file that uses it even when the number
     * stays the same. The 32 fields from here to password_toggle_content_description run from
     * 2131886359 to 2131886390 without a gap.
     */
    public static final int open_about_contact_details = 2131886359;
    public static final int open_cs_close_24h_summary = 2131886360;
    public static final int open_cs_close_24h_title = 2131886361;
    public static final int open_cs_close_forever_summary = 2131886362;
    public static final int open_cs_close_forever_title = 2131886363;
    public static final int open_cs_title = 2131886364;
    public static final int open_key_cs_close_24h = 2131886365;
    public static final int open_key_cs_close_forever = 2131886366;
    public static final int open_key_cs_more_settings = 2131886367;
    public static final int open_key_lsc_news_close_24h = 2131886368;
    public static final int open_key_lsc_news_close_forever = 2131886369;
    public static final int open_key_lsc_news_more_settings = 2131886370;
    public static final int open_lsc_news_close_24h_summary = 2131886371;
    public static final int open_lsc_news_close_24h_title = 2131886372;
    public static final int open_lsc_news_close_forever_summary = 2131886373;
    public static final int open_lsc_news_close_forever_title = 2131886374;
    public static final int open_lsc_news_title = 2131886375;
    public static final int open_more_settings = 2131886376;
    public static final int open_perm_desc_cunchu = 2131886377;
    public static final int open_perm_desc_shebei = 2131886378;
    public static final int open_perm_desc_weizhi = 2131886379;
    public static final int open_perm_name_cunchu = 2131886380;
    public static final int open_perm_name_shebei = 2131886381;
    public static final int open_perm_name_weizhi = 2131886382;
    public static final int open_welcome_confirm_msg = 2131886383;
    public static final int open_welcome_confirm_ok = 2131886384;
    public static final int open_welcome_confirm_title = 2131886385;
    public static final int open_welcome_continue = 2131886386;
    public static final int open_welcome_continue_hint = 2131886387;
    public static final int open_welcome_continue_hint2 = 2131886388;
    public static final int open_welcome_disagree = 2131886389;
    public static final int open_welcome_perm_req = 2131886390;
    public static final int password_toggle_content_description = 2131886391;

    public static final int path_password_eye = 2131886392;

    public static final int path_password_eye_mask_strike_through = 2131886393;

    public static final int path_password_eye_mask_visible = 2131886394;

    public static final int path_password_strike_through = 2131886395;
    /**
     * After 2131886395 the steps widen: 2131886397 comes next, then 2131886407 with 9 values
     * skipped, then 2131886441 with 33 skipped. From here on, holes between neighbours become
     * common.
     */
    public static final int permission_des_txt = 2131886397;
    public static final int pipe__code_ver = 2131886407;
    public static final int preference_copied = 2131886441;
    public static final int reissue_click_tx = 2131886442;
    public static final int rm_common_toolbar_back = 2131886446;
    public static final int search_menu_title = 2131886463;
    public static final int status_bar_notification_info_overflow = 2131886467;
    public static final int summary_collapsed_preference_list = 2131886468;
    public static final int tab_act = 2131886476;
    public static final int tab_main = 2131886477;
    public static final int tab_news = 2131886478;
    public static final int tab_video = 2131886479;
    public static final int toast_message = 2131886483;
    /**
     * toast_message at 2131886483 and this field at 2131886605 differ by 122, leaving 121 values
     * with no name, the widest hole in the table.
     */
    public static final int txt_logout_content1 = 2131886605;
    public static final int txt_logout_content2 = 2131886606;
    public static final int txt_logout_title1 = 2131886607;
    public static final int txt_logout_title2 = 2131886608;
    public static final int v7_preference_off = 2131886610;
    public static final int v7_preference_on = 2131886611;
    public static final int vigame_health_msg1 = 2131886613;
    public static final int vigame_health_msg2 = 2131886614;
    public static final int vigame_health_title = 2131886615;
    public static final int web_error_hint1 = 2131886617;
    public static final int web_error_hint2 = 2131886618;
    /**
     * web_retry holds the highest value, 2131886619, which is 15597028 below Integer.MAX_VALUE of
     * 2147483647. Every literal here therefore fits a signed int without wrapping to a negative
     * number.
     */
    public static final int web_retry = 2131886619;
    /**
     * AppCallback breaks the ascending order: 2131886081 is 15 below the first field's 2131886096.
     * Code that assumes the table is sorted, or that the first field holds the smallest value,
     * would miss it. Java puts no rule on field order, and moving the line would not change any
     * value.
     */
    public static final int AppCallback = 2131886081;
}
