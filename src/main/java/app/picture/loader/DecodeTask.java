/*
 * Decodes an already downloaded picture from disk on a pool thread and reports the result on the
 * main handler. The file path is looked up by URL in the loader's bitmapPathCache. The whole file
 * is decoded without sampling, and the listener receives either the bitmap or a failure message.
 */
package app.picture.loader;

import app.executor.RunnableTask;
import app.feed.api.callback.AdLogger;
import app.image.MainHandler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class DecodeTask extends RunnableTask {
    public final PictureLoader loader;
    public final String url;
    public final PictureLoader.LoadListener listener;

    public DecodeTask(PictureLoader loader, String bitmapUrl, PictureLoader.LoadListener loadListener) {
        this.loader = loader;
        this.url = bitmapUrl;
        this.listener = loadListener;
    }

    @Override
    public void doWork() {
        File file = new File(loader.bitmapPathCache.get(url));
        if (file.exists()) {
            try {
                AdLogger.logInfo("PictureLoader", "getBitmap fileName:" + loader.bitmapPathCache.get(url));
                final Bitmap bitmap = BitmapFactory.decodeFile(loader.bitmapPathCache.get(url));
                // A file that cannot be decoded gives a null bitmap, so this size log throws and
                // the catch below reports the read failure.
                AdLogger.logInfo("PictureLoader", "bitmap size:" + bitmap.getByteCount() + " -- " + PictureLoader.formatSize((long) bitmap.getByteCount()));
                // Success and both failure paths are posted to MainHandler.handler.
                MainHandler.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.onLoadSuccess(url, bitmap);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Throwable e) {
                postFail("图片读写异常");
                e.printStackTrace();
            }
        } else {
            postFail("图片不存在");
        }
    }

    /**
     * Failures are posted through the main handler as well, so the listener runs on the same
     * thread as on success.
     */
    private void postFail(final String message) {
        MainHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadFail(url, message);
            }
        });
    }
}
