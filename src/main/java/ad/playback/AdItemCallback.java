/*
 * Mirrors ConfigResponse items into the app component. Adding one stores it as
 * appComponent.configResponse, and removing one clears that field; any other item type is ignored.
 */
package ad.playback;

import sdk.content.video.core.ad.base.Item;

public class AdItemCallback implements ConfigResponse.Callback {
    public final AppComponent.ActivityContext activityContext;

    public AdItemCallback(AppComponent.ActivityContext activityContext) {
        this.activityContext = activityContext;
    }

    @Override
    public void onItemRemoved(Item item) {
        // The removed item is not compared with the stored one, so removing any ConfigResponse
        // clears whichever response is held.
        if (item instanceof ConfigResponse) {
            AppComponent appComponent = this.activityContext.appComponent;
            if (appComponent.configResponse != null) {
                appComponent.configResponse = null;
            }
        }
    }

    @Override
    public void onItemAdded(Item item) {
        if (item instanceof ConfigResponse) {
            this.activityContext.appComponent.configResponse = (ConfigResponse) item;
        }
    }
}
