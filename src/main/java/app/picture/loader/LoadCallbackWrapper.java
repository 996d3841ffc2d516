/*
 * Forwards PictureLoader.LoadListener results unchanged to a BitmapLoader.LoadCallback, so such a
 * callback can be registered wherever PictureLoader expects a listener.
 */
package app.picture.loader;

import android.graphics.Bitmap;

public class LoadCallbackWrapper implements PictureLoader.LoadListener {
    public final BitmapLoader.LoadCallback callback;

    public LoadCallbackWrapper(BitmapLoader.LoadCallback callback) {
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
