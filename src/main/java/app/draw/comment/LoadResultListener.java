/*
 * Takes the result of an ad load for one DrawAdHolder2 position. Unless the holder has been
 * released, it stores the first loaded model on the holder and binds the ad cards for that
 * position. An empty result list or an error leaves the holder untouched.
 */
package app.draw.comment;

import java.util.List;

import ads.model.AdCenter;
import ads.model.AdLoadCallback;

public class LoadResultListener implements AdLoadCallback.AdLoadListener {

    public final DrawAdHolder2 owner;
    public final int position;

    public LoadResultListener(DrawAdHolder2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onLoaded(List<AdCenter> modelList) {
        if (owner.released) {
            return;
        }

        if (modelList.isEmpty()) {
            return;
        }

        AdCenter adModel = modelList.get(0);
        owner.adModel = adModel;
        owner.bindAdCards(position);
    }

    @Override
    public void onError(int code, String message) {

    }
}
