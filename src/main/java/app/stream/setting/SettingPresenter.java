/*
 * Fetches the stream setting config from the server and applies newer versions to the shared
 * StreamSetting. getStreamSetting throttles itself in two ways: isSending blocks overlapping
 * requests, and lastTime enforces the wait between sends. It then posts a form request with a Salt
 * header and the common params. Its callback clears isSending, hands a strictly newer config to
 * reportStreamSetting and enqueues an EmptyEvent.
 */
package app.stream.setting;

import app.feed.sdk.core.api.listener.ApiCallback;
import app.data.DataFetcher;
import app.event.model.EmptyEvent;
import app.signing.HttpPostClient;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ObjectDataResponse;
import app.video.model.SettingConfig;
import app.ui.support.CryptoUtils;
import app.ui.support.Logger;
import app.feed.api.callback.AdLogger;
import app.feed.api.callback.EncodedResponseCallback;
import common.net.UrlHelper;

public class SettingPresenter {

    public SettingPresenter(StreamSetting myStreamSetting) {
        this.self = myStreamSetting;
    }

    public StreamSetting self;
    public boolean isSending = false;
    public long lastTime = -1;
    public boolean isFirst = false;


    public void getStreamSetting() {

        if (this.isSending) {
            return;
        }

        // After a successful response, refetch at most every 20 minutes; before that, at most every second.
        int interval = this.isFirst ? 1200000 : 1000;
        // lastTime starts at -1, so the first call skips the wait. With isFirst true and a send
        // 600000 ms ago, 600000 < 1200000 and the call returns.
        if (this.lastTime > 0) {
            long offset = System.currentTimeMillis() - this.lastTime;
            if (offset < interval) {
                return;
            }
        }

        this.isSending = true;
        // The wait counts from when the request is sent, not when it answers, and failed requests
        // count too.
        this.lastTime = System.currentTimeMillis();
        DataFetcher.getInstance();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(Object result) {
                ObjectDataResponse response = (ObjectDataResponse) result;
                SettingPresenter.this.isSending = false;
                if (response == null) {
                    Logger.error("SettingPresenter", "setting req error1", null);
                    return;
                }

                // This is set on any non-null response, even one without data, which widens later
                // waits to 20 minutes.
                SettingPresenter.this.isFirst = true;
                SettingConfig setting = response.data;
                if (setting == null) {
                    Logger.error("SettingPresenter", "setting req error2", null);
                } else if (setting.version <= SettingPresenter.this.self.version) {
                    // A config is applied only when its version is above the held one. An equal
                    // version is ignored.
                    Logger.error("SettingPresenter", "setting unchanged no need to update", null);
                } else {
                    Logger.error("SettingPresenter", "setting change then update", null);
                    // Passing true makes StreamSetting save jsonData on a pool thread when it is
                    // non-null.
                    SettingPresenter.this.self.reportStreamSetting(true, response.jsonData, setting);
                    new EmptyEvent().enqueue();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, Object result) {
                Logger.error("SettingPresenter", "setting error: " + errorCode + ", " + errorMessage, null);
                // isFirst is left unchanged here, so after a failed first request a retry is
                // allowed one second later.
                SettingPresenter.this.isSending = false;
            }
        };
        HttpPostClient request = new HttpPostClient();
        request.url = UrlHelper.buildUrl(new StringBuilder(), "/config/stream/v1");
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", CryptoUtils.generateToken());
        request.params = AdLogger.commonParams();
        request.postAsync(new EncodedResponseCallback(callback));
    }
}
