package ads.view2;

import cn.roandroidqc.dllctsaio.R;

/** The id resources that the code reads through this holder (aapt's R values). */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int ad_btn_tv = R.id.ad_btn_tv;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_icon_close = R.id.ad_icon_close;
    public static final int ad_img_star = R.id.ad_img_star;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int container_layout = R.id.container_layout;
    public static final int item_card_view = R.id.item_card_view;
    public static final int item_image = R.id.item_image;
    public static final int item_image_big = R.id.item_image_big;
    public static final int item_image_model = R.id.item_image_model;
    public static final int btn_refresh_network = R.id.btn_refresh_network;
    public static final int item_model = R.id.item_model;
    public static final int item_tv_image_text = R.id.item_tv_image_text;
    public static final int item_tv_loading = R.id.item_tv_loading;
    public static final int item_tv_user_count = R.id.item_tv_user_count;
    public static final int item_tv_zan = R.id.item_tv_zan;
    public static final int rl_container = R.id.rl_container;
    public static final int wallpaper_item_detail_img = R.id.wallpaper_item_detail_img;
    public static final int koutuAnim = R.id.koutuAnim;
    public static final int tipsTitle = R.id.tipsTitle;
    public static final int tipsSubTitle = R.id.tipsSubTitle;
    public static final int tipsCancelBtn = R.id.tipsCancelBtn;
    public static final int tipsConfirmBtn = R.id.tipsConfirmBtn;
    public static final int tipsImageRightEx = R.id.tipsImageRightEx;
    public static final int tipsImageErrorEx = R.id.tipsImageErrorEx;
    public static final int wallpaper_ad_ok_text1 = R.id.wallpaper_ad_ok_text1;
    public static final int wallpaper_ad_ok_text2 = R.id.wallpaper_ad_ok_text2;
    public static final int wallpaper_setting_cancel = R.id.wallpaper_setting_cancel;
    public static final int wallpaper_setting_img = R.id.wallpaper_setting_img;
    public static final int wallpaper_setting_loading = R.id.wallpaper_setting_loading;
    public static final int wallpaper_setting_ok = R.id.wallpaper_setting_ok;
    public static final int wallpaper_finger_anim = R.id.wallpaper_finger_anim;
    public static final int camera_home_ad_container = R.id.camera_home_ad_container;
    public static final int adCloseBtn = R.id.adCloseBtn;
    public static final int progress = R.id.progress;
    public static final int progressContent = R.id.progressContent;
    public static final int progressPlayImg = R.id.progressPlayImg;
    public static final int wallpaper_ad_container = R.id.wallpaper_ad_container;
    public static final int wallpaper_ad_ok = R.id.wallpaper_ad_ok;
    public static final int wallpaper_ad_ok_ani = R.id.wallpaper_ad_ok_ani;
    public static final int wallpaper_ad_ok_img = R.id.wallpaper_ad_ok_img;
}
