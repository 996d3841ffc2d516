/*
 * Creates the AdLoadCallback that will load an ad for a request.
 */
package ads.model;

import com.bytedance.sdk.dp.IDPAdListener;

public interface AdFactory {

    AdLoadCallback createAd(boolean isImgMode, int action, AdRequest request,
                            IDPAdListener listener);
}
