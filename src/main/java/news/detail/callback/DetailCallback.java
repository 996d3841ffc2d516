/*
 * Completes a DetailRequest. On success or error it first clears the loading flag, then, if a
 * listener is attached, passes it the response's first item or null.
 */
package news.detail.callback;

import app.video.model.AdInfo;
import app.feed.sdk.core.api.listener.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

public class DetailCallback implements ApiCallback {

    public final DetailRequest request;

    public DetailCallback(DetailRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(Object data) {
        // Data must be a ListResponse or null; anything else throws here.
        ListResponse response = (ListResponse) data;
        request.loading = false;
        if (request.callback != null) {
            AdInfo item = null;
            if (response != null) {
                response.getItems();
                // An empty item list gives the listener null, the same as an error.
                if (!response.getItems().isEmpty()) {
                    item = (AdInfo) response.getItems().get(0);
                }
            }
            ((DPNewsDetailActivity) request.callback).onItemLoaded(item);
        }
    }

    @Override
    public void onError(int code, String msg, Object data) {
        ListResponse response = (ListResponse) data;
        request.loading = false;
        // The listener is cast to the detail activity, so any other Listener implementation throws
        // a ClassCastException.
        if (request.callback != null) {
            ((DPNewsDetailActivity) request.callback).onItemLoaded(null);
        }
    }
}
