/*
 * Turns a view click into a call on the held tracking callback, passing null, 1 and null to its
 * defaults helper.
 */
package app.ad.nativeview;

import android.view.View;

import app.async.timed.TrackingCallback;

public final class ClickHandler implements View.OnClickListener {

    public final TrackingCallback target;

    public ClickHandler(TrackingCallback trackingCallback) {
        this.target = trackingCallback;
    }

    @Override
    public final void onClick(View view) {
        TrackingCallback target = this.target;
        int i = NativeAdView.STATE_IDLE;
        // A null callback makes the click do nothing.
        if (target != null) {
            TrackingCallback.invokeWithDefaults(target, null, 1, null);
        }
    }
}
