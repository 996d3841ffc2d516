/*
 * Holds a flat table of named int constants with no methods; other code reads them by field name.
 * Most fields are constants set inline, while two are assigned in the static initializer, which
 * changes how other classes see them.
 */
package app.feed.model;

public final class AnimationResIds {
    /**
     * Values rise with declaration order but are not contiguous across the table: abc_fade_in is
     * 2130771968 and abc_fade_out is 2130771969, yet
     * btn_radio_to_on_mtrl_ring_outer_path_animation at 2130771996 is followed by 2130771999, so
     * no field should be derived from another by offset.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int api_anim_activity_close_enter = 2130771980;
    public static final int api_anim_activity_close_exit = 2130771981;
    public static final int api_anim_activity_open_enter = 2130771982;
    public static final int api_anim_activity_open_exit = 2130771983;
    public static final int api_anim_progress = 2130771984;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
    public static final int design_bottom_sheet_slide_in = 2130771999;
    public static final int design_bottom_sheet_slide_out = 2130772000;
    public static final int design_snackbar_in = 2130772001;
    public static final int design_snackbar_out = 2130772002;
    public static final int fragment_fast_out_extra_slow_in = 2130772008;
    /**
     * Declared without an initializer, so these two are not constant variables: other classes read
     * them at run time instead of inlining the value, and they cannot be case labels in a switch.
     */
    public static final int fragment_replace_in_anim;
    public static final int fragment_replace_out_anim;
    public static final int mtrl_bottom_sheet_slide_in = 2130772023;
    public static final int mtrl_bottom_sheet_slide_out = 2130772024;
    public static final int mtrl_card_lowers_interpolator = 2130772025;
    public static final int sn_frag_bottom_in = 2130772035;
    public static final int sn_frag_bottom_out = 2130772036;

    static {
        // Assigned 2130772011 and 2130772012, between 2130772008 and 2130772023; each blank final
        // must be assigned exactly once in this block or the class does not compile.
        fragment_replace_in_anim = 2130772011;
        fragment_replace_out_anim = 2130772012;
    }
}
