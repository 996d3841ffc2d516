package app.ui.ad;

import cn.roandroidqc.dllctsaio.R;

/** The view ids of the ad layouts, as their binding classes look them up. */
public final class AdLayoutIds {
    public static final int container_layout = R.id.container_layout;
    public static final int logo_iv = R.id.logo_iv;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_icon_iv = R.id.ad_icon_iv;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_btn = R.id.ad_btn;

    private AdLayoutIds() {
    }
}
