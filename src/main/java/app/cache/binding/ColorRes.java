/*
 * Holds integer color resource ids as static constants, one per name, with no methods. The values
 * rise with the alphabetical order of the names. In each _dark/_light pair the light id is exactly
 * one above the dark one. All but color_16B334 are compile-time constants.
 */
package app.cache.binding;

/**
 * Being final it cannot be subclassed, and every member is static, so no instance is needed to
 * read an id.
 */
public final class ColorRes {

    /**
     * The abc_ ids form one unbroken run of 25 values from 0x7f060029 to 0x7f060041, rising by one
     * per entry.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060029;


    public static final int abc_background_cache_hint_selector_material_light = 0x7f06002a;


    public static final int abc_btn_colored_borderless_text_material = 0x7f06002b;


    public static final int abc_btn_colored_text_material = 0x7f06002c;


    public static final int abc_color_highlight_material = 0x7f06002d;


    public static final int abc_decor_view_status_guard = 0x7f06002e;


    public static final int abc_decor_view_status_guard_light = 0x7f06002f;


    public static final int abc_hint_foreground_material_dark = 0x7f060030;


    public static final int abc_hint_foreground_material_light = 0x7f060031;


    public static final int abc_primary_text_disable_only_material_dark = 0x7f060032;


    public static final int abc_primary_text_disable_only_material_light = 0x7f060033;


    public static final int abc_primary_text_material_dark = 0x7f060034;


    public static final int abc_primary_text_material_light = 0x7f060035;


    /**
     * The four search-url ids are consecutive, 0x7f060036 to 0x7f060039, with the bare name first
     * because it sorts before its _normal, _pressed and _selected forms.
     */
    public static final int abc_search_url_text = 0x7f060036;


    public static final int abc_search_url_text_normal = 0x7f060037;


    public static final int abc_search_url_text_pressed = 0x7f060038;


    public static final int abc_search_url_text_selected = 0x7f060039;


    public static final int abc_secondary_text_material_dark = 0x7f06003a;


    public static final int abc_secondary_text_material_light = 0x7f06003b;


    /**
     * The six tint ids run 0x7f06003c to 0x7f060041 in name order, so abc_tint_switch_track holds
     * the highest abc_ value.
     */
    public static final int abc_tint_btn_checkable = 0x7f06003c;


    public static final int abc_tint_default = 0x7f06003d;


    public static final int abc_tint_edittext = 0x7f06003e;


    public static final int abc_tint_seek_thumb = 0x7f06003f;


    public static final int abc_tint_spinner = 0x7f060040;


    public static final int abc_tint_switch_track = 0x7f060041;


    /**
     * The sequence jumps here: abc_tint_switch_track is 0x7f060041 and accent_material_dark is
     * 0x7f060043, so 0x7f060042 has no name in this class.
     */
    public static final int accent_material_dark = 0x7f060043;


    public static final int accent_material_light = 0x7f060044;


    public static final int androidx_core_ripple_material_light = 0x7f060049;


    public static final int androidx_core_secondary_text_default_material_light = 0x7f06004a;


    /**
     * The two background pairs are consecutive, 0x7f060052 to 0x7f060055, with background_floating
     * first because of name order.
     */
    public static final int background_floating_material_dark = 0x7f060052;


    public static final int background_floating_material_light = 0x7f060053;


    public static final int background_material_dark = 0x7f060054;


    public static final int background_material_light = 0x7f060055;


    /**
     * The six bright_foreground ids run 0x7f06006d to 0x7f060072 in the order disabled, inverse,
     * plain, each as a dark/light pair.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f06006d;


    public static final int bright_foreground_disabled_material_light = 0x7f06006e;


    public static final int bright_foreground_inverse_material_dark = 0x7f06006f;


    public static final int bright_foreground_inverse_material_light = 0x7f060070;


    public static final int bright_foreground_material_dark = 0x7f060071;


    public static final int bright_foreground_material_light = 0x7f060072;


    public static final int button_material_dark = 0x7f060076;


    public static final int button_material_light = 0x7f060077;


    /**
     * The four cardview ids are consecutive, 0x7f06007d to 0x7f060080.
     */
    public static final int cardview_dark_background = 0x7f06007d;


    public static final int cardview_light_background = 0x7f06007e;


    public static final int cardview_shadow_end_color = 0x7f06007f;


    public static final int cardview_shadow_start_color = 0x7f060080;


    /**
     * color_00b248 and color_9cff57 are initialised where they are declared, so other classes can
     * inline them and they may serve as switch case labels.
     */
    public static final int color_00b248 = 0x7f06008f;
    /**
     * This field is a blank final assigned only in the static block below, so it is not a
     * compile-time constant. It cannot be a case label, and reading it initialises this class. Its
     * value 0x7f060090 still sits between its neighbours 0x7f06008f and 0x7f060093.
     */
    public static final int color_16B334;


    /**
     * 0x7f060091 and 0x7f060092 have no name in this class.
     */
    public static final int color_9cff57 = 0x7f060093;


    /**
     * The dim_foreground pairs are consecutive, 0x7f0600d5 to 0x7f0600d8.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f0600d5;


    public static final int dim_foreground_disabled_material_light = 0x7f0600d6;


    public static final int dim_foreground_material_dark = 0x7f0600d7;


    public static final int dim_foreground_material_light = 0x7f0600d8;


    public static final int error_color_material_dark = 0x7f0600dc;


    public static final int error_color_material_light = 0x7f0600dd;


    public static final int foreground_material_dark = 0x7f0600e7;


    public static final int foreground_material_light = 0x7f0600e8;


    public static final int highlighted_text_material_dark = 0x7f0600f6;


    public static final int highlighted_text_material_light = 0x7f0600f7;


    /**
     * The blue_grey ids run 0x7f060124 to 0x7f060126, and deep_teal starts at 0x7f060128, skipping
     * 0x7f060127.
     */
    public static final int material_blue_grey_800 = 0x7f060124;


    public static final int material_blue_grey_900 = 0x7f060125;


    public static final int material_blue_grey_950 = 0x7f060126;


    public static final int material_deep_teal_200 = 0x7f060128;


    public static final int material_deep_teal_500 = 0x7f060129;


    /**
     * The grey ids follow text order of the names, not numeric order. material_grey_300 is
     * 0x7f06012b while material_grey_50 is 0x7f06012c, because "5" sorts after "3".
     */
    public static final int material_grey_100 = 0x7f06012a;


    public static final int material_grey_300 = 0x7f06012b;


    public static final int material_grey_50 = 0x7f06012c;


    public static final int material_grey_600 = 0x7f06012d;


    public static final int material_grey_800 = 0x7f06012e;


    public static final int material_grey_850 = 0x7f06012f;


    public static final int material_grey_900 = 0x7f060130;


    /**
     * The three notification ids are consecutive, 0x7f06019b to 0x7f06019d.
     */
    public static final int notification_action_color_filter = 0x7f06019b;


    public static final int notification_icon_bg_color = 0x7f06019c;


    public static final int notification_material_background_media_default_color = 0x7f06019d;


    /**
     * The primary ids run 0x7f0601b8 to 0x7f0601bf as four dark/light pairs:
     * primary_dark_material, primary_material, primary_text_default and primary_text_disabled.
     */
    public static final int primary_dark_material_dark = 0x7f0601b8;


    public static final int primary_dark_material_light = 0x7f0601b9;


    public static final int primary_material_dark = 0x7f0601ba;


    public static final int primary_material_light = 0x7f0601bb;


    public static final int primary_text_default_material_dark = 0x7f0601bc;


    public static final int primary_text_default_material_light = 0x7f0601bd;


    public static final int primary_text_disabled_material_dark = 0x7f0601be;


    public static final int primary_text_disabled_material_light = 0x7f0601bf;


    public static final int ripple_material_dark = 0x7f0601d2;


    public static final int ripple_material_light = 0x7f0601d3;


    /**
     * The secondary_text ids are consecutive, 0x7f0601da to 0x7f0601dd, with default before
     * disabled.
     */
    public static final int secondary_text_default_material_dark = 0x7f0601da;


    public static final int secondary_text_default_material_light = 0x7f0601db;


    public static final int secondary_text_disabled_material_dark = 0x7f0601dc;


    public static final int secondary_text_disabled_material_light = 0x7f0601dd;


    /**
     * The six switch_thumb ids run 0x7f0601e6 to 0x7f0601eb in the order disabled, material,
     * normal.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0601e6;


    public static final int switch_thumb_disabled_material_light = 0x7f0601e7;


    public static final int switch_thumb_material_dark = 0x7f0601e8;


    public static final int switch_thumb_material_light = 0x7f0601e9;


    public static final int switch_thumb_normal_material_dark = 0x7f0601ea;


    public static final int switch_thumb_normal_material_light = 0x7f0601eb;


    /**
     * The tooltip pair holds the highest ids in the class.
     */
    public static final int tooltip_background_dark = 0x7f06020c;


    public static final int tooltip_background_light = 0x7f06020d;

    static {
        // This runs once when the class is initialised, and it is the only assignment of this
        // blank final, as Java requires.
        color_16B334 = 0x7f060090;
    }

}
