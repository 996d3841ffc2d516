// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. A listener of the live card widget; every callback does nothing unless overridden.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPLiveCardListener {
    public void onDPRefreshFinish() { }

    public void onDPRequestStart(Map<String, Object> map) { }

    public void onDPRequestSuccess(List<Map<String, Object>> list) { }

    public void onDPRequestFail(int code, String message, Map<String, Object> map) { }

    public void onDPLiveCardScrollTop(Map<String, Object> map) { }
}
