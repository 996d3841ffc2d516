package app.sdk.dp.core.feed.net;

import app.feed.api.callback.FeedResponseCallback;
import app.feed.api.callback.RequestConfig;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.sdk.init.GlobalConfig;
import app.signing.HttpPostClient;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * The content feed's client: posts one page request and hands the parsed answer (a ListResponse)
 * or the error to the callback on the main thread. The address is the request's own (a bare name is a path on
 * the content server), else the
 * content server setting (GlobalConfig.serverUrl); with neither the page fails (code -1).
 */
public class DataFetcher {
    private static volatile DataFetcher instance;

    public static DataFetcher getInstance() {
        if (instance == null) {
            synchronized (DataFetcher.class) {
                if (instance == null) {
                    instance = new DataFetcher();
                }
            }
        }
        return instance;
    }

    public void fetch(final ApiCallback callback, RequestConfig config, Map<String, Object> extras) {
        HttpPostClient client = new HttpPostClient();
        // A request's own address is used as is; a bare name (such as "video_universal_interface") is a path on
        // the content server.
        client.url = config.url == null ? GlobalConfig.serverUrl
                : config.url.contains("://") ? config.url
                : GlobalConfig.serverUrl == null ? null : GlobalConfig.serverUrl + "/" + config.url;
        if (client.url == null) {
            // No content server is set: the page fails, on the main thread, as an unreachable one would.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(-1, "no content server address", null);
                }
            });
            return;
        }
        if (config.scene != null) {
            client.addParam("category", config.scene);
        }
        if (config.channel != null) {
            client.addParam("channel", config.channel);
        }
        client.postAsync(new FeedResponseCallback(config, extras, callback));
    }
}
