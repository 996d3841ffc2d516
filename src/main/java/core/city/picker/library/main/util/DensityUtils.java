package core.city.picker.library.main.util;

import android.content.Context;

/** Converts the picker's dp sizes to pixels. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp(Context context, float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
