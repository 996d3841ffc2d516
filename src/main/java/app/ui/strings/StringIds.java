/*
 * Groups int constants listed in ascending value order, with no value repeated. Each field is a
 * constant variable, so the compiler copies its value into every class that reads it. A changed
 * number here therefore only takes effect in callers after they are recompiled. The constants also
 * qualify as switch case labels.
 */
package app.ui.strings;

/**
 * 存放本模块使用到的string资源id
 */
public final class StringIds {

    /**
     * Stands 15 below the next constant (2131886096 - 2131886081 = 15); the values skipped between
     * them are not declared here.
     */
    public static final int AppCallback = 2131886081;
    /**
     * From here to abc_toolbar_collapse_description the values run without gaps, so the n-th
     * constant of the run, counting from 0, equals 2131886096 + n; for example abc_capital_off is
     * 2131886096 + 6 = 2131886102.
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
    /**
     * Ends the gap-free run at 2131886122, 26 above its start, which gives 27 constants.
     */
    public static final int abc_toolbar_collapse_description = 2131886122;
    /**
     * Jumps 9 past the previous value (2131886131 - 2131886122); the next few constants also skip
     * values, as from 2131886132 to 2131886134.
     */
    public static final int app_name = 2131886131;
    public static final int appbar_scrolling_view_behavior = 2131886132;
    public static final int bottom_sheet_behavior = 2131886134;
    /**
     * The three character_counter constants and chip_text form a short gap-free run, 2131886142 to
     * 2131886145.
     */
    public static final int character_counter_content_description = 2131886142;
    public static final int character_counter_overflowed_content_description = 2131886143;
    public static final int character_counter_pattern = 2131886144;
    public static final int chip_text = 2131886145;
    public static final int clear_text_end_icon_content_description = 2131886147;
    public static final int error_icon_content_description = 2131886157;
    /**
     * Jumps 54 past error_icon_content_description (2131886211 - 2131886157); the next two values
     * then follow on directly.
     */
    public static final int exposed_dropdown_menu_content_description = 2131886211;
    public static final int fab_transformation_scrim_behavior = 2131886212;
    public static final int fab_transformation_sheet_behavior = 2131886213;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886224;
    public static final int icon_content_description = 2131886227;
    public static final int item_view_role_description = 2131886228;
    public static final int material_slider_range_end = 2131886286;
    public static final int material_slider_range_start = 2131886287;
    /**
     * Starts the longest gap-free run: from here to mtrl_picker_toggle_to_year_selection the
     * values go from 2131886320 to 2131886354, 35 constants. A new constant placed inside this run
     * would repeat an existing value unless the others move.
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
    /**
     * Sits 18 places into the run: 2131886320 + 18 = 2131886338.
     */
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
    /**
     * Opens a second gap-free run of five values, 2131886391 to 2131886395, ending at
     * path_password_strike_through.
     */
    public static final int password_toggle_content_description = 2131886391;
    public static final int path_password_eye = 2131886392;
    public static final int path_password_eye_mask_strike_through = 2131886393;
    public static final int path_password_eye_mask_visible = 2131886394;
    public static final int path_password_strike_through = 2131886395;
    /**
     * Jumps 68 past the previous value (2131886463 - 2131886395); the last constant follows 4
     * higher.
     */
    public static final int search_menu_title = 2131886463;
    /**
     * Holds the highest value in the class; a constant added after it with a larger value keeps
     * the ascending order the list follows throughout.
     */
    public static final int status_bar_notification_info_overflow = 2131886467;
}
