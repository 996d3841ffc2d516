/*
 * Maps a mix-mode flag and a numeric ad style to a new loader bound to the given request,
 * returning null when the pair has no loader.
 */
package app.ad.loader.vf;

import ads.model.AdFactory;
import ads.model.AdLoadCallback;
import ads.model.AdRequest;

import com.bytedance.sdk.dp.IDPAdListener;

public class AdLoaderFactory implements AdFactory {

    @Override
    public AdLoadCallback createAd(boolean mixMode, int adStyle, AdRequest request, IDPAdListener listener) {
        AdLoadCallback loadCallback = null;
        if (!mixMode) {
            switch (adStyle) {
                case 4:
                    loadCallback = new DrawVideoSlot(request);
                    break;
                case 1:
                    loadCallback = new ExpressDrawLoader(request);
                    break;
                case 2:
                    loadCallback = new NativeExpressBaseLoader(request);
                    break;
                case 5:
                    loadCallback = new RewardVideoSlot(request);
                    break;
                case 3:
                    loadCallback = new VfListLoader(request);
                    break;
            }
        } else {
            switch (adStyle) {
                case 1:
                    loadCallback = new ActivityLauncher(request);
                    break;
                case 4:
                    loadCallback = new AdParam(request);
                    break;
                case 2:
                    loadCallback = new MixVfNativeExpressLoader(request);
                    break;
                case 6:
                    loadCallback = new CalendarAdapter(request);
                    break;
            }
        }

        // Null here means no case matched, so callers must check before using the result.
        return loadCallback;
    }

}
