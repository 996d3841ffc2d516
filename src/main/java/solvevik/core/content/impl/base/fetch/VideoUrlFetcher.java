package solvevik.core.content.impl.base.fetch;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ItemResponse;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.video.model.VideoInfo;

/**
 * Fetches a video's play info again (its address expired): playInfo is the address of the play info, whose JSON
 * answer gives the video's url, width and height. The callback gets an ItemResponse holding the VideoInfo, or the
 * error, on the main thread.
 */
public final class VideoUrlFetcher {
    private static final VideoUrlFetcher INSTANCE = new VideoUrlFetcher();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static VideoUrlFetcher getInstance() {
        return INSTANCE;
    }

    public void fetch(Object tag, final String playInfo, final ApiCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(playInfo).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    JSONObject json = new JSONObject(out.toString("UTF-8"));
                    VideoInfo info = new VideoInfo();
                    info.url = json.optString("url", null);
                    info.width = json.optInt("width");
                    info.height = json.optInt("height");
                    info.json = json;
                    final ItemResponse response = new ItemResponse();
                    response.data = info;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                } catch (final Throwable e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(-1, String.valueOf(e.getMessage()), null);
                        }
                    });
                }
            }
        }).start();
    }
}
