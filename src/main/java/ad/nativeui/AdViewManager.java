/*
 * Holds one lazily created, shared map from ad parameters to the native ad views on screen, so a
 * caller can close an ad by its position string.
 */
package ad.nativeui;

import java.util.HashMap;
import java.util.Set;

import ad.manager.loader.AdParam;

public class AdViewManager {
    public static AdViewManager instance;

    public HashMap<AdParam,NativeAdView> adViews = new HashMap<>();

    public AdViewManager() {
        new HashMap<>();
    }

    public static AdViewManager getInstance(){
        if(instance == null){
            instance = new AdViewManager();
        }
        return instance;
    }

    /**
     * 关闭广告
     * @param id 广告id
     */
    public void closeAdById(String id){
        // Scans the keys in order and closes only the first view whose position equals id, then
        // stops; if no position matches, nothing happens.
        Set<AdParam> keys = adViews.keySet();
        for (AdParam key : keys) {
            String position = key.getPosition();
            if(position.equals(id)){
                adViews.get(key).closeAd();
                break;
            }

        }


    }
}
