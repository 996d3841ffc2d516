/*
 * Relays a native ad's playback events to three sinks: AdManager reporting, the IDPAdListener
 * registered in AdSdk under the ad's key, and the app component's playCallback. Start, continue
 * and complete are reported and sent to the listener only while appComponent.currentAdType equals
 * this listener's adType, while pause is always sent. Each listener call gets a new map of ad_id,
 * request_id and the extra params. The shared AdSession2 supplies the ad, item and holder, and
 * carries a started flag set by onPlayStart. The holder must be an AppComponent.ActivityContext,
 * or the casts throw ClassCastException.
 */
package ad.playback;

import com.bytedance.sdk.dp.IDPAdListener;
import sdk.content.video.core.ad.manager.AdManager;
import sdk.content.video.core.ad.manager.AdSdk;
import sdk.content.video.core.ad.manager.NativeAd;

import java.util.HashMap;
import java.util.Map;

public class AdPlayEventListener implements NativeAd.PlayCallback {
    /**
     * Optional entries merged into each listener map after ad_id and request_id, so a key with
     * either of those names replaces the value put there.
     */
    public final Map extraParams;
    public final AdSession2 adSession;
    /**
     * Compared with appComponent.currentAdType to decide whether start, continue and complete are
     * reported to AdManager and the listener.
     */
    public final int adType;
    /**
     * Supplies request_id for every listener map, so it must be non-null whenever a map is built.
     */
    public final NativeAd requestInfo;

    public AdPlayEventListener(AdSession2 adSession, int i, NativeAd nativeAd, Map map) {
        this.adSession = adSession;
        this.adType = i;
        this.requestInfo = nativeAd;
        this.extraParams = map;
    }

    /**
     * Time changes, preparation and release carry no work here.
     */
    @Override
    public void onTimeChanged(long j, long j2) {
    }

    @Override
    public void onPlayStart() {
        // Set first, so a later onPlayContinue is allowed to reach the IDPAdListener.
        this.adSession.started = true;
        AdParams.Holder holder = this.adSession.holder;
        // Only the ad type currently shown is reported. For example, with adType 2 and
        // currentAdType 1, reportStart is skipped, but the ad item is still set and
        // playCallback.onStart still fires.
        if (holder != null && ((AppComponent.ActivityContext) holder).appComponent.currentAdType == adType) {
            AdManager.getInstance().reportStart(this.adSession.ad);
        }
        AdParams.Holder holder2 = this.adSession.holder;
        if (holder2 != null) {
            ((AppComponent.ActivityContext) holder2).setAdItem(this.adSession.item);
        }
        // The listener step needs both the registry and the ad. If either is null, only the
        // reporting and playCallback steps run.
        if (AdSdk.getInstance().adListeners != null && this.adSession.ad != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("ad_id", this.adSession.ad.id);
            hashMap.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                hashMap.putAll(extraParams);
            }
            // The lookup is by the ad's key, so an ad with no registered listener is skipped
            // without any error.
            IDPAdListener iDPAdListener = AdSdk.getInstance().adListeners.get((this.adSession.ad).key);
            if (iDPAdListener != null) {
                if (this.adSession.holder != null && ((AppComponent.ActivityContext) this.adSession.holder).appComponent.currentAdType == adType) {
                    iDPAdListener.onDPAdPlayStart(hashMap);
                }
            }
        }

        // playCallback is told of every start, whatever the ad type, after the SDK listener.
        AdParams.Holder ctx = this.adSession.holder;
        if (ctx != null && ((AppComponent.ActivityContext) ctx).appComponent.playCallback != null) {
            ((AppComponent.ActivityContext) ctx).appComponent.playCallback.onStart();
        }
    }

    @Override
    public void onPlayPrepared() {
    }

    @Override
    public void onPlayPause() {
        // Unlike start, continue and complete, pause goes to AdManager and to the listener without
        // checking currentAdType.
        AdManager.getInstance().reportPause(this.adSession.ad);
        if (AdSdk.getInstance().adListeners != null && this.adSession.ad != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("ad_id", this.adSession.ad.id);
            hashMap.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                hashMap.putAll(extraParams);
            }
            IDPAdListener iDPAdListener = AdSdk.getInstance().adListeners.get((this.adSession.ad).key);
            if (iDPAdListener != null) {
                iDPAdListener.onDPAdPlayPause(hashMap);
            }
        }
        AdParams.Holder ctx = this.adSession.holder;
        if (ctx != null && ((AppComponent.ActivityContext) ctx).appComponent.playCallback != null) {
            ((AppComponent.ActivityContext) ctx).appComponent.playCallback.onPause();
        }
    }

    @Override
    public void onPlayContinue() {
        AdParams.Holder holder = this.adSession.holder;
        if (holder != null && ((AppComponent.ActivityContext) holder).appComponent.currentAdType == adType) {
            AdManager.getInstance().reportContinue(this.adSession.ad);
        }
        // The started flag gates only the listener call. A continue that arrives before
        // onPlayStart still reaches AdManager, but not the IDPAdListener.
        if (AdSdk.getInstance().adListeners != null && this.adSession.started && this.adSession.ad != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("ad_id", this.adSession.ad.id);
            hashMap.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                hashMap.putAll(extraParams);
            }
            IDPAdListener iDPAdListener = AdSdk.getInstance().adListeners.get((this.adSession.ad).key);
            if (iDPAdListener != null) {
                if (this.adSession.holder != null && ((AppComponent.ActivityContext) this.adSession.holder).appComponent.currentAdType == adType) {
                    iDPAdListener.onDPAdPlayContinue(hashMap);
                }
            }
        }
        AdParams.Holder ctx = this.adSession.holder;
        if (ctx != null && ((AppComponent.ActivityContext) ctx).appComponent.playCallback != null) {
            ((AppComponent.ActivityContext) ctx).appComponent.playCallback.onContinue();
        }
    }

    /**
     * The progress values are dropped, so onProgress only signals that progress occurred.
     */
    @Override
    public void onPlayProgress(int i, int i2) {
        AdParams.Holder ctx = this.adSession.holder;
        if (ctx != null && ((AppComponent.ActivityContext) ctx).appComponent.playCallback != null) {
            ((AppComponent.ActivityContext) ctx).appComponent.playCallback.onProgress();
        }
    }

    @Override
    public void onPlayComplete() {
        AdParams.Holder holder = this.adSession.holder;
        if (holder != null && ((AppComponent.ActivityContext) holder).appComponent.currentAdType == adType) {
            AdManager.getInstance().reportComplete(this.adSession.ad);
        }
        if (AdSdk.getInstance().adListeners != null && this.adSession.ad != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("ad_id", this.adSession.ad.id);
            hashMap.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                hashMap.putAll(extraParams);
            }
            IDPAdListener iDPAdListener = AdSdk.getInstance().adListeners.get((this.adSession.ad).key);
            if (iDPAdListener != null) {
                if (this.adSession.holder != null && ((AppComponent.ActivityContext) this.adSession.holder).appComponent.currentAdType == adType) {
                    iDPAdListener.onDPAdPlayComplete(hashMap);
                }
            }
        }
        AdParams.Holder ctx = this.adSession.holder;
        if (ctx != null && ((AppComponent.ActivityContext) ctx).appComponent.playCallback != null) {
            ((AppComponent.ActivityContext) ctx).appComponent.playCallback.onComplete();
        }
    }

    @Override
    public void onPlayRelease() {
    }
}
