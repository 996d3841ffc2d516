/*
 * Holds one shared flag, reached through Holder.instance, which the battery broadcast receiver
 * sets to whether the device is charging from USB.
 */
package app.ads.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class ChargingState{

    /**
     * Stays false until the receiver handles a broadcast.
     */
    public boolean charging = false;

    public static class Holder {
        public static final ChargingState instance = new ChargingState();
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status extra defaults to -1 and counts as not charging. For example, a
            // full battery on AC power also leaves the flag false.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

            if (isCharging) {
                int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // only USB power counts as charging here
                charging = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            } else {
                charging = false;
            }
        }
    };

    private ChargingState() {
    }
}
