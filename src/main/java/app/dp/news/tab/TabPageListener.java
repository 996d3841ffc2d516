/*
 * Relays ad events for a NewsAdMixHolder: an ad action is reported as a click on the holder's
 * data, while open and close are ignored.
 */
package app.dp.news.tab;

import ads.model.AdCenter;

public class TabPageListener implements AdCenter.AdEventListener {
    public final NewsAdMixHolder holder;

    public TabPageListener(NewsAdMixHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAction(int scene, String action) {
        // The view is passed as null, and nothing happens without a listener.
        if (holder.listener != null) {
            holder.listener.onItemClick(null, holder.data);
        }
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
