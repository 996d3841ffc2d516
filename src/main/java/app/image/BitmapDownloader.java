/*
 * Downloads one image over HttpURLConnection on whatever thread runs it. It stores the decoded
 * bitmap in the static BitmapLoader.bitmap and counts down the latch, so a waiting thread knows
 * the attempt has finished.
 */
package app.image;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

public final class BitmapDownloader implements Runnable {

    public final String url;
    public final CountDownLatch latch;

    public BitmapDownloader(String url, CountDownLatch latch) {
        this.url = url;
        this.latch = latch;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 10 seconds, given here in milliseconds.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            int code = conn.getResponseCode();
            // Any status other than 200 leaves BitmapLoader.bitmap unchanged, so a waiter may see
            // a value from an earlier download.
            if (code == 200) {
                is = conn.getInputStream();
                BitmapLoader.bitmap = BitmapFactory.decodeStream(is);
            }
            latch.countDown();
        } catch (Exception e) {
            e.printStackTrace();
            latch.countDown();
        } finally {
            if (conn != null) conn.disconnect();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
