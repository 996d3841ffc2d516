package ad.kuaishou;

/** The log tag of the Kuaishou ad screens. */
public final class KuaishouLog {
    private KuaishouLog() {
    }

    public static final String TAG = "ad-kuaishou";
}
