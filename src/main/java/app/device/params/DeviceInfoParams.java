/*
 * Adds hardware identifiers to the request header: build serial, MAC address, a device id, an id
 * list, the serial number and SIM serial numbers. Except for the MAC and SIM serials, each id goes
 * through DeviceIdStore.resolve, which uses an accessor to reconcile the freshly read value with a
 * stored one. The result gets idSuffix appended and is cached in static fields on AdError2, so
 * later calls skip the lookup. The MAC is cached in the config preferences instead. In new-user
 * mode the build serial is left out, and the method throws after filling the header.
 */
package app.device.params;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.monitor.core.crash.Analytics;

public class DeviceInfoParams extends AdListener {

    public final Context context;
    public final PreferenceHolder configHolder;
    public final AdStateListener paramsHolder;

    public DeviceInfoParams(Context context, PreferenceHolder config, AdStateListener holder) {
        super(true, false);
        this.context = context;
        this.configHolder = config;
        this.paramsHolder = holder;
    }

    @Override
    @SuppressLint("HardwareIds")
    public boolean fillParams(JSONObject headerInfo) throws JSONException {
        if (!DeviceParamHelper.isNewUserMode(this.context)) {
            String value = Analytics.getSerial(this.context);
            headerInfo.put("build_serial", value);
        }
        AdStateListener.putJsonValue(headerInfo, "aliyun_uuid", null);
        String mc = Analytics.getMacAddress(this.context);
        String str = "mac_address";
        SharedPreferences preferences = this.configHolder.preferences;
        // The last seen MAC is kept so that a later failed read can still report it. The
        // preference is rewritten only when the value changes.
        String cache = preferences.getString(str, null);
        if (!TextUtils.isEmpty(mc)) {
            if (!TextUtils.equals(cache, mc)) {
                preferences.edit().putString("mac_address", mc).apply();
            }
            headerInfo.put("mc", mc);
        } else if (!TextUtils.isEmpty(cache)) {
            headerInfo.put("mc", cache);
        }
        AdError2 idSource = (AdError2) this.paramsHolder.holder;
        String udid;
        // A non-empty cached udid is reused. An empty result or an exception leaves nothing usable
        // cached, so the next call looks it up again.
        if (!TextUtils.isEmpty(AdError2.cachedUdid)) {
            udid = AdError2.cachedUdid;
        } else {
            try {
                Context sourceContext = idSource.context;
                String deviceId;
                // The telephony device id is read only with the phone-state permission; without
                // it, null is passed to resolve.
                if (sourceContext != null && Analytics.canReadPhoneState(sourceContext)) {
                    Logger.error("[READ_PHONE_STATE] Try to get device id.", null);
                    try {
                        deviceId = ((TelephonyManager) sourceContext.getSystemService("phone")).getDeviceId();
                    } catch (Exception e) {
                        Logger.error("", e);
                        deviceId = null;
                    }
                } else {
                    deviceId = null;
                }
                DeviceIdStore store = idSource.store;
                udid = store.resolve(null, deviceId, new UdidAccessor(store));
                if (!TextUtils.isEmpty(udid)) {
                    udid = udid + idSource.idSuffix;
                }
                AdError2.cachedUdid = udid;
            } catch (Exception e) {
                Logger.error("", e);
                udid = null;
            }
        }
        AdStateListener.putJsonValue(headerInfo, "udid", udid);
        // This cache is only checked for null, so even an empty resolved array is reused, unlike
        // the string caches.
        JSONArray udidJson = AdError2.cachedUdidList;
        if (udidJson == null) {
            try {
                JSONArray rawList = Analytics.getUdidList(idSource.context);
                DeviceIdStore store = idSource.store;
                String resolved = store.resolve(null, rawList.toString(), new UdidListAccessor(store));
                udidJson = new JSONArray(resolved);
                if (!TextUtils.isEmpty(idSource.idSuffix)) {
                    String suffix = idSource.idSuffix;
                    // Each entry's id gets the suffix, and entries without an id are left
                    // unchanged. Example: id "abc" with suffix "_x" becomes "abc_x".
                    if (udidJson.length() != 0) {
                        for (int i = 0; i < udidJson.length(); i++) {
                            JSONObject item = udidJson.optJSONObject(i);
                            if (item != null) {
                                String id = item.optString("id");
                                if (!TextUtils.isEmpty(id)) {
                                    item.remove("id");
                                    item.put("id", id + suffix);
                                }
                            }
                        }
                    }
                }
                AdError2.cachedUdidList = udidJson;
            } catch (Exception e) {
                Logger.error("", e);
                udidJson = null;
            }
        }
        if (Analytics.isNotEmpty(udidJson)) {
            headerInfo.put("udid_list", udidJson);
        }
        String serialNumber = null;
        if (!TextUtils.isEmpty(AdError2.cachedSerialNumber)) {
            serialNumber = AdError2.cachedSerialNumber;
        } else {
            try {
                String serial = Analytics.getSerial(idSource.context);
                DeviceIdStore store = idSource.store;
                String resolved = store.resolve(null, serial, new SerialNumberAccessor(store));
                if (!TextUtils.isEmpty(resolved)) {
                    resolved = resolved + idSource.idSuffix;
                }
                AdError2.cachedSerialNumber = resolved;
                serialNumber = resolved;
            } catch (Exception e) {
                Logger.error("", e);
            }
        }
        AdStateListener.putJsonValue(headerInfo, "serial_number", serialNumber);
        // SIM serials are sent as an array of one-key objects. Example: two serials give
        // [{sim_serial_number:a},{sim_serial_number:b}].
        if (!this.paramsHolder.skipSimSerial) {
            String[] simSerials = ((AdError2) this.paramsHolder.holder).getSimSerialNumbers();
            if (simSerials != null) {
                JSONArray serialArray = new JSONArray();
                for (String serial : simSerials) {
                    JSONObject serialObj = new JSONObject().put("sim_serial_number", serial);
                    serialArray.put(serialObj);
                }
                headerInfo.put("sim_serial_number", serialArray);
            }
        }
        // In new-user mode the exception comes after the header has been filled, so callers get
        // the exception instead of true.
        if (DeviceParamHelper.isNewUserMode(context)) {
            throw new RuntimeException("请不要调用这个方法");
        }
        return true;
    }
}
