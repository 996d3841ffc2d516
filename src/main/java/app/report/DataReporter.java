/*
 * Holds the shared state that a ReportSender thread works from: a queue of pending report strings,
 * the OkHttp client used to post them, and the report address. getReportUrl prefers the platform's
 * bigData entry and otherwise returns a fixed default.
 */
package app.report;

import app.http.HttpClient;
import app.registry.ComponentRegistry;
import app.stats.launch.CoreManager;

import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

public class DataReporter extends ComponentRegistry {


    public String reportUrl;

    /**
     * 用于存放待上报数据，作为队列主要用来排除任务的
     */
    public CopyOnWriteArrayList<String> pendingData = new CopyOnWriteArrayList<>();
    /**
     * Null until it is assigned elsewhere; ReportSender calls newCall on it for every send.
     */
    public OkHttpClient httpClient = null;

    public boolean reporting = false;

    public DataReporter(){
        new HttpClient();
        reportUrl = "" ;
    }

    public final String getReportUrl(){
        // Only a non-empty bigData value is cached. The default is not stored, so platformInfo is
        // checked again on each call until it supplies one.
        if(TextUtils.isEmpty(reportUrl)){
            if(null!=CoreManager.getCoreManager().platformInfo){
                if(!TextUtils.isEmpty(CoreManager.getCoreManager().platformInfo.getString2("bigData","")) ){
                    reportUrl = CoreManager.getCoreManager().platformInfo.getString2("bigData","");
                }
            }
        }
        if(TextUtils.isEmpty(reportUrl)){
            return "https://report.example/v1/postSdkData";
        }
        return reportUrl;
    }
}
