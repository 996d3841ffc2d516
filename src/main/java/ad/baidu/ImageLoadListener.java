/*
 * Measures a loaded ad image for NativeLoadListener: on success it stores height divided by width
 * as the agent's height ratio, e.g. 720/1280 = 0.5625. A null or zero-width bitmap, or a failed
 * load, leaves the ratio unchanged.
 */
package ad.baidu;

import app.picture.loader.BitmapLoader;

import android.graphics.Bitmap;

public class ImageLoadListener implements BitmapLoader.LoadCallback {
    public final NativeLoadListener loadListener;
    public ImageLoadListener(NativeLoadListener loadListener) {
        this.loadListener = loadListener;
    }
    @Override
    public void onLoadFail(String str, String str2) {
    }
    @Override
    public void onLoadSuccess(String str, Bitmap bitmap) {
        if (bitmap != null && bitmap.getWidth() != 0) {
            GdtNativeRendererAgent.setHeightRatio(loadListener.agent, ((float) bitmap.getHeight()) / ((float) bitmap.getWidth()));
        }
    }
}
