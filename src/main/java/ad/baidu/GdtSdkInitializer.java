/*
 * Initialises the GDT ad SDK once per process with the given app id, turns on multi-process mode,
 * and sets the hostname verifier on the shared Apache SSLSocketFactory.
 */
package ad.baidu;

import ad.manager.loader.AdCenter;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class GdtSdkInitializer {
    private static boolean initialized = false;

    public static void initSdk(String appid) {
        if (initialized || appid == null) {
            return;
        }
        GDTAdSdk.init(AdCenter.getShared().application, appid);
        MultiProcessFlag.setMultiProcess(true);
        SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();
        sslSocketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        // The flag is set only after every step has run, and a null app id never sets it, so a
        // later call can still initialise.
        initialized = true;
    }

}
