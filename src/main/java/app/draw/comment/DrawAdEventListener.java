/*
 * Forwards a draw-feed ad's display and click callbacks first to the shared AdEventBus and then to
 * the holder's optional IDPAdListener. Each callback reads the request, the ad data, the overlay
 * and the listener from the DrawAdHolder2 given at construction.
 */
package app.draw.comment;

import ads.model.AdCenter;
import ads.model.AdEventBus;

import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;

public class DrawAdEventListener implements AdCenter.AdViewListener {

    public final DrawAdHolder2 holder;

    public DrawAdEventListener(DrawAdHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDisplay(AdCenter adCenter) {

        // The bus report comes first, so it is sent even when no listener is attached.
        AdEventBus.getInstance().reportShow(holder.adRequest);

        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdShow(holder.buildAdParams());
        }
    }

    @Override
    public void onViewClick(View view, AdCenter adCenter) {
        AdEventBus.getInstance().reportClick(holder.adRequest);
        // An extra action report is sent only when the overlay layout exists and is currently
        // shown; with the overlay hidden, the event counts as a plain click.
        if (holder.overlayLayout != null && holder.overlayLayout.isShown()) {
            AdEventBus.getInstance().reportAction(holder.adRequest, holder.adData);
        }

        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(holder.buildAdParams());
        }
    }

    @Override
    public void onViewShow(View view, AdCenter adCenter) {
        // View-show is handled exactly like a view click: it reports a click, sends the same
        // overlay-gated action report and calls onDPAdClicked.
        AdEventBus.getInstance().reportClick(holder.adRequest);
        if (holder.overlayLayout != null && holder.overlayLayout.isShown()) {
            AdEventBus.getInstance().reportAction(holder.adRequest, holder.adData);
        }

        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdClicked(holder.buildAdParams());
        }
    }
}
