// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// The "not interested" dialog of an ad. The stand-in shows no dialog: showDislikeDialog reports
// onShow and then onCancel.
package com.bytedance.sdk.openadsdk;

import standin.ad.AdClock;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    private DislikeInteractionCallback callback;

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        DislikeInteractionCallback c = callback;
        if (c != null) {
            AdClock.post(c::onShow, c::onCancel);
        }
    }
}
