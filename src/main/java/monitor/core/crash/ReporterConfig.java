/*
 * Builds the reporting configuration after making sure the SDK is initialized with an Application.
 * create takes the Application from CrashContext, the given Context, or that Context's application
 * context, and throws IllegalArgumentException when it is unattached or cannot be obtained. It
 * then calls SdkInitializer.init while holding the SdkInitializer class lock. The returned
 * config's Params carry the app id, timeout, version, extra keys and filters, with a flush after
 * the keys and another after the filters.
 */
package monitor.core.crash;

import monitor.core.crash.messenger.SdkInitializer;
import monitor.core.crash.sync.Flusher;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

public class ReporterConfig {
    public Params params;
    public HashMap<String, String> customParams = new HashMap<>();

    /**
     * Params is an inner class, so it is created through this instance. The TabReselectListener
     * gets this config, but no reference to it is kept.
     */
    public ReporterConfig(String appId, long initTimeout, String version, String... serviceIdentifier) {
        this.params = new Params();
        this.params.appId = appId;
        this.params.timeoutMs = initTimeout;

        this.params.version = version;
        this.params.extraKeys = serviceIdentifier;
        new TabReselectListener(this);
    }

    public static ReporterConfig create(
            Context context,
            String appId,
            long timeoutMs,
            String version,
            String[] extraKeys,
            String[] filters) {

        boolean initialized = SdkInitializer.initialized;
        synchronized (SdkInitializer.class) {
            Application targetApplication = CrashContext.application;
            // Only runs when no application is recorded yet; otherwise the recorded one and the
            // caller's context go straight to init.
            if (targetApplication == null) {
                // 1. 如果传来的就是Application, 那么直接使用
                // 2. 如果是通过其他Context传来的, 那么通过getApplicationContext尝试获取Application
                if (context instanceof Application) {
                    targetApplication = (Application) context;
                    // An Application whose base context is null is not attached yet, so it is
                    // rejected.
                    if (targetApplication.getBaseContext() == null) {
                        throw new IllegalArgumentException(
                                "初始化时传入的Application还未attach, "
                                        + "请在init时传入attachBaseContext的参数, "
                                        + "并在init之前手动调用Npth.setApplication(Application).");
                    }
                } else {
                    try {
                        // The cast throws ClassCastException when the application context is not
                        // an Application, and the catch turns that into an
                        // IllegalArgumentException.
                        targetApplication = (Application) context.getApplicationContext();
                    } catch (Throwable throwable) {
                        throw new IllegalArgumentException(
                                "初始化时传入了baseContext, 导致无法获取Application实例, "
                                        + "请在init之前手动调用Npth.setApplication(Application)."
                        );
                    }
                    if (targetApplication == null) {
                        throw new IllegalArgumentException(
                                "初始化时传入了baseContext, 导致无法获取Application实例, "
                                        + "请在init之前手动调用Npth.setApplication(Application)."
                        );
                    }
                    // When the resolved application is attached, its base context replaces the
                    // caller's context for init.
                    if (targetApplication.getBaseContext() != null) {
                        context = targetApplication.getBaseContext();
                    }
                }
            }
            SdkInitializer.init(
                    targetApplication,
                    context,
                    true,
                    true,
                    true,
                    true
            );
        }
        ReporterConfig config = new ReporterConfig(appId, timeoutMs, version, extraKeys);
        // Stores the same array the constructor already assigned.
        config.params.extraKeys = extraKeys;


        Flusher.flush();

        config.params.filters = filters;


        Flusher.flush();



        return config;
    }


    public class Params {

        public String channel;
        /**
         * Stays -1 until the constructor stores initTimeout.
         */
        public long timeoutMs = -1;
        public String version;
        public String[] extraKeys;
        public String[] filters;
        public String appId;
    }
}
