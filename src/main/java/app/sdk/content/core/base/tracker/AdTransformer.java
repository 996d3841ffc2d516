package app.sdk.content.core.base.tracker;

import java.util.Map;

import solvevik.core.content.impl.base.log.LogParam;

/** Adds the ad of a clicked ad item to an event: its ad id and its duration (the key names are ours). */
public class AdTransformer implements LogParam {
    public final String adId;
    public final long duration;

    public AdTransformer(String adId, long duration) {
        this.adId = adId;
        this.duration = duration;
    }

    @Override
    public void apply(Map<String, Object> params) {
        params.put("ad_id", adId);
        params.put("ad_duration", duration);
    }
}
