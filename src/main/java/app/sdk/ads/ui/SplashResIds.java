package app.sdk.ads.ui;

import cn.roandroidqc.dllctsaio.R;

/** The view ids of the splash and age-tips layouts that the code looks up (aapt's R values). */
public final class SplashResIds {
    private SplashResIds() {
    }

    public static final int vigame_splash_bg = R.id.vigame_splash_bg;
    public static final int vigame_splash_tip = R.id.vigame_splash_tip;
    public static final int vigame_splash_lsn = R.id.vigame_splash_lsn;
    public static final int dialog_age_title = R.id.dialog_age_title;
    public static final int dialog_age_content = R.id.dialog_age_content;
    public static final int dialog_age_confirm = R.id.dialog_age_confirm;
}
