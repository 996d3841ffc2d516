/*
 * Ignores image mode, action and listener, and always builds an ExpressAd from the request alone.
 */
package ads.model;

import com.bytedance.sdk.dp.IDPAdListener;

public class AdFactoryImpl implements AdFactory {
    @Override
    public AdLoadCallback createAd(boolean isImgMode, int action, AdRequest request,
                                   IDPAdListener listener) {
        return new ExpressAd(request);
    }
}
