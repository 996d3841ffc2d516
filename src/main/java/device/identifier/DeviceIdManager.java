package device.identifier;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import androidx.appcompat.app.nat.vmn.Utils;

/** The source that the device id is made from (the Android ID), Base64-encoded for the reports. */
public class DeviceIdManager {
    private static final DeviceIdManager INSTANCE = new DeviceIdManager();

    public static DeviceIdManager getInstance() {
        return INSTANCE;
    }

    public String getEncodedSource() {
        return Base64.encodeToString(Utils.get_androidid().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
