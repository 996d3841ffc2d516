package com.app.tags.view.network;

import app.network.config.NetworkConfig;
import app.network.config.RequestDefaults;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** An API client bound to an endpoint and method, acting for an owner under a user name. */
public abstract class BaseApiClient {
    public final String endpoint;
    public final String method;
    public final ApiCredential owner;
    public final String userName;
    public final NetworkConfig config;

    protected BaseApiClient(String endpoint, String method, ApiCredential owner, String userName, NetworkConfig config) {
        this.endpoint = endpoint;
        this.method = method;
        this.owner = owner;
        this.userName = userName;
        this.config = config;
    }

    /** Reads the server's answers. */
    public final Gson gson = new Gson();

    /**
     * Posts the request as JSON to the config's host, under this client's endpoint and the given action, with the
     * config's agent, accept type and timeout (UTF-8 JSON); returns the answer's body.
     */
    public String post(Object request, String action) throws IOException {
        RequestDefaults settings = config.getSettings();
        OkHttpClient client = new OkHttpClient.Builder()
                .callTimeout(settings.getTimeoutSeconds(), TimeUnit.SECONDS)
                .build();
        Request httpRequest = new Request.Builder()
                .url(config.endpoint + endpoint + action)
                .header("User-Agent", settings.defaultAgent)
                .header("Accept", settings.defaultAccept)
                .post(RequestBody.create(gson.toJson(request), MediaType.get("application/json")))
                .build();
        try (Response response = client.newCall(httpRequest).execute()) {
            return response.body() == null ? "" : response.body().string();
        }
    }
}
