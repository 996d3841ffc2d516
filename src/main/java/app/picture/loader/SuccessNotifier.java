/*
 * Runs on the main handler after a download succeeds. It serves every waiting listener and then
 * drops the URL's listener entry.
 */
package app.picture.loader;

import android.graphics.Bitmap;

import java.util.Set;

public class SuccessNotifier implements Runnable {
    public final Bitmap bitmap;
    public final PictureLoader loader;
    public final String url;

    public SuccessNotifier(PictureLoader loader, String bitmapUrl, Bitmap bitmap) {
        this.loader = loader;
        this.url = bitmapUrl;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Set<PictureLoader.LoadListener> lis = loader.listenerCache.get(url);
        if (lis != null && lis.size() > 0) {
            for (PictureLoader.LoadListener callback : lis) {
                try {
                    // Each listener gets a separate mutable RGB_565 copy, so recycling the shared
                    // bitmap below does not touch what the listeners hold.
                    Bitmap bitmap = this.bitmap.copy(Bitmap.Config.RGB_565, true);
                    if (bitmap == null) {
                        callback.onLoadFail(url, "Bitmap is null");
                    } else {
                        callback.onLoadSuccess(url, bitmap);
                    }
                } catch (Exception e) {
                    callback.onLoadFail(url, "Bitmap is null");
                }
            }
            lis.clear();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // Removed even when no listeners remained, so the next loadPicture for this URL cannot
        // join this finished download.
        loader.listenerCache.remove(url);
    }
}
