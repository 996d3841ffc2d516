package com.app.tags.view.network;

/** The owner that an API client acts for (a store that the client's requests belong to). */
public interface ApiCredential {
}
