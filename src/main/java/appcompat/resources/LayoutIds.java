/*
 * Holds integer ids for layout resources as public static final fields, read by name with no
 * methods. Values set in declarations are copied into calling code at compile time. The remaining
 * fields are blank finals assigned once in the static initializer, which runs when the class is
 * first initialized, and their values are read from this class at run time.
 */
package appcompat.resources;

/** Layout resource ids; the ids set in the static block are not compile-time constants. */
public final class LayoutIds {

  /**
   * Blank final given 2131558400 in the static block, the lowest id in this class; the literal
   * fields below, such as abc_action_bar_up_container at 2131558401, fill the gaps between the
   * blank ones.
   */
  public static final int abc_action_bar_title_item;

  public static final int abc_action_bar_up_container = 2131558401;

  public static final int abc_action_menu_item_layout;

  public static final int abc_action_menu_layout;

  public static final int abc_action_mode_bar = 2131558404;

  public static final int abc_action_mode_close_item_material;

  public static final int abc_activity_chooser_view = 2131558406;

  public static final int abc_activity_chooser_view_list_item = 2131558407;

  public static final int abc_alert_dialog_button_bar_material = 2131558408;

  public static final int abc_alert_dialog_material = 2131558409;

  public static final int abc_alert_dialog_title_material = 2131558410;

  public static final int abc_cascading_menu_item_layout;

  public static final int abc_dialog_title_material;

  public static final int abc_expanded_menu_layout;

  public static final int abc_list_menu_item_checkbox;

  public static final int abc_list_menu_item_icon;

  public static final int abc_list_menu_item_layout;

  public static final int abc_list_menu_item_radio;

  public static final int abc_popup_menu_header_item_layout;

  public static final int abc_popup_menu_item_layout;

  public static final int abc_screen_content_include = 2131558420;

  public static final int abc_screen_simple;

  public static final int abc_screen_simple_overlay_action_mode;

  public static final int abc_screen_toolbar;

  public static final int abc_search_dropdown_item_icons_2line;

  public static final int abc_search_view;

  public static final int abc_select_dialog_material = 2131558426;

  public static final int abc_tooltip;

  /**
   * Jumps from 2131558427 for abc_tooltip to 2131558560, then again to the notification range at
   * 2131558972, so ids in this class increase in declaration order but are not contiguous.
   */
  public static final int custom_dialog = 2131558560;

  public static final int notification_action = 2131558972;

  public static final int notification_action_tombstone = 2131558973;

  public static final int notification_template_custom_big = 2131558981;

  public static final int notification_template_icon_group = 2131558982;

  public static final int notification_template_part_chronometer = 2131558986;

  public static final int notification_template_part_time = 2131558987;

  public static final int select_dialog_item_material = 2131559104;

  public static final int select_dialog_multichoice_material = 2131559105;

  public static final int select_dialog_singlechoice_material = 2131559106;

  /**
   * The only blank final after the literal ones; it takes 2131559110 in the static block, four
   * above select_dialog_singlechoice_material at 2131559106.
   */
  public static final int support_simple_spinner_dropdown_item;

  static {
    // Assigns each blank final exactly once, as Java requires; a switch over layout ids cannot
    // list these fields as case labels because they are not constant expressions.
    abc_action_bar_title_item = 2131558400;
    abc_action_menu_item_layout = 2131558402;
    abc_action_menu_layout = 2131558403;
    abc_action_mode_close_item_material = 2131558405;
    abc_cascading_menu_item_layout = 2131558411;
    abc_dialog_title_material = 2131558412;
    abc_expanded_menu_layout = 2131558413;
    abc_list_menu_item_checkbox = 2131558414;
    abc_list_menu_item_icon = 2131558415;
    abc_list_menu_item_layout = 2131558416;
    abc_list_menu_item_radio = 2131558417;
    abc_popup_menu_header_item_layout = 2131558418;
    abc_popup_menu_item_layout = 2131558419;
    abc_screen_simple = 2131558421;
    abc_screen_simple_overlay_action_mode = 2131558422;
    abc_screen_toolbar = 2131558423;
    abc_search_dropdown_item_icons_2line = 2131558424;
    abc_search_view = 2131558425;
    abc_tooltip = 2131558427;
    support_simple_spinner_dropdown_item = 2131559110;
  }
}
