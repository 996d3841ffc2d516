package news.detail.callback;

import app.video.model.AdInfo;
import sdk.dp.lib.core.app.net.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

public class DetailCallback implements ApiCallback {

    public final DetailRequest request;

    public DetailCallback(DetailRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        // Resets loading before notifying, so the listener may start a new request from inside the
        // callback.
        ListResponse response = (ListResponse) data;
        request.loading = false;
        if (request.callback != null) {
            AdInfo item = null;
            if (response != null) {
                response.getList();
                if (!response.getList().isEmpty()) {
                    // The listener gets only the first item, or null when the response is null or
                    // its list is empty.
                    item = (AdInfo) response.getList().get(0);
                }
            }
            ((DPNewsDetailActivity) request.callback).oOooo(item);
        }
    }

    @Override
    public void onFailure(int code, String msg, Object data) {
        ListResponse response = (ListResponse) data;
        request.loading = false;
        if (request.callback != null) {
            ((DPNewsDetailActivity) request.callback).oOooo(null);
        }
    }
}
