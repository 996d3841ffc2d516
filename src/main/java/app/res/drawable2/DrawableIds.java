/*
 * Holds the numeric values of drawable resource ids as int constants, so other code can refer to a
 * resource by name instead of by a raw hex value. Most fields are constant variables, which javac
 * copies into every class that reads them. Three fields are blank finals assigned in the static
 * block, so each read of those goes through this class at run time and first triggers its
 * initialization. Every value shares the upper half 0x7f08, and the values rise strictly down the
 * file, so no two names share an id. There are no methods and no mutable state.
 */
package app.res.drawable2;

/**
 * apk中资源id值对照
 */
public final class DrawableIds {
	/**
	 * Values ascend in declaration order from 0x7f080007 but are not contiguous, so no id can be
	 * worked out by adding an offset to a neighbour's. For example, abc_vector_test is 0x7f080055
	 * and the next field, avd_hide_password, is 0x7f08006e, a jump of 25.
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
	public static final int avd_hide_password = 0x7f08006e;
	public static final int avd_show_password = 0x7f08006f;
	/**
	 * This field has no initializer, so it is a blank final and not a constant variable. The
	 * compiler does not inline it, it cannot serve as a switch case label, and it must be assigned
	 * exactly once in the static block at the end of the class, or the class will not compile.
	 */
	public static final int back_normal;
	/**
	 * bg_btn jumps to 0x7f08007a, while back_normal above gets 0x7f080070 in the static block,
	 * which keeps the ascending order without being visible here.
	 */
	public static final int bg_btn = 0x7f08007a;
	public static final int bg_btn_boradless = 0x7f08007b;
	public static final int bg_btn_round = 0x7f08007c;
	public static final int bg_item_selector = 0x7f080090;
	public static final int bg_white_round = 0x7f0800af;
	public static final int btn_checkbox_checked_mtrl = 0x7f0800b8;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b9;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ba;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800bb;
	public static final int btn_radio_off_mtrl = 0x7f0800bf;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c0;
	public static final int btn_radio_on_mtrl = 0x7f0800c1;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c2;
	/**
	 * This is a blank final like back_normal. Its value, 0x7f0800c6, is set in the static block
	 * and falls between btn_radio_on_to_off_mtrl_animation (0x7f0800c2) and def_btn_press_bg
	 * (0x7f080199), so the file's rising order still holds.
	 */
	public static final int button_selector;
	public static final int def_btn_press_bg = 0x7f080199;
	public static final int design_bottom_navigation_item_background = 0x7f08019a;
	public static final int design_fab_background = 0x7f08019b;
	public static final int design_ic_visibility = 0x7f08019c;
	public static final int design_ic_visibility_off = 0x7f08019d;
	public static final int design_password_eye = 0x7f08019e;
	public static final int design_snackbar_background = 0x7f08019f;
	public static final int divider_4 = 0x7f0801a5;
	public static final int divider_8 = 0x7f0801a6;
	/**
	 * This blank final is set in the static block to 0x7f08021f, exactly one below
	 * header_city_bg_press on the next line. In the same way, back_normal at 0x7f080070 is exactly
	 * one above avd_show_password.
	 */
	public static final int header_city_bg;
	public static final int header_city_bg_press = 0x7f080220;
	public static final int ic_mtrl_checked_circle = 0x7f08028d;
	public static final int ic_mtrl_chip_checked_black = 0x7f08028e;
	public static final int ic_mtrl_chip_checked_circle = 0x7f08028f;
	public static final int ic_mtrl_chip_close_circle = 0x7f080290;
	public static final int material_ic_calendar_black_24dp = 0x7f080505;
	public static final int material_ic_clear_black_24dp = 0x7f080506;
	public static final int material_ic_edit_black_24dp = 0x7f080507;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080508;
	/**
	 * The step from 0x7f080508 on the line above to 0x7f08050b here shows that gaps occur even
	 * inside a run of similarly named fields. Check an id against this table rather than inferring
	 * it from its neighbours.
	 */
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08050b;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08050c;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08050d;
	public static final int mtrl_dialog_background = 0x7f080557;
	public static final int mtrl_dropdown_arrow = 0x7f080558;
	public static final int mtrl_ic_arrow_drop_down = 0x7f080559;
	public static final int mtrl_ic_arrow_drop_up = 0x7f08055a;
	public static final int mtrl_ic_cancel = 0x7f08055b;
	public static final int mtrl_ic_error = 0x7f08055c;
	public static final int mtrl_popupmenu_background = 0x7f08055d;
	public static final int mtrl_popupmenu_background_dark = 0x7f08055e;
	public static final int mtrl_tabs_default_indicator = 0x7f08055f;
	/**
	 * From here on the values spread more widely, for example 0x7f080573 to 0x7f0805bb. The low 16
	 * bits differ per entry, so the full int must be compared, not just part of it.
	 */
	public static final int navigation_empty_icon = 0x7f080573;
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
	public static final int press_def_bg = 0x7f08061c;
	public static final int test_custom_background = 0x7f0806e1;
	public static final int tooltip_frame_dark = 0x7f0806e4;
	public static final int tooltip_frame_light = 0x7f0806e5;
	public static final int transparent = 0x7f0806f0;
	public static final int white_selector = 0x7f080797;
	/**
	 * windowBackground holds the largest value in the table, 0x7f08079a. It is a constant variable
	 * like the others above, so it is already set before the static block below runs.
	 */
	public static final int windowBackground = 0x7f08079a;

	static {
		// Runs once, when the class is first initialized. None of these assignments reads another
		// field, so their order among themselves does not matter. Each of the three blank finals
		// gets its only assignment here. A second assignment, or a missing one, would be a compile
		// error.
		back_normal = 0x7f080070;
		button_selector = 0x7f0800c6;
		// This initializer reads no other class, so no initialization cycle can pass through it.
		// Code outside this class therefore never sees these three fields at their default value
		// of 0.
		header_city_bg = 0x7f08021f;
	}
}
