/*
 * Adapts the device_id entry of a DeviceIdStore to the ValueAccessor contract, so that
 * DeviceIdStore.resolve can read, compare and write that entry and hand it up the parent chain.
 */
package app.device.params;

import android.text.TextUtils;
import monitor.core.crash.util.Analytics;

public class DeviceIdBinding implements DeviceIdStore.ValueAccessor<String> {
    public final DeviceIdStore store;

    public DeviceIdBinding(DeviceIdStore store) {
        this.store = store;
    }

    @Override
    public boolean isValid(String str) {
        // Any non-empty string passes, which is looser than the Analytics.isValidId check used for
        // the udid keys.
        return !TextUtils.isEmpty(str);
    }

    @Override
    public boolean isEqual(String str, String str2) {
        return Analytics.isSameId(str, str2);
    }

    @Override
    public void setValue(String str) {
        this.store.putString("device_id", str);
    }

    @Override
    public String fetchFromParent(String str, String str2, DeviceIdStore deviceIdStore) {
        return deviceIdStore.getDeviceId(str, str2);
    }

    @Override
    public String getValue() {
        return this.store.getString("device_id");
    }
}
