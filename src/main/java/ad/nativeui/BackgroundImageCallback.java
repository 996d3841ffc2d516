/*
 * Shows a downloaded picture in one ImageView, which serves as the splash ad's background. A null
 * bitmap or a load failure only logs under the NativeSplashView tag and leaves the view as it was.
 */
package ad.nativeui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.picture.loader.PictureLoader;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

public class BackgroundImageCallback implements PictureLoader.LoadListener {
    public final ImageView imageView;

    public BackgroundImageCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onLoadSuccess(String picUrl, Bitmap bitmap) {
        // The loader can report success with no bitmap, so that case is handled like a failure.
        if (bitmap == null) {
            AdLogger.logInfo("NativeSplashView","load bgimg failed: bitmap is null");
            return;
        }
        AdLogger.logInfo("NativeSplashView","load bgimg Success");
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFail(String message, String error) {
        StringHelper.logConcat("load bgimg failed: ", error, "NativeSplashView");
    }
}
