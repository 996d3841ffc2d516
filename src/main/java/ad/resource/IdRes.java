package ad.resource;

import cn.roandroidqc.dllctsaio.R;

/** The view ids of the native ad views, read through this holder (aapt's R values). */
public final class IdRes {
    private IdRes() {
    }

    public static final int app_icon = R.id.app_icon;
    public static final int app_name = R.id.app_name;
    public static final int app_version = R.id.app_version;
    public static final int bg_img_big = R.id.bg_img_big;
    public static final int bg_img_blur = R.id.bg_img_blur;
    public static final int close_view = R.id.close_view;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int dialog_dy_btn = R.id.dialog_dy_btn;
    public static final int dialog_layout = R.id.dialog_layout;
    public static final int dialog_text = R.id.dialog_text;
    public static final int dialog_title = R.id.dialog_title;
    public static final int dn_id_msg_Bottom = R.id.dn_id_msg_Bottom;
    public static final int dn_id_msg_FullScreen = R.id.dn_id_msg_FullScreen;
    public static final int dn_id_msg_RightBottom = R.id.dn_id_msg_RightBottom;
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int gif_border = R.id.gif_border;
    public static final int img_big = R.id.img_big;
    public static final int img_close = R.id.img_close;
    public static final int img_icon = R.id.img_icon;
    public static final int img_logo = R.id.img_logo;
    public static final int ll_tittle = R.id.ll_tittle;
    public static final int re_layout = R.id.re_layout;
    public static final int rl_adContent = R.id.rl_adContent;
    public static final int rl_middle = R.id.rl_middle;
    public static final int title_text = R.id.title_text;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_source = R.id.tv_source;
    public static final int tv_tip = R.id.tv_tip;
    public static final int tv_tittle = R.id.tv_tittle;
}
