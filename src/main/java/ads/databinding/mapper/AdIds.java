package ads.databinding.mapper;

import cn.roandroidqc.dllctsaio.R;

/** The view ids of the ad layouts, as their binding classes look them up. */
public final class AdIds {
    public static final int container_layout = R.id.container_layout;
    public static final int logo_iv = R.id.logo_iv;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int ad_icon_iv = R.id.ad_icon_iv;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int icon = R.id.icon;
    public static final int title = R.id.title;
    public static final int desc = R.id.desc;
    public static final int btn = R.id.btn;
    public static final int media = R.id.media;
    public static final int logo = R.id.logo;
    public static final int btn_action_tip = R.id.btn_action_tip;
    public static final int btn_negative = R.id.btn_negative;

    private AdIds() {
    }
}
