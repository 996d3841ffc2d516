/*
 * Starts the ad SDK at most once per process. init builds a config from the app id, the app's
 * display label and a manifest flag for multi-process support, then hands it to the SDK with an
 * AdInitCallback, which reports the outcome later. One lazily created instance holds the state
 * that blocks repeat calls.
 */
package ad.callbacks;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.manager.loader.AdManager;
import app.feed.api.callback.AdLogger;

public class AdSdkManager {
    /**
     * 0 until init has run once, then 1; any other value skips the SDK call but is still
     * overwritten with 1.
     */
    public int initState = 0;
    public static AdSdkManager instance;

    public void init(String appId) {
        if (1 == initState) {
            return;
        }
        if (initState == 0) {
            // A null or empty app id skips the SDK call, yet initState still becomes 1 below, so a
            // later call with a valid id returns early.
            if (appId != null && appId.length() > 0) {
                Application application = AdManager.getShared().application;
                TTAdConfig.Builder allowShowNotify = new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(true)
                        .appName(getAppName(AdManager.getShared().application))
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .allowShowPageWhenScreenLock(true)
                        .debug(true)
                        .directDownloadNetworkType(4, 3);
                boolean supportMultiProcess = false;
                Context applicationContext = AdManager.getShared().application;
                try {
                    // Reads the manifest meta-data bundle; if it is absent, the exception from
                    // getBoolean is caught and multi-process support stays false.
                    ApplicationInfo ai = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 128);
                    Bundle bundle = ai.metaData;
                    supportMultiProcess = bundle.getBoolean("TT_SupportMultiProcess", false);
                    AdLogger.logInfo("ADHeadLineAPI", "TT_SupportMultiProcess:" + supportMultiProcess);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                TTAdConfig.Builder supportMultiProcess2 = allowShowNotify.supportMultiProcess(supportMultiProcess);
                TTAdSdk.init(application, supportMultiProcess2.build(), new AdInitCallback());
            }
        }
        initState = 1;
    }

    /**
     * Returns the app's display label, or null when the package lookup fails; that null is then
     * passed to the config builder as the app name.
     */
    private String getAppName(Context context) {
        String applicationName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            applicationName = packageInfo.applicationInfo
                    .loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationName;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }

        return instance;
    }

}
