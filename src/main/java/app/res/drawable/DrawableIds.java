/*
 * Maps drawable names to int resource ids as public static final fields, so other code can pick an
 * image, selector or animation by name and pass the int along. Most fields are compile-time
 * constants whose values are copied into any class that reads them. The weather icon fields are
 * blank finals that get their values in the static block at the end, so they are read at runtime
 * and their first use triggers class initialization. Along the whole list, ids rise in the same
 * order as the names sort, with gaps between some neighbours.
 */
package app.res.drawable;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

  /**
   * The lowest id in the class. Ids rise with the sorted names, so the next name,
   * abc_action_bar_item_background_material, holds 2131230728, exactly one higher.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  /**
   * The _anim id 2131230731 sits next to the plain abc_btn_check_material id 2131230730 only
   * because the names sort together. Nothing in this class links the two values.
   */
  public static final int abc_btn_check_material_anim = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  public static final int abc_star_black_48dp = 2131230790;

  public static final int abc_star_half_black_48dp = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  /**
   * The next field, ad__btn_full_round, holds 2131230807, so 2131230806 is skipped. No field here
   * holds it, so callers cannot treat these ids as one unbroken range.
   */
  public static final int abc_vector_test = 2131230805;

  /**
   * The double underscore sorts before ad_bg because '_' (95) precedes 'b' (98) in ASCII. That is
   * why this id, 2131230807, comes before ad_bg_full_native at 2131230809.
   */
  public static final int ad__btn_full_round = 2131230807;

  public static final int ad__btn_full_round_outline = 2131230808;

  public static final int ad_bg_full_native = 2131230809;

  public static final int ad_bg_white_round = 2131230810;

  public static final int ad_btn_system_scenes = 2131230811;

  public static final int ad_icon_close_gray = 2131230812;

  /**
   * This id jumps from 2131230812 (ad_icon_close_gray) to 2131230814. The value in between is not
   * declared in this class.
   */
  public static final int api_bg_loading = 2131230814;

  public static final int api_bg_native_white = 2131230815;

  public static final int api_selector_btn = 2131230816;

  /**
   * The ids jump by 14, from 2131230816 to 2131230830, where the names move from the api_ group to
   * the avd_ group.
   */
  public static final int avd_hide_password = 2131230830;

  public static final int avd_show_password = 2131230831;

  public static final int back_normal = 2131230832;

  public static final int bg_btn = 2131230842;

  public static final int bg_btn_boradless = 2131230843;

  public static final int bg_btn_round = 2131230844;

  /**
   * bg_item_selector is 2131230864, twenty above bg_btn_round at 2131230844. Adjacent names can be
   * far apart in value, so no id should be worked out from a neighbour.
   */
  public static final int bg_item_selector = 2131230864;

  public static final int bg_white_round = 2131230895;

  public static final int btn_checkbox_checked_mtrl = 2131230904;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230905;

  public static final int btn_checkbox_unchecked_mtrl = 2131230906;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230907;

  public static final int btn_radio_off_mtrl = 2131230911;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230912;

  public static final int btn_radio_on_mtrl = 2131230913;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230914;

  public static final int button_selector = 2131230918;

  /**
   * The jump from button_selector (2131230918) to 2131231129 is 211. It is the widest gap so far.
   */
  public static final int def_btn_press_bg = 2131231129;

  public static final int design_bottom_navigation_item_background = 2131231130;

  public static final int design_fab_background = 2131231131;

  public static final int design_ic_visibility = 2131231132;

  public static final int design_ic_visibility_off = 2131231133;

  public static final int design_password_eye = 2131231134;

  public static final int design_snackbar_background = 2131231135;

  public static final int divider_4 = 2131231141;

  public static final int divider_8 = 2131231142;

  /**
   * The pressed variant is exactly one above the plain header_city_bg id (2131231263 and
   * 2131231264). This only follows from the sorted order, not from any rule in the class.
   */
  public static final int header_city_bg = 2131231263;

  public static final int header_city_bg_press = 2131231264;

  /**
   * A blank final. Because it has no initializer it is not a compile-time constant, so it cannot
   * be used as a switch case label and its value is not copied into callers. The compiler requires
   * exactly one assignment to it in the static block, so each field added in this style needs a
   * matching line there or the class will not compile.
   */
  public static final int ic_blizzard_big;

  public static final int ic_blizzard_small;

  public static final int ic_cloudy_big;

  /**
   * One of only two night icons, both big. The other is ic_sunny_night_big. No small night id
   * exists here, so code that picks icons by size and time of day has no small night value to
   * return.
   */
  public static final int ic_cloudy_night_big;

  public static final int ic_cloudy_small;

  public static final int ic_floating_dust_big;

  public static final int ic_floating_dust_small;

  public static final int ic_fog_big;

  public static final int ic_fog_small;

  public static final int ic_gale_big;

  public static final int ic_gale_small;

  public static final int ic_heavy_rain_big;

  public static final int ic_heavy_rain_small;

  public static final int ic_heavy_snow_big;

  public static final int ic_heavy_snow_small;

  /**
   * Although it sits among blank-final weather icons, ic_launcher has an initializer. It is
   * therefore a compile-time constant and is copied into the classes that use it.
   */
  public static final int ic_launcher = 2131231349;

  public static final int ic_light_rain_big;

  public static final int ic_light_rain_small;

  public static final int ic_light_snow_big;

  public static final int ic_light_snow_small;

  public static final int ic_mild_haze_big;

  public static final int ic_mild_haze_small;

  public static final int ic_moderate_haze_big;

  public static final int ic_moderate_haze_small;

  public static final int ic_moderate_rain_big;

  public static final int ic_moderate_rain_small;

  public static final int ic_moderate_snow_big;

  public static final int ic_moderate_snow_small;

  /**
   * The ic_mtrl_ constants (2131231373 to 2131231376) fall between ic_moderate_snow_small
   * (2131231372, set in the static block) and ic_overcast_big (2131231390). The sorted order holds
   * across both kinds of field.
   */
  public static final int ic_mtrl_checked_circle = 2131231373;

  public static final int ic_mtrl_chip_checked_black = 2131231374;

  public static final int ic_mtrl_chip_checked_circle = 2131231375;

  public static final int ic_mtrl_chip_close_circle = 2131231376;

  public static final int ic_overcast_big;

  public static final int ic_overcast_small;

  public static final int ic_rainstorm_big;

  public static final int ic_rainstorm_small;

  public static final int ic_sand_dust_big;

  public static final int ic_sand_dust_small;

  public static final int ic_severe_haze_big;

  public static final int ic_severe_haze_small;

  public static final int ic_sunny_big;

  /**
   * Set to 2131231418, one above ic_sunny_big (2131231417) and one below ic_sunny_small
   * (2131231419), matching the order of the three names.
   */
  public static final int ic_sunny_night_big;

  public static final int ic_sunny_small;

  /**
   * This id, 2131231937, is 518 above ic_sunny_small's 2131231419. This is the largest jump
   * between neighbouring names in the class.
   */
  public static final int ls__bg_state_view = 2131231937;

  public static final int material_ic_calendar_black_24dp = 2131232005;

  public static final int material_ic_clear_black_24dp = 2131232006;

  public static final int material_ic_edit_black_24dp = 2131232007;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232008;

  /**
   * The next id after keyboard_arrow_left (2131232008) is 2131232011, so two values between them
   * are not declared here.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232011;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232012;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232013;

  public static final int mtrl_dialog_background = 2131232087;

  public static final int mtrl_dropdown_arrow = 2131232088;

  public static final int mtrl_ic_arrow_drop_down = 2131232089;

  public static final int mtrl_ic_arrow_drop_up = 2131232090;

  public static final int mtrl_ic_cancel = 2131232091;

  public static final int mtrl_ic_error = 2131232092;

  public static final int mtrl_popupmenu_background = 2131232093;

  public static final int mtrl_popupmenu_background_dark = 2131232094;

  public static final int mtrl_tabs_default_indicator = 2131232095;

  public static final int navigation_empty_icon = 2131232115;

  /**
   * The twelve fields from here through notify_panel_notification_icon_bg hold the twelve
   * consecutive ids 2131232187 to 2131232198, with no gaps.
   */
  public static final int notification_action_background = 2131232187;

  public static final int notification_bg = 2131232188;

  public static final int notification_bg_low = 2131232189;

  public static final int notification_bg_low_normal = 2131232190;

  public static final int notification_bg_low_pressed = 2131232191;

  public static final int notification_bg_normal = 2131232192;

  public static final int notification_bg_normal_pressed = 2131232193;

  public static final int notification_icon_background = 2131232194;

  public static final int notification_template_icon_bg = 2131232195;

  public static final int notification_template_icon_low_bg = 2131232196;

  public static final int notification_tile_bg = 2131232197;

  public static final int notify_panel_notification_icon_bg = 2131232198;

  public static final int open_rotate_loading = 2131232224;

  public static final int press_def_bg = 2131232284;

  public static final int test_custom_background = 2131232481;

  public static final int tooltip_frame_dark = 2131232484;

  public static final int tooltip_frame_light = 2131232485;

  public static final int transparent = 2131232496;

  public static final int web_top_progress_bar = 2131232661;

  public static final int white_selector = 2131232663;

  /**
   * The camelCase name sorts last ("wi" after "we" and "wh"), and its id, 2131232666, is the
   * highest value in the class.
   */
  public static final int windowBackground = 2131232666;

  // Weather icon ids are assigned at class initialization, not as compile-time constants.
  static {
    // These assignments run once, in textual order, when the JVM initializes the class on first
    // use. Reading any weather field before that initialization finishes would see 0.
    ic_blizzard_big = 2131231275;
    ic_blizzard_small = 2131231276;
    ic_cloudy_big = 2131231285;
    ic_cloudy_night_big = 2131231286;
    ic_cloudy_small = 2131231287;
    ic_floating_dust_big = 2131231307;
    ic_floating_dust_small = 2131231308;
    ic_fog_big = 2131231309;
    ic_fog_small = 2131231310;
    ic_gale_big = 2131231333;
    ic_gale_small = 2131231334;
    // The heavy rain pair takes 2131231336 and 2131231337, right after ic_gale_small at
    // 2131231334. The value 2131231335 is skipped.
    ic_heavy_rain_big = 2131231336;
    ic_heavy_rain_small = 2131231337;
    ic_heavy_snow_big = 2131231338;
    ic_heavy_snow_small = 2131231339;
    ic_light_rain_big = 2131231353;
    ic_light_rain_small = 2131231354;
    ic_light_snow_big = 2131231355;
    ic_light_snow_small = 2131231356;
    ic_mild_haze_big = 2131231365;
    ic_mild_haze_small = 2131231366;
    ic_moderate_haze_big = 2131231367;
    ic_moderate_haze_small = 2131231368;
    ic_moderate_rain_big = 2131231369;
    ic_moderate_rain_small = 2131231370;
    ic_moderate_snow_big = 2131231371;
    ic_moderate_snow_small = 2131231372;
    // The overcast pair (2131231390, 2131231391) is set here rather than at its declaration, yet
    // its values still fit the sorted order between the ic_mtrl_ constants and ic_rainstorm_big.
    ic_overcast_big = 2131231390;
    ic_overcast_small = 2131231391;
    ic_rainstorm_big = 2131231401;
    ic_rainstorm_small = 2131231402;
    ic_sand_dust_big = 2131231405;
    ic_sand_dust_small = 2131231406;
    ic_severe_haze_big = 2131231409;
    ic_severe_haze_small = 2131231410;
    ic_sunny_big = 2131231417;
    ic_sunny_night_big = 2131231418;
    // The last blank final to be assigned. The compiler checks that every weather field is
    // definitely assigned by the end of this block.
    ic_sunny_small = 2131231419;
  }
}
