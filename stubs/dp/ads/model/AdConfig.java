// Stands in for the content SDK's ad settings (com.bytedance.sdk.dp's ad module, under the shrunk package ads.model):
// no ad service is rebuilt, so there is no ad to wait for and the wait is 0 ms.
package ads.model;

public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /** How long a feed page may wait for its first ad, in milliseconds. */
    public long getDelay() {
        return 0L;
    }
}
