/*
 * Turns a DrawAdNativeHolder's ad view callbacks into show and click reports. Each report goes
 * first to the shared AdEventBus with the holder's adInfo, then to the holder's IDPAdListener with
 * its ad params.
 */
package app.draw.comment;

import android.view.View;

import ads.model.AdCenter;
import ads.model.AdEventBus;

import com.bytedance.sdk.dp.IDPAdListener;

public class AdInteractionListener implements AdCenter.AdViewListener {
    public final DrawAdNativeHolder holder;

    public AdInteractionListener(DrawAdNativeHolder holder) {
        this.holder = holder;
    }

    /**
     * FeedAdWrapper.registerView calls this for a tap on the ad's creative (onAdCreativeClick), so,
     * like onViewClick, it reports a click to both the bus and the listener.
     */
    @Override
    public void onViewShow(View adView, AdCenter adContent) {
        AdEventBus.getInstance().onAdClick(holder.adInfo);
        IDPAdListener listener = holder.getAdListener();
        // The holder's listener is optional, so the bus still gets the click when none is set.
        if (listener != null) {
            listener.onDPAdClicked(holder.getAdParams());
        }
    }

    @Override
    public void onAdDisplay(AdCenter adContent) {
        // A display is counted only as a show, never as a click.
        AdEventBus.getInstance().onAdShow(holder.adInfo);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdShow(holder.getAdParams());
        }
    }

    @Override
    public void onViewClick(View adView, AdCenter adContent) {
        AdEventBus.getInstance().onAdClick(holder.adInfo);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(holder.getAdParams());
        }
    }
}
