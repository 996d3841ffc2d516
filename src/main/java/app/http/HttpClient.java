/*
 * Performs blocking GET requests through one OkHttp client whose timeouts come from an HttpOptions
 * built with it. Each call returns an HttpResponse that keeps its defaults when the call fails.
 */
package app.http;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {

    public HttpOptions options;
    public OkHttpClient client;

    public HttpClient() {
        this.options = new HttpOptions();
        // Timeouts are read only once, here: connect is fixed at 60 s and read and write take the
        // options' values. Later edits to options.readTimeout or writeTimeout do not reach this
        // client.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(this.options.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(this.options.writeTimeout, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
    }


    public HttpResponse get2(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        Headers.Builder headersBuilder = new Headers.Builder();
        // Headers are copied in the map's insertion order, and a Connection header is added after
        // them.
        for (String key : this.options.headers.keySet()) {
            String value = this.options.headers.get(key);
            headersBuilder.add(key, value);
        }
        headersBuilder.add("Connection", "close");
        Request req = builder.headers(headersBuilder.build()).get().build();
        HttpResponse response = new HttpResponse();
        // Any failure, including a network error, leaves code 500 with an empty message and body.
        try {
            Response resp = this.client.newCall(req).execute();
            response.code = resp.code();
            response.message = resp.message();
            // Reads the whole response body into memory as one string.
            response.body = resp.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
