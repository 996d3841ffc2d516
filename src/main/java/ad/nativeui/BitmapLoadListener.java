/*
 * Receives picture-loader results for one native ad. On success it stores the first bitmap as the
 * ad's big image and records its pixel size in the ad data's parameter map. On failure it reports
 * a load failure through the AdParam handed to this listener.
 */
package ad.nativeui;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.HashMap;

import nativead.data.NativeAdData;

import ad.manager.loader.AdParam;
import app.picture.loader.BitmapLoader;

public class BitmapLoadListener implements BitmapLoader.LoadCallback {

    public final AdParam adParam;
    public final NativeAdData adData;

    public BitmapLoadListener(NativeAdData nativeAdData, AdParam adParam) {
        this.adData = nativeAdData;
        this.adParam = adParam;
    }


    @Override
    public void onLoadSuccess(String s, Bitmap msg) {
        // Only the first non-null bitmap is kept; later successes for the same ad data are
        // ignored, so the width and height entries always describe the stored image.
        if (msg != null && adData.bigBitmap == null) {
            adData.bigBitmap = msg;
            // The size goes into the ad data's own parameter object, which is not necessarily the
            // adParam field used for logging and failure reporting.
            AdParam adParam1 = adData.mADParam;
            if(adParam1 != null){
                HashMap<String, String> params = adParam1.params;
                if(params != null){
                    // Sizes are stored as strings; for example, a 720x405 bitmap gives width "720"
                    // and height "405".
                    params.put("width", String.valueOf(msg.getWidth()));
                    params.put("height", String.valueOf(msg.getHeight()));

                    Log.i("AdNativeRend", "type = " + adParam.getType()+"-- openType = "+adParam.getOpenType());
                    Log.i("AdNativeRend", "msg width = " + msg.getWidth()+"--msg height = "+msg.getHeight());
                }
            }
        }
    }

    @Override
    public void onLoadFail(String s, String s1) {
        adParam.onLoadFailed("-13","Picture load failed. url="+s+" -- msg="+s1,"","");
    }
}
