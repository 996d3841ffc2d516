/*
 * Holds one public static final int constant per named drawable, so other code can refer to these
 * resources by name instead of by literal number; the class is final and has no methods.
 */
package app.phrase.binding;

/**
 * All members are compile-time constants, so Java inlines their values into any caller; changing a
 * value here means every user must be recompiled.
 */
public final class DrawableIds {
    public static final int api_bg_full_native = 2131689472;
    public static final int api_icon_close_gray = 2131689473;
    public static final int api_icon_close_shadow = 2131689474;
    /**
     * The values are not contiguous (2131689475 is skipped before this one), so no id can be
     * derived by adding an offset to a neighbouring one.
     */
    public static final int api_icon_progress = 2131689476;
    public static final int ic_launcher = 2131689482;
    public static final int open__icon_cunchu = 2131689499;
    public static final int open__icon_map = 2131689500;
    public static final int open__icon_sheb = 2131689501;
    public static final int phrase_bg_content = 2131689502;
    public static final int phrase_bg_gold = 2131689503;
    public static final int phrase_bg_main = 2131689504;
    public static final int phrase_bg_remaining = 2131689505;
    public static final int phrase_bg_title = 2131689506;
    public static final int phrase_btn_red = 2131689507;
    public static final int phrase_icon_answer_nor = 2131689508;
    public static final int phrase_icon_answer_sel = 2131689509;
    public static final int phrase_icon_reward = 2131689510;
    public static final int phrase_icon_text_nor = 2131689511;
    public static final int phrase_icon_text_sel = 2131689512;
    public static final int phrase_title_home = 2131689513;
    public static final int tab__ic_03 = 2131689517;
    public static final int tab__ic_04 = 2131689518;
}
