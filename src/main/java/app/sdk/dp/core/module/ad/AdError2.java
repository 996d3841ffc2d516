package app.sdk.dp.core.module.ad;

/** The content SDK's ad listener type; the first commit declares no member of it. */
public interface AdError2 {
}
