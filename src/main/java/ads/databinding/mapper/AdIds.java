package ads.databinding.mapper;

import cn.roandroidqc.dllctsaio.R;

/** The view ids of the ad layouts, as their binding classes look them up. */
public final class AdIds {
    public static final int container_layout = R.id.container_layout;
    public static final int logo_iv = R.id.logo_iv;
    public static final int ad_close_iv = R.id.ad_close_iv;

    private AdIds() {
    }
}
