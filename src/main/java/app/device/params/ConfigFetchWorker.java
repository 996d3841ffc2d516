/*
 * Periodically fetches the remote log configuration and saves its range-checked settings in shared
 * preferences. The base periodic task starts from the last config time read from preferences,
 * takes its period from getFetchInterval and calls fetchConfig, which returns true only when a
 * usable config arrived; getRetryIntervals supplies the retry table. fetchConfig builds a request
 * body from the current header and, when encryption is on, adds a fresh AES key and IV so the
 * server can encrypt its reply. It then posts the body, decodes the answer and notifies listeners
 * of changes. Finally it writes each checked field back to the same preferences that supply the
 * next interval and start time.
 */
package app.device.params;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

import java.security.Key;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.LogLevel;
import app.monitor.core.crash.Analytics;

public class ConfigFetchWorker extends PeriodicTask {
    public ConfigFetchWorker(TaskHost host) {
        // Passes the time of the last successful config save, or 0 if there has been none, as the
        // base task's start time; fetchConfig rewrites this key on every accepted config.
        super(host, host.preferenceHolder.preferences.getLong("app_log_last_config_time",0));
    }

    @Override
    public long getFetchInterval() {
        // In milliseconds. The default of 21600000 is six hours, and it applies until a config
        // stores a value, which fetchConfig keeps between 30 minutes and 2 days.
        return host.preferenceHolder.preferences.getLong("fetch_interval",21600000);
    }
    @Override
    public boolean fetchConfig() throws JSONException {
        AdStateListener adapter = this.host.adapter3;
        JSONObject header = adapter.getHeader();
        boolean isSuccess = false;
        // Nothing is sent unless the header exists and its state is non-zero; otherwise the method
        // returns false and the stored config is left alone.
        if (adapter.getHeaderState() != 0 && header != null) {
            JSONObject obj = new JSONObject();
            obj.put("magic_tag", "ss_app_log");
            obj.put("header", header);
            obj.put("_gen_time", System.currentTimeMillis());
            boolean encryptedAndCompress = AppLog.getEncryptAndCompress();
            String[] encryptToken = null;
            // A random 128-bit AES key and 8 random bytes are hex-encoded, so 16 key bytes give 32
            // characters and 8 IV bytes give 16, which the length check below requires. Any
            // failure drops both, and the body is then sent without them.
            if (encryptedAndCompress) {
                try {
                    encryptToken = new String[2];

                    KeyGenerator kgen = KeyGenerator.getInstance("AES");
                    SecureRandom secureRandom = new SecureRandom();
                    kgen.init(128, secureRandom);
                    SecretKey secretKey = kgen.generateKey();
                    encryptToken[0] = Analytics.toHexString(secretKey.getEncoded());
                    byte[] ivBytes = new byte[8];
                    secureRandom.nextBytes(ivBytes);
                    encryptToken[1] = Analytics.toHexString(ivBytes);

                    if (TextUtils.isEmpty(encryptToken[0]) || encryptToken[0].length() != 32 || TextUtils.isEmpty(encryptToken[1]) || encryptToken[1].length() != 16) {
                        encryptToken = null;
                    }
                } catch (Throwable e) {
                    encryptToken = null;
                }
                if (encryptToken != null) {
                    obj.put("key", encryptToken[0]);
                    obj.put("iv", encryptToken[1]);
                }
            }
            String url = NotifyAppBindingBase.buildSignedUrl(AdContext.buildUrl(this.host.context, adapter.getHeader(), this.host.getConfig().hosts, true, LogLevel.VERBOSE), NotifyAppBindingBase.signingKey);
            HashMap<String, String> headers = NotifyAppBindingBase.getHeaders();
            String res = null;
            try {
                byte[] data = Analytics.getUtf8Bytes(obj.toString());
                // The key and IV are read back from the body, so the encrypted path is taken only
                // when both were added above.
                String key = obj.optString("key");
                String iv = obj.optString("iv");
                boolean encrypt = !TextUtils.isEmpty(key) && !TextUtils.isEmpty(iv);
                if (encrypt) {
                    // The reply is decrypted with AES/CBC using the characters of the hex strings
                    // as the bytes, so the 32-character key becomes a 32-byte key and the
                    // 16-character IV a 16-byte IV. A null reply switches to the plain post below.
                    byte[] responseBytes = NotifyAppBindingBase.request(1, url, headers, data, 1, -1).data;
                    if (responseBytes == null) {
                        encrypt = false;
                        res = null;
                    } else {
                        byte[] decryptedBytes = null;
                        try {
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
                            byte[] byteKey = new byte[key.length()];
                            for (int i = 0; i < key.length(); i++) {
                                byteKey[i] = (byte) key.charAt(i);
                            }
                            Key secretKey = new SecretKeySpec(byteKey, "AES");
                            byte[] byteIv = new byte[iv.length()];
                            for (int i = 0; i < iv.length(); i++) {
                                byteIv[i] = (byte) iv.charAt(i);
                            }
                            IvParameterSpec ivSpec = new IvParameterSpec(byteIv);
                            // Mode 2 is Cipher.DECRYPT_MODE.
                            cipher.init(2, secretKey, ivSpec);
                            decryptedBytes = cipher.doFinal(responseBytes);
                        } catch (Throwable th) {
                            Logger.error("", th);
                        }
                        // Decrypted bytes are then decompressed, and a failed decompression leaves
                        // res null. If decryption itself failed, the raw reply is read as plain
                        // text.
                        if (decryptedBytes != null) {
                            byte[] decompress = Analytics.decompress(decryptedBytes);
                            if (decompress == null) {
                                res = null;
                            } else {
                                res = new String(decompress);
                            }
                        } else {
                            res = new String(responseBytes);
                        }
                    }
                }

                // Reached when encryption is off, no key and IV were produced, or the encrypted
                // request returned nothing; the same body is then posted through the SDK's network
                // client.
                if (!encrypt) {
                    NoopLogSink adapter2 = (NoopLogSink) AppLog.getNetClient();
                    res = adapter2.post(url, data, headers);
                }
            } catch (Throwable th2) {
                Logger.error("", th2);
            }

            JSONObject respJson = null;
            if (res != null) {
                try {
                    respJson = new JSONObject(res);
                    // Only a reply that parses as JSON is passed on; a parse error leaves respJson
                    // null.
                    NotifyAppBindingBase.processResponse(respJson);
                } catch (JSONException ex) {
                    Logger.error("", ex);
                }
            }

            // The config is accepted only when the reply repeats the ss_app_log magic tag.
            // Listeners are told whether it differs from the current config even when it is null.
            JSONObject configJson = (respJson == null || !"ss_app_log".equals(respJson.optString("magic_tag", ""))) ? null : respJson.optJSONObject("config");
            PreferenceHolder config = this.host.preferenceHolder;
            ConfigNotifier.getInstance().notifyChange(!Analytics.isEqualJson(configJson, config.config), configJson);

            // From here each field is range-checked: a valid value is stored, and an invalid one
            // mostly removes the key. Example: session_interval 1800 is stored as 1800000 ms,
            // while 0 or anything above 604800 (seven days in seconds) removes it.
            if (configJson != null) {
                long now;

                if (Logger.debugEnabled) {
                    Logger.error(Analytics.newStringBuilder("setConfig, ").append(configJson.toString()).toString(), null);
                }
                config.config = configJson;
                now = System.currentTimeMillis();
                SharedPreferences.Editor editor = config.preferences.edit();
                long sessionInterval = configJson.optInt("session_interval", 0);
                if (sessionInterval > 0 && sessionInterval <= 604800) {
                    editor.putLong("session_interval", sessionInterval * 1000);
                } else {
                    editor.remove("session_interval");
                }
                // Seconds are converted to milliseconds, so the default 60 gives 60000; values
                // outside 10 to 300 seconds remove the key. isSuccess serves here only as a flag
                // and is reassigned below.
                long batchEventInterval = configJson.optInt("batch_event_interval", 60) * 1000L;
                if (batchEventInterval < 10000 || batchEventInterval > 300000) {
                    isSuccess = false;
                } else {
                    isSuccess = true;
                }
                if (isSuccess) {
                    editor.putLong("batch_event_interval", batchEventInterval);
                } else {
                    editor.remove("batch_event_interval");
                }
                int sendLaunchTimely = configJson.optInt("send_launch_timely", 0);
                if (sendLaunchTimely <= 0 || sendLaunchTimely > 604800) {
                    editor.remove("send_launch_timely");
                } else {
                    editor.putInt("send_launch_timely", sendLaunchTimely);
                }

                long abtestFetchInterval = configJson.optInt("abtest_fetch_interval", 0);
                // The value must exceed 20 seconds and be at most seven days; it is stored in
                // milliseconds.
                if (abtestFetchInterval <= 20 || abtestFetchInterval > 604800) {
                    editor.remove("abtest_fetch_interval");
                } else {
                    editor.putLong("abtest_fetch_interval", abtestFetchInterval * 1000);
                }

                // Only true is written to preferences and false removes the key, but the in-memory
                // field still records the false.
                isSuccess = configJson.optBoolean("bav_log_collect", true);
                if (isSuccess) {
                    editor.putBoolean("bav_log_collect", true);
                } else {
                    editor.remove("bav_log_collect");
                }
                config.bavLogCollect = isSuccess;
                boolean bavAbConfigEnable = configJson.optBoolean("bav_ab_config", false);
                if (bavAbConfigEnable) {
                    editor.putBoolean("bav_ab_config", true);
                } else {
                    editor.remove("bav_ab_config");
                }
                JSONArray jsonArray = configJson.optJSONArray("real_time_events");
                if (jsonArray != null && jsonArray.length() > 0) {
                    editor.putString("real_time_events", jsonArray.toString());
                } else {
                    editor.remove("real_time_events");
                }
                int bavRate = configJson.optInt("bav_monitor_rate", 0);
                if (bavRate <= 0 || bavRate > 100) {
                    editor.remove("bav_monitor_rate");
                } else {
                    editor.putInt("bav_monitor_rate", bavRate);
                }
                int httpMonitorPort = configJson.optInt("http_monitor_port", 0);
                // A missing or non-positive port leaves any earlier stored port in place, unlike
                // the other fields.
                if (httpMonitorPort > 0) {
                    editor.putInt("http_monitor_port", httpMonitorPort);
                }
                editor.putLong("app_log_last_config_time", now);

                // -1 means the field is absent and keeps the stored flag; 0 stores false and any
                // positive number stores true.
                int forbidPhoneField = configJson.optInt("forbid_report_phone_detail_info", -1);
                if (forbidPhoneField >= 0) {
                    editor.putBoolean("forbid_report_phone_detail_info", forbidPhoneField > 0);
                }

                // Seconds are converted to milliseconds. Example: 3600 gives 3600000, which lies
                // inside the 30-minute to 48-hour window, while 600 (ten minutes) resets the
                // stored value to the six-hour default.
                long fetchInterval = configJson.optLong("fetch_interval",21600) * 1000;
                if ( fetchInterval < 30 * 60_000 || fetchInterval > 2 * 24 * 3_600_000) {
                    editor.putLong("fetch_interval", 21600_000);
                } else {
                    editor.putLong("fetch_interval", fetchInterval);
                }

                editor.apply();

                // apply updates the in-memory SharedPreferences at once, so this read already sees
                // the flag edited above.
                AppLog.setForbidReportPhoneDetailInfo(config.preferences.getBoolean("forbid_report_phone_detail_info", false));

                // Any pending message 13 is dropped before a new one is sent, so at most one stays
                // queued.
                this.host.handler.removeMessages(13);
                this.host.handler.sendEmptyMessage(13);
                return true;
            }
        }
        return false;
    }

    @Override
    public long[] getRetryIntervals() {
        return RetryIntervals.DEFAULT;
    }

    @Override
    public String getName() {
        return "configer";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
