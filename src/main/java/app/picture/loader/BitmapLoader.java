/*
 * Exposes bitmap loading through the shared PictureLoader. Each request is forwarded with the
 * caller's LoadCallback wrapped in a LoadCallbackAdapter, so PictureLoader's results reach the
 * caller unchanged.
 */
package app.picture.loader;

import android.content.Context;
import android.graphics.Bitmap;

import app.registry.ComponentRegistry;

public class BitmapLoader extends ComponentRegistry {

    public static BitmapLoader getLoader() {
        // Casts whatever ComponentRegistry holds for this class.
        return (BitmapLoader) ComponentRegistry.getInstance(BitmapLoader.class);
    }

    public BitmapLoader() {

    }

    public void loadBitmap(Context context, String bitmapUrl, final LoadCallback loadListener) {
        PictureLoader.getLoader().loadPicture(context, bitmapUrl, new LoadCallbackAdapter(loadListener));
    }

    public interface LoadCallback {
        void onLoadSuccess(String bitmapUrl, Bitmap b);

        void onLoadFail(String bitmapUrl, String message);
    }
}
