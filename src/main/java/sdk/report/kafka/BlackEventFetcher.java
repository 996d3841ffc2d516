/*
 * Fetches the list of event names to block from a config endpoint and stores them in the shared
 * EventBlacklist and in the key-value store. It builds a JSON object of app, channel and device
 * identifiers and encodes it into the URL. On a non-empty 200 reply, the reply's names array
 * replaces the in-memory list.
 */
package sdk.report.kafka;

import app.feed.api.callback.AdLogger;

import app.http.HttpClient;

import app.http.HttpResponse;

import app.image.KvStore;

import app.util.bytes2.concat.BuilderStringDecoder;

import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlackEventFetcher implements Runnable {
    public final EventBlacklist target;

    public BlackEventFetcher(EventBlacklist blacklist) {
        this.target = blacklist;
    }

    @Override
    public void run() {
        AdLogger.logInfo("tj-kafka", "EventBlack ");
        HttpClient httpClient = new HttpClient();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("appid", Utils.get_appid());
            jSONObject.put("pid", Utils.get_prjid());
            jSONObject.put("cha_id", Utils.getChannel());
            jSONObject.put("Imei", Utils.get_imei());
            jSONObject.put("oaid", Utils.get_oaid());
            jSONObject.put("lsn", Utils.get_c_lsn());
        } catch (Throwable th) {
            th.printStackTrace();
        }
        HttpResponse response = httpClient.get2(BuilderStringDecoder.StringHelper.builder("https://cfg.adsdk.example/getBlackSdkEvent?value=").append(AdLogger.encode(jSONObject.toString())).toString());
        if (response.code == 200 && !TextUtils.isEmpty(response.body)) {
            try {
                JSONObject jSONObject2 = new JSONObject(response.body);
                if (jSONObject2.has("names")) {
                    JSONArray jSONArray = jSONObject2.getJSONArray("names");
                    // A missing or empty array leaves the earlier list and the stored copy
                    // unchanged, so a reply cannot empty the blacklist this way.
                    if (jSONArray != null && jSONArray.length() > 0) {
                        this.target.blacklist.clear();
                        for (int i = 0; i < jSONArray.length(); i++) {
                            this.target.blacklist.add(jSONArray.getString(i));
                        }
                        // The raw array text is saved under sdk_kafka_black, so the list is kept
                        // beyond this run.
                        KvStore.putString2("sdk_kafka_black", jSONArray.toString());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
