package app.binding.generated;

import cn.roandroidqc.dllctsaio.R;

/** The strings that the code reads through this holder (aapt's R values). */
public final class AppStrings {
    private AppStrings() {
    }

    public static final int scenes_clean_need_permiss = R.string.scenes_clean_need_permiss;
    public static final int scenes_write_phone_permission = R.string.scenes_write_phone_permission;
}
