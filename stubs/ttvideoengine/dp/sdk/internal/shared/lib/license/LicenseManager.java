// Stand-in for the video engine's licence manager (the content SDK's shrunk package
// dp.sdk.internal.shared.lib.license), whose licence server can't be had. It grants no licence:
// the listener set here is never told of one.
package dp.sdk.internal.shared.lib.license;

public final class LicenseManager {
    private static final LicenseManager INSTANCE = new LicenseManager();

    public LicenseListener listener;

    private LicenseManager() {
    }

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    public interface LicenseListener {
    }
}
