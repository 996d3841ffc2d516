// Stands in for the content SDK's ad event bus (com.bytedance.sdk.dp's ad module, under the shrunk package ads.model):
// the ad module reports each ad's load, show, click and playback to its ad service, which is not rebuilt here, so
// every report is dropped. The callers tell the app's own IDPAdListener themselves.
package ads.model;

public final class AdEventBus {
    private static final AdEventBus INSTANCE = new AdEventBus();

    private AdEventBus() {
    }

    public static AdEventBus getInstance() {
        return INSTANCE;
    }

    /** The category of a draw ad request's page: its scene, which the draw page puts in the request's tag. */
    public String getCategory(AdRequest request) {
        return request == null ? null : request.tag;
    }

    /** Where the request's page was entered from: the draw page's group ids, the request's slot id. */
    public String getScene(AdRequest request) {
        return request == null ? null : request.slotId;
    }

    /** The request's ad code id. */
    public String getAdId(AdRequest request) {
        return request == null ? null : request.type;
    }

    public void notifyError(Object ad, int code, String message) {
    }

    public void report(Object ad, Object firstPos, Object followSep, Object followPos, Object position) {
    }

    public void reportFillFail(Object ad, Object firstPos, Object followSep, Object followPos, Object position) {
    }

    public void reportAction(Object ad, Object data) {
    }

    public void notifyAdLoaded(Object ad) {
    }

    public void notifyPlayComplete(Object ad) {
    }

    public void notifyPlayContinue(Object ad) {
    }

    public void notifyPlayPause(Object ad) {
    }

    public void notifyPlayStart(Object ad) {
    }

    public void onAdClick(Object ad) {
    }

    public void onAdComplete(Object ad) {
    }

    public void onAdContinue(Object ad) {
    }

    public void onAdPause(Object ad) {
    }

    public void onAdShow(Object ad) {
    }

    public void onAdStart(Object ad) {
    }

    public void onPlayComplete(Object ad) {
    }

    public void onPlayPause(Object ad) {
    }

    public void onPlayResume(Object ad) {
    }

    public void onPlayStart(Object ad) {
    }

    public void reportClick(Object ad) {
    }

    public void reportPlayComplete(Object ad) {
    }

    public void reportPlayContinue(Object ad) {
    }

    public void reportPlayPause(Object ad) {
    }

    public void reportPlayStart(Object ad) {
    }

    public void reportShow(Object ad) {
    }
}
