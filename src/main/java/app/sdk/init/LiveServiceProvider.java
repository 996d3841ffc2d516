package app.sdk.init;

import com.bytedance.sdk.dp.IDPLiveService;

/** The content SDK's live service that {@code SolveVik.liveService()} hands out; the service interface has no calls. */
public final class LiveServiceProvider implements IDPLiveService {
    public static final LiveServiceProvider INSTANCE = new LiveServiceProvider();

    private LiveServiceProvider() {
    }
}
