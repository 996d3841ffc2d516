/*
 * Static atomic counter and flag shared by request code; ItemActionCallback clears loading on
 * either result.
 */
package app.net.api;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestState {
    public static AtomicInteger pendingCount = new AtomicInteger(0);
    public static AtomicBoolean loading = new AtomicBoolean(false);
}
