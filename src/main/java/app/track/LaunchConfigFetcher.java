/*
 * Thread that downloads the launch event config for this app, project and sub-channel, stores the
 * returned data array, and hands a non-empty array to the manager's onCfgReceived. Every other
 * outcome ends in trackLaunch: no network, a failed URL build, a missing or empty data array, an
 * unparseable body, or three non-200 responses.
 */
package app.track;

import app.feed.api.callback.AdLogger;
import app.http.HttpClient;
import app.http.HttpResponse;
import app.image.KvStore;

import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchConfigFetcher extends Thread {
    public final TrackManager3 manager;

    public LaunchConfigFetcher(TrackManager3 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AdLogger.logInfo("track-manager", " getLaunchCfg  run  " + Utils.get_net_state());
        if (Utils.get_net_state() != 0) {
            String url;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("appid", Utils.get_appid());
                jsonObject.put("pid", Utils.get_prjid());
                jsonObject.put("cha", Utils.getSubChannel());
                // The JSON parameters travel encoded in the value query parameter.
                url = "https://cfg.config-host.example/v1/reyunLaunch?value=" + AdLogger.encode(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                url = "";
            }
            if (!TextUtils.isEmpty(url)) {
                // Only non-200 responses are retried, up to three requests; a 200 whose body fails
                // to parse stops retrying through the break.
                int retryTime = 3;
                while (retryTime > 0) {
                    AdLogger.logInfo("track-manager", " getLaunchCfg  times  " + retryTime);
                    HttpResponse response = new HttpClient().get2(url);
                    if (response.code == 200) {
                        try {
                            AdLogger.logInfo("track-manager", " body  = " + response.body);
                            JSONObject resultObj = new JSONObject(response.body);
                            if (resultObj.has("data")) {
                                JSONArray jsonArray = resultObj.getJSONArray("data");
                                // The array is stored even when empty, replacing any earlier
                                // cached config.
                                KvStore.putString2("reyun_launch_cfg", jsonArray.toString());
                                if (jsonArray.length() > 0) {
                                    manager.onCfgReceived(jsonArray.toString());
                                    return;
                                }
                            }
                            // A 200 response without usable data counts as no config, so the
                            // launch is tracked directly.
                            manager.trackLaunch();
                            return;
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                        break;
                    }
                    --retryTime;
                }
            }
        }
        manager.trackLaunch();
    }
}
