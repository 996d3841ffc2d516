/*
 * Ad event listener that ties an ad to its grid position; only an action event reaches the
 * adapter, as a click at that position with no view.
 */
package app.feed.grid.video;

import ads.model.AdCenter;

public class PositionClickListener implements AdCenter.AdEventListener {

    public final GridAdBinder adItem;
    public final int position;

    public PositionClickListener(GridAdBinder adItem, int position) {
        this.adItem = adItem;
        this.position = position;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onAction(int state, String data) {
        if (adItem.adapter != null) {
            adItem.adapter.onItemClick(null, position);
        }
    }

    @Override
    public void onClose() {

    }

}
