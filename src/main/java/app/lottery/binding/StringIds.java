/*
 * Holds int identifiers for named strings as public static fields, one per name, with no methods
 * and no state beyond the constants. Every value shares the upper half 0x7f12. Reading down the
 * listing, each value is larger than the one before it, so the order of values matches the order
 * of the names, with uppercase AppCallback sorting first. Most fields are compile-time constants,
 * which javac copies into each class that reads them, so code compiled against an older value
 * keeps the old number until it is recompiled. get_award_err is the one field set in the static
 * block at the end.
 */
package app.lottery.binding;

/**
 * Final, so it cannot be subclassed; every member is static, and nothing here reads or needs an
 * instance.
 */
public final class StringIds {

  /**
   * First value in the listing. The next field jumps from 0x7f120001 to 0x7f120010, so the numbers
   * are not contiguous and no value can be inferred from a neighbour's.
   */
  public static final int AppCallback = 0x7f120001;

  /**
   * The abc_ names run without gaps from 0x7f120010 to 0x7f12002a, twenty-seven fields in name
   * order, so a new name placed inside this run has no free number between its neighbours.
   */
  public static final int abc_action_bar_home_description = 0x7f120010;

  public static final int abc_action_bar_up_description = 0x7f120011;

  public static final int abc_action_menu_overflow_description = 0x7f120012;

  public static final int abc_action_mode_done = 0x7f120013;

  public static final int abc_activity_chooser_view_see_all = 0x7f120014;

  public static final int abc_activitychooserview_choose_application = 0x7f120015;

  /**
   * abc_capital_off sorts before abc_capital_on because 'f' precedes 'n', which is why it holds
   * the lower value 0x7f120016.
   */
  public static final int abc_capital_off = 0x7f120016;

  public static final int abc_capital_on = 0x7f120017;

  /**
   * The nine abc_menu_*_shortcut_label fields occupy 0x7f120018 through 0x7f120020, from alt to
   * sym in alphabetical order.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f120018;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f120019;

  public static final int abc_menu_delete_shortcut_label = 0x7f12001a;

  public static final int abc_menu_enter_shortcut_label = 0x7f12001b;

  public static final int abc_menu_function_shortcut_label = 0x7f12001c;

  public static final int abc_menu_meta_shortcut_label = 0x7f12001d;

  public static final int abc_menu_shift_shortcut_label = 0x7f12001e;

  public static final int abc_menu_space_shortcut_label = 0x7f12001f;

  public static final int abc_menu_sym_shortcut_label = 0x7f120020;

  public static final int abc_prepend_shortcut_label = 0x7f120021;

  public static final int abc_search_hint = 0x7f120022;

  public static final int abc_searchview_description_clear = 0x7f120023;

  public static final int abc_searchview_description_query = 0x7f120024;

  public static final int abc_searchview_description_search = 0x7f120025;

  public static final int abc_searchview_description_submit = 0x7f120026;

  public static final int abc_searchview_description_voice = 0x7f120027;

  public static final int abc_shareactionprovider_share_with = 0x7f120028;

  public static final int abc_shareactionprovider_share_with_application = 0x7f120029;

  public static final int abc_toolbar_collapse_description = 0x7f12002a;

  /**
   * Numbering resumes at 0x7f120032 after a gap of seven numbers following 0x7f12002a.
   */
  public static final int androidx_startup = 0x7f120032;

  public static final int app_name = 0x7f120033;

  public static final int appbar_scrolling_view_behavior = 0x7f120034;

  public static final int bottom_sheet_behavior = 0x7f120036;

  /**
   * The four brvah_ fields fill 0x7f120038 to 0x7f12003b. brvah_loading comes last because '_'
   * sorts before 'i', so every load_ name precedes it.
   */
  public static final int brvah_load_complete = 0x7f120038;

  public static final int brvah_load_end = 0x7f120039;

  public static final int brvah_load_failed = 0x7f12003a;

  public static final int brvah_loading = 0x7f12003b;

  public static final int character_counter_content_description = 0x7f12003e;

  public static final int character_counter_overflowed_content_description = 0x7f12003f;

  public static final int character_counter_pattern = 0x7f120040;

  public static final int chip_text = 0x7f120041;

  public static final int clear_text_end_icon_content_description = 0x7f120043;

  public static final int common_header_title = 0x7f120044;

  public static final int copy = 0x7f120047;

  public static final int error_icon_content_description = 0x7f12004d;

  public static final int expand_button_title = 0x7f120082;

  public static final int exposed_dropdown_menu_content_description = 0x7f120083;

  public static final int fab_transformation_scrim_behavior = 0x7f120084;

  public static final int fab_transformation_sheet_behavior = 0x7f120085;

  /**
   * Declared blank final, so its value comes only from the static initialiser below. Unlike its
   * neighbours, it cannot be used as a switch case label or an annotation value, and reading it
   * first runs the class initialiser. Its value, 0x7f12008b, still fits the ascending order
   * between 0x7f120085 above and 0x7f120090 below.
   */
  public static final int get_award_err;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120090;

  public static final int icon_content_description = 0x7f120093;

  public static final int item_view_role_description = 0x7f120094;

  public static final int libcommon_dialog_award_tx = 0x7f1200b6;

  public static final int libcommon_more_info_tx = 0x7f1200b7;

  public static final int loading_empty = 0x7f1200bb;

  public static final int loading_error = 0x7f1200bc;

  public static final int loading_error2 = 0x7f1200bd;

  public static final int loading_loading = 0x7f1200be;

  /**
   * lsEmpty and lsError follow loading_loading at 0x7f1200be because 's' sorts after 'o'. Within
   * the pair, "Em" precedes "Er".
   */
  public static final int lsEmpty = 0x7f1200c1;

  public static final int lsError = 0x7f1200c2;

  public static final int material_slider_range_end = 0x7f1200ce;

  public static final int material_slider_range_start = 0x7f1200cf;

  public static final int mtrl_badge_numberless_content_description = 0x7f1200f0;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1200f1;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1200f2;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1200f3;

  /**
   * The mtrl_picker_ fields form the longest unbroken run: thirty-one values from 0x7f1200f4 to
   * 0x7f120112.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1200f4;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1200f5;

  public static final int mtrl_picker_announce_current_selection = 0x7f1200f6;

  public static final int mtrl_picker_cancel = 0x7f1200f7;

  public static final int mtrl_picker_confirm = 0x7f1200f8;

  public static final int mtrl_picker_date_header_selected = 0x7f1200f9;

  public static final int mtrl_picker_date_header_title = 0x7f1200fa;

  public static final int mtrl_picker_date_header_unselected = 0x7f1200fb;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1200fc;

  public static final int mtrl_picker_invalid_format = 0x7f1200fd;

  /**
   * invalid_format_example and invalid_format_use come after invalid_format because a name sorts
   * after any name that is its own prefix.
   */
  public static final int mtrl_picker_invalid_format_example = 0x7f1200fe;

  public static final int mtrl_picker_invalid_format_use = 0x7f1200ff;

  public static final int mtrl_picker_invalid_range = 0x7f120100;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120101;

  public static final int mtrl_picker_out_of_range = 0x7f120102;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120103;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120104;

  public static final int mtrl_picker_range_header_selected = 0x7f120105;

  public static final int mtrl_picker_range_header_title = 0x7f120106;

  public static final int mtrl_picker_range_header_unselected = 0x7f120107;

  public static final int mtrl_picker_save = 0x7f120108;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120109;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12010a;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12010b;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f12010c;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f12010d;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f12010e;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12010f;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120110;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120111;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120112;

  public static final int network_cnn_err = 0x7f120113;

  public static final int not_set = 0x7f120115;

  /**
   * The open_ fields run without gaps for thirty-two values, from 0x7f120117 to 0x7f120136.
   */
  public static final int open_about_contact_details = 0x7f120117;

  public static final int open_cs_close_24h_summary = 0x7f120118;

  public static final int open_cs_close_24h_title = 0x7f120119;

  public static final int open_cs_close_forever_summary = 0x7f12011a;

  public static final int open_cs_close_forever_title = 0x7f12011b;

  public static final int open_cs_title = 0x7f12011c;

  /**
   * Suffixes such as close_24h appear under open_cs_, open_key_cs_ and open_key_lsc_news_. Each is
   * a distinct field with its own value, so callers must use the exact full name.
   */
  public static final int open_key_cs_close_24h = 0x7f12011d;

  public static final int open_key_cs_close_forever = 0x7f12011e;

  public static final int open_key_cs_more_settings = 0x7f12011f;

  public static final int open_key_lsc_news_close_24h = 0x7f120120;

  public static final int open_key_lsc_news_close_forever = 0x7f120121;

  public static final int open_key_lsc_news_more_settings = 0x7f120122;

  public static final int open_lsc_news_close_24h_summary = 0x7f120123;

  public static final int open_lsc_news_close_24h_title = 0x7f120124;

  public static final int open_lsc_news_close_forever_summary = 0x7f120125;

  public static final int open_lsc_news_close_forever_title = 0x7f120126;

  public static final int open_lsc_news_title = 0x7f120127;

  public static final int open_more_settings = 0x7f120128;

  /**
   * The open_perm_ fields pair a desc and a name for each of cunchu, shebei and weizhi. The three
   * desc values come first because "desc" sorts before "name".
   */
  public static final int open_perm_desc_cunchu = 0x7f120129;

  public static final int open_perm_desc_shebei = 0x7f12012a;

  public static final int open_perm_desc_weizhi = 0x7f12012b;

  public static final int open_perm_name_cunchu = 0x7f12012c;

  public static final int open_perm_name_shebei = 0x7f12012d;

  public static final int open_perm_name_weizhi = 0x7f12012e;

  public static final int open_welcome_confirm_msg = 0x7f12012f;

  public static final int open_welcome_confirm_ok = 0x7f120130;

  public static final int open_welcome_confirm_title = 0x7f120131;

  public static final int open_welcome_continue = 0x7f120132;

  public static final int open_welcome_continue_hint = 0x7f120133;

  public static final int open_welcome_continue_hint2 = 0x7f120134;

  public static final int open_welcome_disagree = 0x7f120135;

  public static final int open_welcome_perm_req = 0x7f120136;

  public static final int password_toggle_content_description = 0x7f120137;

  public static final int path_password_eye = 0x7f120138;

  public static final int path_password_eye_mask_strike_through = 0x7f120139;

  public static final int path_password_eye_mask_visible = 0x7f12013a;

  public static final int path_password_strike_through = 0x7f12013b;

  public static final int permission_des_txt = 0x7f12013d;

  /**
   * Values jump by 0x0a from permission_des_txt to here, and by 0x22 to the next field.
   */
  public static final int pipe__code_ver = 0x7f120147;

  public static final int preference_copied = 0x7f120169;

  public static final int reissue_click_tx = 0x7f12016a;

  public static final int rm_common_toolbar_back = 0x7f12016e;

  public static final int search_menu_title = 0x7f12017f;

  public static final int status_bar_notification_info_overflow = 0x7f120183;

  public static final int summary_collapsed_preference_list = 0x7f120184;

  public static final int tab_act = 0x7f12018c;

  public static final int tab_main = 0x7f12018d;

  public static final int tab_news = 0x7f12018e;

  public static final int tab_video = 0x7f12018f;

  public static final int toast_message = 0x7f120193;

  /**
   * This is the largest jump in the listing, from toast_message at 0x7f120193 to 0x7f12020d. The
   * values after it stay below 0x7f120220.
   */
  public static final int txt_logout_content1 = 0x7f12020d;

  public static final int txt_logout_content2 = 0x7f12020e;

  public static final int txt_logout_title1 = 0x7f12020f;

  public static final int txt_logout_title2 = 0x7f120210;

  public static final int v7_preference_off = 0x7f120212;

  public static final int v7_preference_on = 0x7f120213;

  public static final int vigame_health_msg1 = 0x7f120215;

  public static final int vigame_health_msg2 = 0x7f120216;

  public static final int vigame_health_title = 0x7f120217;

  public static final int web_error_hint1 = 0x7f120219;

  public static final int web_error_hint2 = 0x7f12021a;

  public static final int web_retry = 0x7f12021b;

  // Assigned at class initialisation, so it is not a compile-time constant.
  static {
    // This is the field's only assignment; because the field is final, a second assignment would
    // not compile.
    get_award_err = 0x7f12008b;
  }
}
