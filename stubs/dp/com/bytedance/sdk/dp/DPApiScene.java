// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Where feed data asked for through the API is shown.
package com.bytedance.sdk.dp;

public enum DPApiScene {
    API_STREAM("api_stream"), WINDOW("window");

    private final String scene;

    DPApiScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }
}
