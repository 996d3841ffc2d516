/*
 * One batch of analytics events with its retry bookkeeping. The first fill builds a payload of
 * app, device, network and user fields plus an empty events array. Every fill then appends one
 * event map and updates eventsize. toString writes retry counts and elapsed seconds in before
 * serializing, so each send reflects the current retry state.
 */
package sdk.report.kafka;

import app.image.KvStore;

import app.stats.launch.CoreManager;

import device.identifier.DeviceIdManager;

import androidx.appcompat.app.nat.vm.MCMang;
import androidx.appcompat.app.nat.vmn.Utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportEvent {
    /**
     * Time of the first failed try; set once by markTried and used for subtimes.
     */
    public long firstTryTime = 0;
    public long lastTryTime = 0;
    public JSONObject payload;
    /**
     * Number of failed tries; KafkaReporter drops the batch once this exceeds 4.
     */
    public int retryCount = 0;

    /**
     * Returns 0 both when nothing has been filled yet and when the events array cannot be read.
     */
    public int eventCount() {
        try {
            if (this.payload != null) {
                return this.payload.getJSONArray("events").length();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return 0;
    }

    /**
     * lastTryTime is set first so that firstTryTime copies the same instant on the first call.
     */
    public void markTried() {
        this.lastTryTime = System.currentTimeMillis();
        if (this.firstTryTime == 0) {
            this.firstTryTime = this.lastTryTime;
        }
        this.retryCount++;
    }

    /**
     * The shared fields are captured only on the first call, so later changes to network or user
     * values do not reach an existing batch.
     */
    public void fill(Map<String, Object> eventData) {
        if (this.payload == null) {
            JSONObject jSONObject = new JSONObject();
            try {
                long currentTimeMillis = System.currentTimeMillis();
                jSONObject.put("idfa", "");
                jSONObject.put("oaid", Utils.get_oaid());
                jSONObject.put("uuid", Utils.get_uuid());
                jSONObject.put("android_id", Utils.get_androidid());
                // With native code inactive, the identifier fields are sent as empty strings
                // rather than left out.
                if (CoreManager.getCoreManager().nativeActive) {
                    jSONObject.put("lsn", Utils.get_c_lsn());
                    jSONObject.put("imei", Utils.get_imei());
                    String str = Utils.get_dnid();
                    jSONObject.put("lsn_new", str);
                    // In this branch, lsn_model is added only when the new identifier is
                    // non-empty; otherwise the key is absent.
                    if (!TextUtils.isEmpty(str)) {
                        jSONObject.put("lsn_model", DeviceIdManager.getInstance().getEncodedSource());
                    }
                } else {
                    jSONObject.put("lsn", "");
                    jSONObject.put("imei", "");
                    jSONObject.put("lsn_new", "");
                    jSONObject.put("lsn_model", "");
                }
                if (!TextUtils.isEmpty(MCMang.getValueForKey("sid"))) {
                    jSONObject.put("userTag", MCMang.getValueForKey("sid"));
                } else {
                    jSONObject.put("userTag", "");
                }
                // users first launched within the last day count as new
                if (currentTimeMillis - KvStore.getLong2("sdk_kafka_launch_time", 0) >= 86400000) {
                    jSONObject.put("isNewUser", "0");
                } else {
                    jSONObject.put("isNewUser", "1");
                }
                jSONObject.put("appid", Utils.get_appid());
                jSONObject.put("channel", Utils.getChannel());
                jSONObject.put("sub_channel", Utils.getSubChannel());
                jSONObject.put("pid", Utils.get_prjid());
                jSONObject.put("ver", Utils.get_app_ver());
                jSONObject.put("os", "Android");
                jSONObject.put("os_version", Build.VERSION.RELEASE);
                jSONObject.put("brand", Build.BRAND);
                jSONObject.put("model", Build.MODEL);
                jSONObject.put("city", "");
                jSONObject.put("country", Locale.getDefault().getCountry());
                jSONObject.put("ip", "");
                // Network values are read from the shared KafkaReporter at the moment the payload
                // is built.
                jSONObject.put("wifissid", KafkaReporter.getShared().wifiSsid);
                jSONObject.put("carrier", KafkaReporter.getShared().carrier);
                jSONObject.put("mac", KafkaReporter.getShared().mac);
                jSONObject.put("pn", Utils.get_package_name());
                jSONObject.put("buy_id", Utils.getNormalBuyID());
                jSONObject.put("buy_act", Utils.getNormalBuyAct());
                jSONObject.put("is_wifi", KafkaReporter.getShared().isWifi);
                jSONObject.put("timestamp", currentTimeMillis);
                // Records the count at creation; toString overwrites it once retries begin.
                jSONObject.put("retrytimes", "" + this.retryCount);
                jSONObject.put("events", new JSONArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Assigned even if a put failed, so a partial payload still receives events; if the
            // events array itself is missing, the append below fails into its catch.
            this.payload = jSONObject;
        }
        try {
            // Each map becomes its own JSON object, and eventsize is stored as a string.
            this.payload.getJSONArray("events").put(new JSONObject(eventData));
            this.payload.put("eventsize", "" + this.payload.getJSONArray("events").length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        if (this.payload == null) {
            return "";
        }
        // On the first send retryCount is 0, so the payload goes out without subtimes.
        if (this.retryCount > 0) {
            try {
                this.payload.put("retrytimes", "" + this.retryCount);
                // seconds since the first try, capped at 960
                int currentTimeMillis = (int) (System.currentTimeMillis() - this.firstTryTime) / 1000;
                if (currentTimeMillis > 960) {
                    currentTimeMillis = 960;
                } else if (currentTimeMillis < 0) {
                    currentTimeMillis = 0;
                }
                this.payload.put("subtimes", "" + currentTimeMillis);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this.payload.toString();
    }
}
