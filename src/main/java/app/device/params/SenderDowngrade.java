/*
 * Restores a downgrade index from shared preferences if it was saved recently, and otherwise
 * removes both stored keys; it also holds a fixed table of five three-value levels.
 */
package app.device.params;

import java.util.Objects;

public class SenderDowngrade {

    public static final long[][] LEVELS = new long[][]{
            new long[]{120_000, 0, 12},
            new long[]{120_000, 5, 1},
            new long[]{240_000, 5, 1},
            new long[]{480_000, 4, 1},
            new long[]{960_000, 2, 1},
    };

    public PreferenceHolder prefs;
    public int levelCount;
    public int retryCount;
    public int downgradeIndex;
    public long lastUpdateTime;
    public long lastDowngradeTime;

    public SenderDowngrade(String instanceTag, PreferenceHolder prefs) {
        this.prefs = prefs;
        downgradeIndex = 0;

        // A stored downgrade level is only restored if it was saved within the last three hours
        long time = this.prefs.preferences.getLong("sender_downgrade_time", 0);
        // 3 * 3_600_000 is 10,800,000 ms; a missing time reads as 0, so the difference exceeds
        // this and the else branch runs.
        if (System.currentTimeMillis() - time < 3 * 3_600_000) {
            downgradeIndex = this.prefs.preferences.getInt("sender_downgrade_index", 0);
        } else {
            this.prefs.preferences.edit().remove("sender_downgrade_time").remove("sender_downgrade_index").apply();
        }
    }

    /**
     * Returns true, or throws NullPointerException when prefs.channelType is null; it never
     * returns false.
     */
    public final boolean isValid() {
        Objects.requireNonNull(prefs.channelType);
        return true;
    }

}
