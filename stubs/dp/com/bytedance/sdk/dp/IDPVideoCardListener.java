// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. A listener of a card widget; every callback does nothing unless overridden.
package com.bytedance.sdk.dp;

public abstract class IDPVideoCardListener extends IDPDrawListener {
    public void onDPClientShow(java.util.Map<String, Object> map) { }

    public void onDPLSwipeEnter() { }

    public void onDPItemClick(java.util.Map<String, Object> map) { }
}
