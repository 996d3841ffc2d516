/*
 * Runs as its own thread that, after a three-second pause, gathers account, app and device
 * identifiers into one JSON object. It then hands a task to a fixed pool, and that task sends the
 * object URL-encoded in the query of a GET request. The task logs the encoded data and the reply
 * body under the tracker's log tag. If the reply is 200 and carries data.danger equal to "1", it
 * posts a step to the main thread that finishes the current activity and ends the process.
 */
package sdk.report.config;

import app.executor.ThreadPools;

import app.feed.api.callback.AdLogger;

import app.http.HttpClient;

import app.http.HttpResponse;

import app.image.MainThreadDispatcher;

import app.stats.launch.CoreManager;

import app.tracking2.HeadlineTracker;

import app.util.bytes2.concat.BuilderStringDecoder;

import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.applog.AppLog;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountReporter extends Thread {
    /**
     * Tracker whose logTag prefixes every log line this reporter writes.
     */
    public final HeadlineTracker holder;

    public AccountReporter(HeadlineTracker tracker) {
        this.holder = tracker;
    }

    @Override
    public void run() {
        super.run();
        try {
            // The delay runs on this thread, so start() returns at once; an interrupt during it
            // skips the whole report through the outer catch.
            sleep(3000);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("accountid", AppLog.getUserID());
                jSONObject.put("prjid", Utils.get_prjid());
                jSONObject.put("appid", Utils.get_appid());
                jSONObject.put("chaid", Utils.getChannel());
                jSONObject.put("lsn", Utils.get_c_lsn());
                jSONObject.put("imei", Utils.get_imei());
                jSONObject.put("oaid", Utils.get_oaid());
                jSONObject.put("aid", Utils.get_androidid());
                jSONObject.put("did", AppLog.getDid());
                jSONObject.put("ver", Utils.get_app_ver());
                jSONObject.put("sdktype", "1");
                jSONObject.put("package", Utils.get_package_name());
                ((ThreadPools) null).fixedPool.post(new Runnable() {

                    @Override
                    public void run() {
                        HttpClient httpClient = new HttpClient();
                        StringBuilder dataLog = BuilderStringDecoder.StringHelper.builder("data = ");
                        dataLog.append(AdLogger.urlEncode(jSONObject.toString()));
                        AdLogger.logInfo(AccountReporter.this.holder.logTag, dataLog.toString());
                        HttpResponse response = httpClient.get2("https://cfg.adsdk.example/postAccountid/v2?value=" + AdLogger.urlEncode(jSONObject.toString()));
                        // Only a 200 reply is parsed; any other code goes straight to the body log
                        // below.
                        if (response.code == 200) {
                            try {
                                // A body that is not JSON, or a data field that is not an object,
                                // lands in the catch and leaves the app running.
                                JSONObject jSONObject = new JSONObject(response.body);
                                if (jSONObject.has("data")) {
                                    JSONObject dataObject = jSONObject.getJSONObject("data");
                                    // the server flags risky devices; the app is then closed
                                    if (dataObject.has("danger") && TextUtils.equals(dataObject.getString("danger"), "1")) {
                                        // Finishing the activity and exiting are posted to the
                                        // main thread, so the activity call happens there; the
                                        // pool task goes on to log the body right after posting.
                                        MainThreadDispatcher.runOnMain(new Runnable() {

                                            @Override
                                            public void run() {
                                                AdLogger.logError(AccountReporter.this.holder.logTag, "device is dangerous,fource exit!!!");
                                                if (CoreManager.getCoreManager().getActivity() != null) {
                                                    CoreManager.getCoreManager().getActivity().finish();
                                                }
                                                // Runs whether or not an activity is known, so the
                                                // process ends in both branches.
                                                System.exit(0);
                                            }
                                        });
                                    }
                                }
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                        }
                        // The body is logged for every reply code, after the danger check.
                        StringBuilder bodyLog = BuilderStringDecoder.StringHelper.builder("body = ");
                        bodyLog.append(response.body);
                        AdLogger.logInfo(AccountReporter.this.holder.logTag, bodyLog.toString());
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
    }
}
