package solvevik.core.content.impl.base.ad;

import android.view.View;
import android.view.ViewGroup;

/** Lays an ad's view out in its container: each child fills the container's width and keeps its own height. */
public final class AdViewUtils {
    private AdViewUtils() {
    }

    public static void fitAdView(ViewGroup container) {
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                child.setLayoutParams(params);
            }
        }
    }
}
