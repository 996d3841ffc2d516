/*
 * Thread that, when a network is available, sends a single request to the active-time update
 * endpoint. The request carries the app and project ids, the OS name, two IMEI values, OAID,
 * android id and an lsn value, and the response is ignored.
 */
package app.track;

import app.feed.api.callback.AdLogger;
import app.http.HttpClient;
import app.image.MainThreadDispatcher;
import app.stats.launch.CoreManager;

import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonaUpdater extends Thread {

    @Override
    public void run() {
        super.run();
        if (Utils.get_net_state() != 0) {
            String url = "";
            JSONObject jsonObject = new JSONObject();
            try {
                CoreManager cm = CoreManager.getCoreManager();
                ArrayList<String> imeis = MainThreadDispatcher.getImeiList(cm.getContext());
                // Both IMEI fields start as the same value from Utils. They are replaced by the
                // first two entries of the device list only when that list holds more than one, so
                // a single-entry list is not used.
                String imei1 = Utils.get_imei();
                String imei2 = Utils.get_imei();
                if (imeis.size() > 1) {
                    imei1 = imeis.get(0);
                    imei2 = imeis.get(1);
                }
                jsonObject.put("appid", Utils.get_appid());
                jsonObject.put("pid", Utils.get_prjid());
                // HarmonyOS is reported when getIsHarmonyOs returns 1, otherwise Android.
                jsonObject.put("os", (Utils.getIsHarmonyOs() == 1) ? "HarmonyOS" : "Android");
                jsonObject.put("imei", imei1);
                jsonObject.put("imei2", imei2);
                jsonObject.put("oaid", Utils.get_oaid());
                // idfa is always sent empty.
                jsonObject.put("idfa", "");
                jsonObject.put("lsn", Utils.get_c_lsn());
                jsonObject.put("androidid", Utils.get_androidid());
                url = "https://track.track-host.example/activetime/update/v1?value=" + AdLogger.encode(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If building the JSON failed, the URL is still empty and no request is made.
            if (!TextUtils.isEmpty(url)) {
                AdLogger.logInfo("track-manager", " updatePersona  ");
                new HttpClient().get2(url);
            }
        }
    }
}
