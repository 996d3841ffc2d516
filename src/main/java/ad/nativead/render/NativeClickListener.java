/*
 * Forwards a view click to RewardVideoAdapter.onAdClick for the held target, always with the fixed
 * arguments null, 1 and null.
 */
package ad.nativead.render;

import android.view.View;

import ad.loader.impl.RewardVideoAdapter;

public final class NativeClickListener implements View.OnClickListener {
    public final RewardVideoAdapter target;

    @Override
    public final void onClick(View view) {
        final RewardVideoAdapter target = this.target;
        int n = NativeAdAdapter.TYPE_NONE;
        // A null target turns the click into a no-op rather than a failure.
        if (target != null) {
            RewardVideoAdapter.onAdClick(target, null, 1, null);
        }
    }

    public NativeClickListener(final RewardVideoAdapter target) {
        this.target = target;
    }
}
