package dpinternal.core.sdk.dp.impl.common;

import dpinternal.core.sdk.dp.impl.model.DrawAdConfig;

/**
 * The content SDK's own settings that the widget factory reads: the draw widget's ad code ids and the partner id of
 * the API-stream parameters. Nothing sets them until the SDK's settings are loaded (null until then).
 */
public final class SdkSettings {
    private SdkSettings() {
    }

    public static DrawAdConfig drawAdConfig;
    public static String partnerId;
}
