package app.deeplink;

import cn.roandroidqc.dllctsaio.R;

/** The layout resources that WebDataBinderMapper reads through this holder (aapt's R values). */
public final class AdView {
    private AdView() {
    }

    public static final int pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web;
    public static final int pi__layout_web = R.layout.pi__layout_web;
    public static final int pi__layout_web_embed = R.layout.pi__layout_web_embed;
    public static final int pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar;
}
