/*
 * Receives the result of an ad list load for one DrawAdItemHolder and hands the first ad to it for
 * rendering. It ignores results once the holder is destroyed, and it ignores empty lists and
 * errors.
 */
package app.draw.comment;

import ads.model.AdCenter;
import ads.model.AdLoadCallback;

import java.util.List;

public class ListLoadCallback implements AdLoadCallback.AdLoadListener {
    public final DrawAdItemHolder owner;

    public ListLoadCallback(DrawAdItemHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onListLoaded(List<AdCenter> list) {
        // The destroyed check comes first, so a late result never touches a holder that has been
        // torn down.
        if (owner.destroyed) return;

        if (list.isEmpty()) {
            return;
        }

        // Only the first ad is used; any further items in the list are dropped.
        owner.adController = list.get(0);
        owner.renderAd();
    }

    @Override
    public void onListError(int code, String msg) {
    }
}
