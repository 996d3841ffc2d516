/*
 * Forwards a view click to the ad card item's click listener. The listener is looked up at click
 * time, and the click does nothing when the item has none.
 */
package app.ad.listener.click;

import android.view.View;

import app.ads.lib.loader.core.AdCore.AdCardItem;

public final class ClickForwarder implements View.OnClickListener {
    public final AdCardItem $target;

    public ClickForwarder(AdCardItem adCardItem) {
        this.$target = adCardItem;
    }

    @Override
    public final void onClick(View view) {
        AdCardItem target = $target;

        View.OnClickListener onClickListener = target.getClickListener();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
