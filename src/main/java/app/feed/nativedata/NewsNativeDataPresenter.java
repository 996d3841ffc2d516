/*
 * Same flow as NativeDataPresenter but for news widgets: it clears NativeState.loading, turns an
 * empty list into error -3, and otherwise wraps each AdInfo in a NewsNativeData carrying the
 * widget params and their channel category, so enterDetail can later open the matching page.
 */
package app.feed.nativedata;

import app.feed.sdk.core.api.listener.ApiCallback;

import ads.model.AdRequestHelper;
import app.ui.support.Logger;
import app.util.bytes2.StringHelper;
import app.video.model.AdInfo;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsNativeDataPresenter implements ApiCallback {
    public final NativeState state;
    public final IDPNativeData.DPNativeDataListener listener;
    /**
     * Must be non-null whenever a non-empty list arrives, since mChannelCategory is read from it
     * for every item.
     */
    public final DPWidgetNewsParams params;

    public NewsNativeDataPresenter(NativeState state, IDPNativeData.DPNativeDataListener listener, DPWidgetNewsParams params) {
        this.state = state;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void onSuccess(Object response) {
        ListResponse info = (ListResponse) response;
        List<AdInfo> list = info.getItems();
        Logger.d("NativePresenter", StringHelper.newBuilder("native data response: ").append(list.size()).toString(), null);
        if (list.size() == 0) {
            this.state.loading = false;
            // -3 is the code this class reports for an empty result, with its message taken from
            // AdRequestHelper.
            listener.onDPError(-3, AdRequestHelper.getErrorMessage(-3));
        } else {
            this.state.loading = false;
            ArrayList<IDPNativeData> nativeData = new ArrayList(list.size());
            for (AdInfo ad : list) {
                String category = params.mChannelCategory;
                Objects.requireNonNull(this.state);
                nativeData.add(new NewsNativeData(ad, category, params));
            }
            listener.onDPNativeDataLoad(nativeData);
        }
    }

    @Override
    public void onError(int code, String message, Object error) {
        // After logging, the error code and message reach the listener unchanged.
        StringHelper.logError(message, StringHelper.concatBuilder("native data error: ", code, ", "), "NativePresenter", null);
        this.state.loading = false;
        listener.onDPError(code, message);
    }
}
