// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. A listener of the draw (video stream) widget, and the base of the grid, news and
// card listeners; every callback does nothing unless the app overrides it.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRefreshFinish() { }

    public void onDPRequestStart(Map<String, Object> map) { }

    public void onDPRequestSuccess(List<Map<String, Object>> list) { }

    public void onDPRequestFail(int code, String message, Map<String, Object> map) { }

    public void onDPPageChange(int position) { }

    public void onDPPageChange(int position, Map<String, Object> map) { }

    public void onDPPageStateChanged(DPPageState state) { }

    public void onDPClose() { }

    public void onDPClickAvatar(Map<String, Object> map) { }

    public void onDPClickAuthorName(Map<String, Object> map) { }

    public void onDPClickComment(Map<String, Object> map) { }

    public void onDPClickLike(boolean isLike, Map<String, Object> map) { }

    public void onDPReportResult(boolean isSucceed) { }

    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) { }

    public void onDPVideoPlay(Map<String, Object> map) { }

    public void onDPVideoPause(Map<String, Object> map) { }

    public void onDPVideoContinue(Map<String, Object> map) { }

    public void onDPVideoCompletion(Map<String, Object> map) { }

    public void onDPVideoOver(Map<String, Object> map) { }
}
