package sdk.content.core.internal.api.init;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Whether a re-init of the content SDK is running, and how many have been started.
 */
public class InitState {
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    public static final AtomicInteger retryCount = new AtomicInteger(0);
}
