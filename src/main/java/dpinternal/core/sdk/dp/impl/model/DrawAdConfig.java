package dpinternal.core.sdk.dp.impl.model;

/** The draw widget's ad code ids as the SDK's settings give them; an empty one leaves the caller's. */
public class DrawAdConfig {
    public String adCodeId;
    public String nativeAdCodeId;
}
