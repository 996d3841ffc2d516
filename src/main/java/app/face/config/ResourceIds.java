package app.face.config;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that the code reads through this holder (aapt's R values). */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int item_card_view = R.id.item_card_view;
    public static final int item_image = R.id.item_image;
    public static final int item_image_big = R.id.item_image_big;
    public static final int item_image_model = R.id.item_image_model;
    public static final int item_model = R.id.item_model;
    public static final int item_tv_image_text = R.id.item_tv_image_text;
    public static final int item_tv_loading = R.id.item_tv_loading;
    public static final int item_tv_user_count = R.id.item_tv_user_count;
    public static final int item_tv_zan = R.id.item_tv_zan;
    public static final int rl_container = R.id.rl_container;
    public static final int wallpaper_item_detail_img = R.id.wallpaper_item_detail_img;
    public static final int tipsTitle = R.id.tipsTitle;
    public static final int tipsSubTitle = R.id.tipsSubTitle;
    public static final int tipsCancelBtn = R.id.tipsCancelBtn;
    public static final int tipsConfirmBtn = R.id.tipsConfirmBtn;
    public static final int wallpaper_ad_ok_img = R.id.wallpaper_ad_ok_img;
    public static final int wallpaper_ad_ok_ani = R.id.wallpaper_ad_ok_ani;
    public static final int wallpaper_ad_ok = R.id.wallpaper_ad_ok;
    public static final int wallpaper_ad_container = R.id.wallpaper_ad_container;
    public static final int adCloseBtn = R.id.adCloseBtn;
}
