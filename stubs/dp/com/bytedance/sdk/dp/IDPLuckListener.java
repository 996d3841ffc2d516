// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Told of the events the luck (reward) feature counts; every callback does nothing unless
// overridden.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPLuckListener {
    public void onDPGridItemClick(Map<String, Object> map) { }

    public void onDPNewsDetailEnter(Map<String, Object> map) { }

    public void onDPNewsDetailExit(Map<String, Object> map) { }

    public void onDPNewsDetailExit2() { }

    public void onDPVideoPlay(Map<String, Object> map) { }

    public void onDPVideoPause(Map<String, Object> map) { }

    public void onDPVideoContinue(Map<String, Object> map) { }

    public void onDPVideoCompletion(Map<String, Object> map) { }

    public void onDPVideoOver(Map<String, Object> map) { }
}
