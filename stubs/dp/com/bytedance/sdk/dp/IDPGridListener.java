// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. A listener of the grid widget; every callback does nothing unless overridden.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPGridListener extends IDPDrawListener {
    public void onDPGridItemClick(Map<String, Object> map) { }

    public void onDPClientShow(Map<String, Object> map) { }
}
