// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
