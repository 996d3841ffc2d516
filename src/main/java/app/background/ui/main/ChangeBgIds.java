package app.background.ui.main;

import cn.roandroidqc.dllctsaio.R;

/** View ids of the generated R that the change-background bindings map. */
public final class ChangeBgIds {
    public static final int rl_top_bar = R.id.rl_top_bar;
    public static final int btn_back = R.id.btn_back;
    public static final int ll_folder = R.id.ll_folder;
    public static final int title = R.id.title;
    public static final int down_image = R.id.down_image;
    public static final int photo_list = R.id.photo_list;
    public static final int change_bg_photo_ad = R.id.change_bg_photo_ad;

    private ChangeBgIds() {
    }
}
