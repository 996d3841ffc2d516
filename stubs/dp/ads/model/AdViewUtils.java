// Stands in for the content SDK's ad view helper (com.bytedance.sdk.dp's ad module, under the shrunk package ads.model):
// no ad service is rebuilt; showing an ad's frame makes it visible.
package ads.model;

import android.view.View;

public final class AdViewUtils {
    private AdViewUtils() {
    }

    public static void show(View frame) {
        frame.setVisibility(View.VISIBLE);
    }
}
