package app.core.base.kit.util.theme;

import android.content.Context;
import android.util.TypedValue;

import cn.roandroidqc.dllctsaio.R;

/** The app's theme colour: the colour resource behind the context theme's colorPrimary, else the app's own. */
public final class AppComponent {
    private AppComponent() {
    }

    public static int getColorRes(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return R.color.colorPrimary;
    }
}
