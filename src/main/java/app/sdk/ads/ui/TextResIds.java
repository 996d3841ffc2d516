package app.sdk.ads.ui;

import cn.roandroidqc.dllctsaio.R;

/** The splash and age-tips strings (aapt's R values). */
public final class TextResIds {
    private TextResIds() {
    }

    public static final int vigame_health_title = R.string.vigame_health_title;
    public static final int vigame_health_msg1 = R.string.vigame_health_msg1;
    public static final int vigame_health_msg2 = R.string.vigame_health_msg2;
    public static final int age_limit_tips = R.string.age_limit_tips;
    public static final int age_appropriate_tips_title = R.string.age_appropriate_tips_title;
}
