package ads.databinding.mapper;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that AdLayoutBinderMapper reads through this holder (aapt's R values). */
public final class AdError2 {
    private AdError2() {
    }

    public static final int ad__tmpl_card_bottom_btn_image = R.layout.ad__tmpl_card_bottom_btn_image;
    public static final int ad__tmpl_card_btn_image = R.layout.ad__tmpl_card_btn_image;
    public static final int ad__tmpl_mini_tile = R.layout.ad__tmpl_mini_tile;
    public static final int ad__tmpl_two_btn_image = R.layout.ad__tmpl_two_btn_image;
    public static final int ad_render_banner_native = R.layout.ad_render_banner_native;
    public static final int ad_render_full_native = R.layout.ad_render_full_native;
    public static final int ad_render_news_native = R.layout.ad_render_news_native;
    public static final int ad_render_news_native2 = R.layout.ad_render_news_native2;
    public static final int ad_render_simple_native = R.layout.ad_render_simple_native;
    public static final int ad_render_single_media_native = R.layout.ad_render_single_media_native;
    public static final int ad_render_tip_native = R.layout.ad_render_tip_native;
    public static final int data__hard_code_ad = R.layout.data__hard_code_ad;
    public static final int ad_render_tip_white_native = R.layout.ad_render_tip_white_native;
}
