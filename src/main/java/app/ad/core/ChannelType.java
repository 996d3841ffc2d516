package app.ad.core;

/** View ids of the native ads' layouts (ad_render_full_native, render_ordinary), from the generated R. */
public final class ChannelType {
    public static final int content_layout = cn.roandroidqc.dllctsaio.R.id.content_layout;
    public static final int container_layout = cn.roandroidqc.dllctsaio.R.id.container_layout;
    public static final int ad_icon_iv = cn.roandroidqc.dllctsaio.R.id.ad_icon_iv;
    public static final int ad_title_tv = cn.roandroidqc.dllctsaio.R.id.ad_title_tv;
    public static final int ad_desc_tv = cn.roandroidqc.dllctsaio.R.id.ad_desc_tv;
    public static final int ad_lottie = cn.roandroidqc.dllctsaio.R.id.ad_lottie;
    public static final int ad_btn_tv = cn.roandroidqc.dllctsaio.R.id.ad_btn_tv;
    public static final int ad_btn = cn.roandroidqc.dllctsaio.R.id.ad_btn;
    public static final int ad_close_iv = cn.roandroidqc.dllctsaio.R.id.ad_close_iv;
    public static final int ad_logo_iv = cn.roandroidqc.dllctsaio.R.id.ad_logo_iv;
    public static final int media = cn.roandroidqc.dllctsaio.R.id.media;
    public static final int logo = cn.roandroidqc.dllctsaio.R.id.logo;
    public static final int title = cn.roandroidqc.dllctsaio.R.id.title;
    public static final int btn = cn.roandroidqc.dllctsaio.R.id.btn;

    private ChannelType() {
    }
}
