/*
 * Thread that asks the config server whether an event may be reported for the manager's tracker
 * type, then passes the answer to the callback. The request carries the app and project ids,
 * device identifiers, the event name, and a type string mapped from manager.type: 0 reyun, 1
 * headline, 2 gdt, and no type for other values. No network, a failed URL, three non-200 responses
 * or an unparseable body all report false.
 */
package app.track;

import app.feed.api.callback.AdLogger;
import app.http.HttpClient;
import app.http.HttpResponse;

import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackEventReporter extends Thread {
    public final TrackManager3 manager;
    public final String event;
    public final TrackManager3.ResultCallback listener;

    public TrackEventReporter(TrackManager3 manager, String event, TrackManager3.ResultCallback callback) {
        this.manager = manager;
        this.event = event;
        this.listener = callback;
    }

    @Override
    public void run() {
        AdLogger.logInfo("track-manager", " checkReportEnable  get_net_state = " + Utils.get_net_state());
        if (Utils.get_net_state() != 0) {
            boolean flag;
            String url;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("appid", Utils.get_appid());
                jsonObject.put("prjid", Utils.get_prjid());
                jsonObject.put("android_id", Utils.get_androidid());
                jsonObject.put("imei", Utils.get_imei());
                jsonObject.put("oaid", Utils.get_oaid());
                if (manager.type == 1) {
                    jsonObject.put("type", "headline");
                } else if (manager.type == 0) {
                    jsonObject.put("type", "reyun");
                } else if (manager.type == 2) {
                    jsonObject.put("type", "gdt");
                }
                jsonObject.put("event", event);
                AdLogger.logInfo("track-manager", " jobj  toString  : " + jsonObject.toString());
                url = "https://cfg.config-host.example/v1/checkReyunEvent?value=" + AdLogger.encode(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                url = "";
            }
            if (!TextUtils.isEmpty(url)) {
                int retryTime = 3;
                flag = true;
                while (retryTime > 0) {
                    HttpResponse response = new HttpClient().get2(url);
                    // Only non-200 responses are retried, for up to three requests.
                    if (response.code == 200) {
                        try {
                            AdLogger.logInfo("track-manager", " body  = " + response.body);
                            JSONObject resultObj = new JSONObject(response.body);
                            // The answer is true only when the body has a code field equal to 200,
                            // so a 200 response without that field yields false.
                            flag = resultObj.has("code") && resultObj.getInt("code") == 200;
                            // With a callback, returning here keeps the false fallback below from
                            // firing a second time; with no callback the loop breaks and nothing
                            // is reported.
                            if (listener != null) {
                                listener.onResult(flag);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    --retryTime;
                }
            }
        }
        // Fallback result for every path that did not return early.
        if (listener != null) {
            listener.onResult(false);
        }
    }
}
