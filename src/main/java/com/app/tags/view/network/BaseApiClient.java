package com.app.tags.view.network;

import app.network.config.NetworkConfig;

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
}
