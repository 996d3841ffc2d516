package dpinternal.core.sdk.dp.impl.common;

/** The holder of the host's uploaded logs (the widget factory's uploadLog), made once on first use. */
public class UploadLogManager {
    public static volatile UploadLogManager instance;
}
