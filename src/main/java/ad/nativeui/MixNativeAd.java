/*
 * Native ad data type whose getters return the title, description, button text and media view
 * fields inherited from NativeAdData. The constructor passes only the AdParam to the superclass;
 * the Context argument is not used.
 */
package ad.nativeui;

import android.content.Context;
import android.view.View;

import ad.manager.loader.AdParam;
import nativead.data.NativeAdData;

public class MixNativeAd extends NativeAdData {


    public MixNativeAd(Context context, AdParam adParam) {
        super(adParam);
    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }

    @Override
    public View getMediaView() {
        return  mediaView;
    }

    @Override
    public String getDesc() {
        return  mDesc;
    }

    @Override
    public String getTitle() {
        return  mTitle;
    }

}
