package ad.nativeui;

import nativead.data.NativeAdData;

/** A native ad's media listener that a loader tells when the ad's video starts playing. */
public interface MediaListenerImpl extends NativeAdData.MediaListener {
    void onPlayStart();
}
