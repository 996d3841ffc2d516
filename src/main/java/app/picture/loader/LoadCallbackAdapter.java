/*
 * Adapts a BitmapLoader.LoadCallback to PictureLoader.LoadListener by forwarding both results
 * unchanged; BitmapLoader uses it to hand its callers' callbacks to PictureLoader.
 */
package app.picture.loader;

import android.graphics.Bitmap;

public class LoadCallbackAdapter implements PictureLoader.LoadListener {
    public final BitmapLoader.LoadCallback callback;

    public LoadCallbackAdapter(BitmapLoader.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadFail(String url, String message) {
        callback.onLoadFail(url, message);
    }

    @Override
    public void onLoadSuccess(String url, Bitmap b) {
        callback.onLoadSuccess(url, b);
    }
}
