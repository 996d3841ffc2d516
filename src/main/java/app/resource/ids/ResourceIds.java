/*
 * Holds compile-time int ids as public static final constants, one per name, with no methods and
 * no other state. The names appear in ASCII order, and the values rise strictly with them, so no
 * two names share an id. Each field is a constant expression, so javac copies its value into every
 * class that reads it. A changed value therefore only takes effect once those reading classes are
 * recompiled, not just this one.
 */
package app.resource.ids;

/**
 * Declared final so it cannot be subclassed; its fields are reached statically, and no instance is
 * needed to read any of them.
 */
public final class ResourceIds {

    /**
     * Being distinct compile-time constants, these fields can serve directly as case labels in a
     * switch over an int id, and the compiler will accept them there.
     */
    public static final int accessibility_action_clickable_span = 2131361844;
    /**
     * The 32 accessibility_custom_action_N fields, N from 0 to 31, fill the run 2131361845 to
     * 2131361876 with no gaps between them, one value per field.
     */
    public static final int accessibility_custom_action_0 = 2131361845;
    public static final int accessibility_custom_action_1 = 2131361846;
    /**
     * _10 follows _1 because the order is by characters, not by numeric value: _1 is 2131361846
     * and _10 is 2131361847, and _11 through _19 take the next nine values.
     */
    public static final int accessibility_custom_action_10 = 2131361847;
    public static final int accessibility_custom_action_11 = 2131361848;
    public static final int accessibility_custom_action_12 = 2131361849;
    public static final int accessibility_custom_action_13 = 2131361850;
    public static final int accessibility_custom_action_14 = 2131361851;
    public static final int accessibility_custom_action_15 = 2131361852;
    public static final int accessibility_custom_action_16 = 2131361853;
    public static final int accessibility_custom_action_17 = 2131361854;
    public static final int accessibility_custom_action_18 = 2131361855;
    public static final int accessibility_custom_action_19 = 2131361856;
    /**
     * _2 lands at 2131361857, eleven above _1, after all ten of the _1x ids. So the id for suffix
     * N cannot be computed as _0 plus N: 2131361845 + 2 gives 2131361847, which is _10, not _2.
     */
    public static final int accessibility_custom_action_2 = 2131361857;
    public static final int accessibility_custom_action_20 = 2131361858;
    public static final int accessibility_custom_action_21 = 2131361859;
    public static final int accessibility_custom_action_22 = 2131361860;
    public static final int accessibility_custom_action_23 = 2131361861;
    public static final int accessibility_custom_action_24 = 2131361862;
    public static final int accessibility_custom_action_25 = 2131361863;
    public static final int accessibility_custom_action_26 = 2131361864;
    public static final int accessibility_custom_action_27 = 2131361865;
    public static final int accessibility_custom_action_28 = 2131361866;
    public static final int accessibility_custom_action_29 = 2131361867;
    public static final int accessibility_custom_action_3 = 2131361868;
    public static final int accessibility_custom_action_30 = 2131361869;
    public static final int accessibility_custom_action_31 = 2131361870;
    public static final int accessibility_custom_action_4 = 2131361871;
    public static final int accessibility_custom_action_5 = 2131361872;
    public static final int accessibility_custom_action_6 = 2131361873;
    public static final int accessibility_custom_action_7 = 2131361874;
    public static final int accessibility_custom_action_8 = 2131361875;
    public static final int accessibility_custom_action_9 = 2131361876;
    /**
     * Outside such runs, neighbouring names need not have neighbouring values: action0 is
     * 2131361877 and action_bar is 2131361881, four apart. Ids must be read by name rather than
     * derived from one another by an offset.
     */
    public static final int action0 = 2131361877;
    public static final int action_bar = 2131361881;
    public static final int action_bar_activity_content = 2131361882;
    public static final int action_bar_container = 2131361883;
    public static final int action_bar_root = 2131361884;
    public static final int action_bar_spinner = 2131361885;
    public static final int action_bar_subtitle = 2131361886;
    public static final int action_bar_title = 2131361887;
    public static final int action_container = 2131361888;
    public static final int action_context_bar = 2131361889;
    public static final int action_divider = 2131361890;
    public static final int action_image = 2131361891;
    public static final int action_menu_divider = 2131361892;
    public static final int action_menu_presenter = 2131361893;
    public static final int action_mode_bar = 2131361894;
    public static final int action_mode_bar_stub = 2131361895;
    public static final int action_mode_close_button = 2131361896;
    public static final int action_text = 2131361897;
    public static final int actions = 2131361898;
    public static final int activity_chooser_view_content = 2131361899;
    /**
     * add sits at 2131361925, 26 above activity_chooser_view_content at 2131361899, another place
     * where the ordering holds but the spacing does not.
     */
    public static final int add = 2131361925;
    public static final int alertTitle = 2131361929;
    public static final int asd = 2131361959;
    public static final int async = 2131361960;
    public static final int blocking = 2131362010;
    public static final int bottom = 2131362014;
    public static final int buttonPanel = 2131362053;
    public static final int cancel_action = 2131362096;
    public static final int checkbox = 2131362124;
    public static final int checked = 2131362127;
    public static final int chronometer = 2131362133;
    public static final int comments_progress = 2131362160;
    public static final int content = 2131362172;
    public static final int contentPanel = 2131362173;
    public static final int custom = 2131362204;
    public static final int customPanel = 2131362205;
    public static final int decor_content_parent = 2131362216;
    public static final int default_activity_button = 2131362217;
    public static final int dialog_btn_freeget = 2131362252;
    public static final int dialog_button = 2131362253;
    public static final int dialog_close = 2131362254;
    public static final int dialog_loading = 2131362264;
    public static final int dialog_title = 2131362285;
    public static final int dialog_webview = 2131362291;
    /**
     * The seven dn_id_ fields form an unbroken run from 2131362309 to 2131362315 in name order.
     */
    public static final int dn_id_banner = 2131362309;
    public static final int dn_id_icon_chouj = 2131362310;
    public static final int dn_id_icon_mini_video = 2131362311;
    /**
     * Mixed-case suffixes still follow character order: Bottom, FullScreen, MainPicture and
     * RightBottom sort by their first capitals B, F, M, R, matching their rising values.
     */
    public static final int dn_id_msg_Bottom = 2131362312;
    public static final int dn_id_msg_FullScreen = 2131362313;
    public static final int dn_id_msg_MainPicture = 2131362314;
    public static final int dn_id_msg_RightBottom = 2131362315;
    public static final int edit_query = 2131362349;
    public static final int end = 2131362358;
    public static final int end_padder = 2131362360;
    public static final int expand_activities_button = 2131362415;
    public static final int expanded_menu = 2131362419;
    public static final int fl_mediaViewContainer = 2131362449;
    public static final int fl_root = 2131362450;
    public static final int forever = 2131362459;
    public static final int framelayout1 = 2131362465;
    public static final int gif_border = 2131362476;
    public static final int group_divider = 2131362494;
    public static final int home = 2131362543;
    public static final int icon = 2131362569;
    public static final int icon_group = 2131362574;
    public static final int image = 2131362581;
    public static final int img_appIcon = 2131362593;
    public static final int img_back = 2131362595;
    public static final int img_big = 2131362596;
    public static final int img_close = 2131362598;
    public static final int img_icon = 2131362599;
    public static final int img_logo = 2131362602;
    public static final int info = 2131362608;
    public static final int italic = 2131362615;
    public static final int iv_n = 2131362714;
    public static final int iv_red = 2131362716;
    public static final int left = 2131363254;
    public static final int line1 = 2131363263;
    public static final int line3 = 2131363264;
    /**
     * listMode precedes list_item because 'M' (77) comes before '_' (95) in ASCII. That is why
     * 2131363270 is below 2131363271 even though a dictionary order ignoring case and underscores
     * might suggest otherwise.
     */
    public static final int listMode = 2131363270;
    public static final int list_item = 2131363271;
    public static final int ll_headline = 2131363279;
    public static final int ll_tittle = 2131363289;
    public static final int loading_text_id = 2131363314;
    public static final int media_actions = 2131363414;
    public static final int message = 2131363429;
    public static final int multiply = 2131363489;
    public static final int native_ad_container = 2131363494;
    public static final int none = 2131363531;
    public static final int normal = 2131363533;
    public static final int notice_close = 2131363536;
    public static final int notice_loading = 2131363537;
    public static final int notice_webview = 2131363538;
    public static final int notification_background = 2131363539;
    public static final int notification_main_column = 2131363541;
    public static final int notification_main_column_container = 2131363542;
    public static final int notification_style_bar = 2131363543;
    public static final int notification_style_icon = 2131363544;
    public static final int notification_style_subtitle = 2131363545;
    public static final int notification_style_title = 2131363546;
    public static final int off = 2131363577;
    public static final int on = 2131363579;
    public static final int parentPanel = 2131363614;
    public static final int pb_load = 2131363622;
    public static final int plaque_linear_head = 2131363651;
    public static final int plaque_video_container = 2131363652;
    public static final int progress_circular = 2131363682;
    public static final int progress_horizontal = 2131363683;
    public static final int radio = 2131363692;
    public static final int right = 2131363754;
    public static final int right_icon = 2131363756;
    public static final int right_side = 2131363759;
    public static final int rl_adContent = 2131363761;
    public static final int rl_head_tittle = 2131363765;
    public static final int rl_middle = 2131363766;
    public static final int rl_native_msg_container = 2131363767;
    public static final int rl_plaque_container = 2131363769;
    public static final int rl_tv_action = 2131363773;
    public static final int screen = 2131363852;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView take 2131363854 to 2131363856 in
     * order, since 'I' sorts before 'V'.
     */
    public static final int scrollIndicatorDown = 2131363854;
    public static final int scrollIndicatorUp = 2131363855;
    public static final int scrollView = 2131363856;
    public static final int search_badge = 2131363859;
    public static final int search_bar = 2131363860;
    public static final int search_button = 2131363862;
    public static final int search_close_btn = 2131363863;
    public static final int search_edit_frame = 2131363865;
    public static final int search_go_btn = 2131363867;
    public static final int search_mag_icon = 2131363868;
    public static final int search_plate = 2131363869;
    public static final int search_src_text = 2131363870;
    public static final int search_voice_btn = 2131363871;
    public static final int select_dialog_listview = 2131363880;
    public static final int shortcut = 2131363894;
    public static final int spacer = 2131363925;
    public static final int split_action_bar = 2131363948;
    public static final int src_atop = 2131363953;
    public static final int src_in = 2131363954;
    public static final int src_over = 2131363955;
    public static final int start = 2131363962;
    public static final int status_bar_latest_event_content = 2131363969;
    public static final int submenuarrow = 2131363981;
    public static final int submit_area = 2131363982;
    public static final int tabMode = 2131363995;
    /**
     * The tag_ fields run 2131364003 to 2131364006, then jump to 2131364010 and 2131364012 to
     * 2131364014, keeping name order throughout.
     */
    public static final int tag_accessibility_actions = 2131364003;
    public static final int tag_accessibility_clickable_spans = 2131364004;
    public static final int tag_accessibility_heading = 2131364005;
    public static final int tag_accessibility_pane_title = 2131364006;
    public static final int tag_screen_reader_focusable = 2131364010;
    public static final int tag_transition_group = 2131364012;
    public static final int tag_unhandled_key_event_manager = 2131364013;
    public static final int tag_unhandled_key_listeners = 2131364014;
    public static final int text = 2131364031;
    public static final int text2 = 2131364032;
    /**
     * text2 at 2131364032 precedes textSpacerNoButtons at 2131364035 because the digit '2' (50)
     * sorts before 'S' (83).
     */
    public static final int textSpacerNoButtons = 2131364035;
    public static final int textSpacerNoTitle = 2131364036;
    public static final int time = 2131364058;
    public static final int title = 2131364073;
    /**
     * titleDividerNoCustom at 2131364076 comes between title at 2131364073 and title_template at
     * 2131364098, because 'D' (68) sorts before '_' (95).
     */
    public static final int titleDividerNoCustom = 2131364076;
    public static final int title_template = 2131364098;
    public static final int top = 2131364118;
    public static final int topPanel = 2131364119;
    /**
     * The tv_ fields begin at 2131364463, 344 above topPanel at 2131364119, the widest step
     * between adjacent fields here.
     */
    public static final int tv_bar = 2131364463;
    public static final int tv_btn = 2131364464;
    public static final int tv_desc = 2131364467;
    public static final int tv_left_bottom = 2131364476;
    public static final int tv_left_btn = 2131364477;
    public static final int tv_load_dialog = 2131364478;
    public static final int tv_right_btn = 2131364502;
    public static final int tv_tip = 2131364513;
    public static final int tv_tittle = 2131364515;
    public static final int unchecked = 2131364524;
    public static final int uniform = 2131364525;
    public static final int up = 2131364527;
    public static final int webViewContainer = 2131364599;
    /**
     * wrap_content holds the largest value, 2131364615, and accessibility_action_clickable_span
     * holds the smallest, 2131361844. Every field lies within that span of 2771.
     */
    public static final int wrap_content = 2131364615;
}
