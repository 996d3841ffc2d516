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
}
