/*
 * Web view callback that only keeps the ConfigResponse passed to its constructor.
 */
package ad.playback;

import com.bytedance.sdk.dp.core.web.DPWebView;

public class AdWebViewCallback implements DPWebView.o000ooO0 {

    public final ConfigResponse adItem;

    public AdWebViewCallback(ConfigResponse adItem) {
        this.adItem = adItem;
    }

}
