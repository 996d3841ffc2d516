// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Told of the ads shown in the content widgets; every callback does nothing unless
// overridden.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdRequestFail(int code, String message, Map<String, Object> map) { }

    public void onDPAdFillFail(Map<String, Object> map) { }

    public void onDPAdShow(Map<String, Object> map) { }

    public void onDPAdClicked(Map<String, Object> map) { }

    public void onDPAdPlayStart(Map<String, Object> map) { }

    public void onDPAdPlayPause(Map<String, Object> map) { }

    public void onDPAdPlayContinue(Map<String, Object> map) { }

    public void onDPAdPlayComplete(Map<String, Object> map) { }
}
