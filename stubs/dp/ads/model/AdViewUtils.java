// Stands in for the content SDK's ad view helper (com.bytedance.sdk.dp's ad module, under the shrunk package ads.model):
// no ad service is rebuilt; showing an ad's frame makes it visible, and fitting it lays its ad view out to the frame's width.
package ads.model;

import android.view.View;
import android.view.ViewGroup;

public final class AdViewUtils {
    private AdViewUtils() {
    }

    public static void show(View frame) {
        frame.setVisibility(View.VISIBLE);
    }

    /** Lays an ad's view out in its frame: each child fills the frame's width and keeps its own height. */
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
