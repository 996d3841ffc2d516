/*
 * Holds integer ids for drawable resources as public static final fields, read directly by name
 * with no methods or instances involved. Some fields get their value in the declaration, and the
 * rest are blank finals filled in by the static initializer at the bottom, which runs once when
 * the class is first initialized. Other classes get a literal field's value copied into their own
 * compiled code, while reads of a blank-final field go to this class at run time. So the two
 * groups behave differently when a value changes or when a field is used in a switch statement.
 */
package appcompat.resources;

/** Drawable resource ids; the ids set in the static block are not compile-time constants. */
public final class DrawableIds {

  /**
   * Left blank here and given its value in the static block; Java rejects the class unless each
   * blank final static field is assigned exactly once there, so adding a field like this one needs
   * a matching assignment below.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;

  /**
   * Initialized with a literal, so this is a constant variable: other classes get 2131230727
   * copied in at compile time, and editing the value here has no effect on them until they are
   * recompiled.
   */
  public static final int abc_action_bar_item_background_material = 2131230727;

  public static final int abc_btn_borderless_material;

  public static final int abc_btn_check_material;

  public static final int abc_btn_check_material_anim;

  /**
   * Frame ids run one apart in declaration order, 2131230731 then 2131230732, continuing the count
   * from the blank fields above, which take 2131230729 and 2131230730 in the static block.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;

  public static final int abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740;

  public static final int abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = 2131230744;

  public static final int abc_dialog_material_background;

  public static final int abc_edit_text_material;

  public static final int abc_ic_ab_back_material = 2131230747;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230748;

  public static final int abc_ic_clear_material = 2131230749;

  /**
   * Unlike its neighbour abc_ic_go_search_api_material at 2131230751, this field is blank and gets
   * 2131230750 from the static block, so two adjacent ids differ in whether callers inline them.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = 2131230751;

  public static final int abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = 2131230754;

  public static final int abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = 2131230758;

  public static final int abc_ic_voice_search_api_material = 2131230759;

  public static final int abc_item_background_holo_dark = 2131230760;

  public static final int abc_item_background_holo_light = 2131230761;

  public static final int abc_list_divider_material = 2131230762;

  public static final int abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = 2131230764;

  public static final int abc_list_longpressed_holo = 2131230765;

  public static final int abc_list_pressed_holo_dark = 2131230766;

  public static final int abc_list_pressed_holo_light = 2131230767;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230768;

  public static final int abc_list_selector_background_transition_holo_light = 2131230769;

  public static final int abc_list_selector_disabled_holo_dark = 2131230770;

  public static final int abc_list_selector_disabled_holo_light = 2131230771;

  public static final int abc_list_selector_holo_dark = 2131230772;

  public static final int abc_list_selector_holo_light = 2131230773;

  /**
   * Both ids here are blank finals, so a switch on a drawable id cannot use them as case labels,
   * because labels must be constant expressions; callers have to compare them with if statements
   * instead.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material;

  public static final int abc_ratingbar_small_material;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230779;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230780;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230781;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230782;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230783;

  public static final int abc_seekbar_thumb_material;
  public static final int abc_seekbar_tick_mark_material;
  public static final int abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material;

  public static final int abc_star_black_48dp;

  public static final int abc_star_half_black_48dp;

  public static final int abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material;

  /**
   * Sits between two blank-final neighbours, abc_tab_indicator_material at 2131230793 and
   * abc_text_cursor_material at 2131230795, so the values follow one numbering whether they are
   * set inline or in the static block.
   */
  public static final int abc_tab_indicator_mtrl_alpha = 2131230794;

  public static final int abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl;

  public static final int abc_text_select_handle_middle_mtrl;

  public static final int abc_text_select_handle_right_mtrl;

  public static final int abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material;

  public static final int abc_vector_test = 2131230804;

  /**
   * Numbering jumps here from 2131230804 for abc_vector_test to 2131230895, and the radio ids that
   * follow skip 2131230899 to 2131230901, so consecutive fields need not hold consecutive values.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230895;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230896;

  public static final int btn_checkbox_unchecked_mtrl = 2131230897;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230898;

  public static final int btn_radio_off_mtrl = 2131230902;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230903;

  public static final int btn_radio_on_mtrl = 2131230904;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230905;

  /**
   * The notification and tooltip ids below are literal constants, none is assigned in the static
   * block, and they form a separate run beginning at 2131232125.
   */
  public static final int notification_action_background = 2131232125;

  public static final int notification_bg = 2131232126;

  public static final int notification_bg_low = 2131232127;

  public static final int notification_bg_low_normal = 2131232128;

  public static final int notification_bg_low_pressed = 2131232129;

  public static final int notification_bg_normal = 2131232130;

  public static final int notification_bg_normal_pressed = 2131232131;

  public static final int notification_icon_background = 2131232132;

  public static final int notification_template_icon_bg = 2131232133;

  public static final int notification_template_icon_low_bg = 2131232134;

  public static final int notification_tile_bg = 2131232135;

  public static final int notify_panel_notification_icon_bg = 2131232136;

  public static final int tooltip_frame_dark = 2131232415;

  public static final int tooltip_frame_light = 2131232416;

  static {
    // Assignments follow declaration order; because every field here is final, a second assignment
    // would not compile, and the first read of one of these fields from another class runs this
    // block.
    abc_ab_share_pack_mtrl_alpha = 2131230726;
    abc_btn_borderless_material = 2131230728;
    abc_btn_check_material = 2131230729;
    abc_btn_check_material_anim = 2131230730;
    abc_btn_colored_material = 2131230733;
    abc_btn_default_mtrl_shape = 2131230734;
    abc_btn_radio_material = 2131230735;
    abc_btn_radio_material_anim = 2131230736;
    abc_cab_background_internal_bg = 2131230741;
    abc_cab_background_top_material = 2131230742;
    abc_cab_background_top_mtrl_alpha = 2131230743;
    abc_dialog_material_background = 2131230745;
    abc_edit_text_material = 2131230746;
    abc_ic_commit_search_api_mtrl_alpha = 2131230750;
    abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
    abc_ic_menu_cut_mtrl_alpha = 2131230753;
    abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
    abc_ic_menu_selectall_mtrl_alpha = 2131230756;
    abc_ic_menu_share_mtrl_alpha = 2131230757;
    abc_list_divider_mtrl_alpha = 2131230763;
    abc_menu_hardkey_panel_mtrl_mult = 2131230774;
    abc_popup_background_mtrl_mult = 2131230775;
    abc_ratingbar_indicator_material = 2131230776;
    abc_ratingbar_material = 2131230777;
    abc_ratingbar_small_material = 2131230778;
    abc_seekbar_thumb_material = 2131230784;
    abc_seekbar_tick_mark_material = 2131230785;
    abc_seekbar_track_material = 2131230786;
    abc_spinner_mtrl_am_alpha = 2131230787;
    abc_spinner_textfield_background_material = 2131230788;
    abc_star_black_48dp = 2131230789;
    abc_star_half_black_48dp = 2131230790;
    abc_switch_thumb_material = 2131230791;
    abc_switch_track_mtrl_alpha = 2131230792;
    abc_tab_indicator_material = 2131230793;
    abc_text_cursor_material = 2131230795;
    abc_text_select_handle_left_mtrl = 2131230796;
    abc_text_select_handle_middle_mtrl = 2131230797;
    abc_text_select_handle_right_mtrl = 2131230798;
    abc_textfield_activated_mtrl_alpha = 2131230799;
    abc_textfield_default_mtrl_alpha = 2131230800;
    abc_textfield_search_activated_mtrl_alpha = 2131230801;
    abc_textfield_search_default_mtrl_alpha = 2131230802;
    abc_textfield_search_material = 2131230803;
  }
}
