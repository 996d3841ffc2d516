/*
 * Ad event listener for NewsAdHolder that forwards an ad action to the holder's item click
 * listener, passing the holder's data. Open and close events are ignored.
 */
package app.dp.news.tab;

import ads.model.AdCenter;

public class PlatformAd implements AdCenter.AdEventListener {

    public final NewsAdHolder adHolder;

    public PlatformAd(NewsAdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onAction(int type, String source) {
        // type and source are unused; without a listener the action is dropped.
        if (adHolder.listener != null) {
            adHolder.listener.onItemClick(null,
                    adHolder.data);
        }
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
