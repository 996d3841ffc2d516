/*
 * Runs on the main handler to tell every listener waiting on one URL that its download failed. It
 * then clears and removes their set, so a later request for that URL starts a new download.
 */
package app.picture.loader;

import java.util.Set;

public class FailNotifier implements Runnable {
    public final PictureLoader loader;
    public final String url;
    public final String message;

    public FailNotifier(PictureLoader loader, String url, String message) {
        this.loader = loader;
        this.url = url;
        this.message = message;
    }

    @Override
    public void run() {
        Set<PictureLoader.LoadListener> lis = loader.listenerCache.get(url);
        if (lis != null && lis.size() > 0) {
            for (PictureLoader.LoadListener callback : lis) {
                callback.onLoadFail(url, message);
            }
            lis.clear();
        }
        loader.listenerCache.remove(url);
    }
}
