/*
 * Routes the host app's Application and Activity lifecycle events to a set of optional module
 * singletons, and runs one-time native and configuration setup in init2.
 * applicationAttachBaseContext installs dex code and fills the static manager fields through
 * initSdkInstances. applicationCreate loads the Activity exclusion list and registers an
 * ActivityLifecycleCallbacks that forwards create, resume, pause and destroy. Activity dispatch is
 * dropped until sdkInitialized is set; before that, resumeActivity only remembers the last
 * Activity in pendingActivity, which init2 replays as create plus resume at its end. Shared state
 * lives in these static fields and in the CoreManager singleton, whose Activity and init fields
 * are written both here and by the Activity handlers.
 */
package app.stats.launch;

import app.track.TrackManager;
import app.image.KvStore;
import adconfig.AdConfig;
import adconfig.NativeLibSettings;
import adconfig.XmlConfig;
import app.feed.api.callback.AdLogger;
import app.stats.env.EnvInitializer;
import app.alias.AliasMap;
import support.dex.DexInstaller;
import app.ads.device.ChargingState;
import app.util.bytes2.StringHelper;
import adconfig.SplashConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.nat.vm.CoNat;
import androidx.appcompat.app.nat.vmn.UMC;
import androidx.appcompat.app.nat.vmn.Utils;

import com.qq.e.base.IBase;
import com.qq.e.base.IInApp;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;
import com.vimedia.extensions.ExtentionManager;
import com.vimedia.pay.manager.PayManager;
import com.vimedia.push.PHManager;
import com.vimedia.rs.RSManager;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK模块门面层，统一管理所有子模块的生命周期分发
 * <p>
 * 职责：
 *   1. 持有所有SDK子 Manager 实例的全局引用
 *   2. 通过 init2() 完成 SDK 初始化
 *   3. 将宿主 App 的生命周期回调分发给各子 Manager
 *   4. 根据 Activity 名单过滤不需要回调的 Activity
 */
public final class SdkBridge {

    // ================================================================
    //  各SDK子 Manager 实例
    // ================================================================
    public static ad.manager.loader.AdManager2 gameCallback;
    /**
     * The manager fields are assigned only in initSdkInstances; any of them stays null when its
     * getInstance throws, which is why every dispatch below checks for null first.
     */
    public static sdk.analytics.AnalyticsManager thirdPartyManager;
    public static app.wechat.SocialManager coreSdk;
    public static PHManager pushManager;                                 // 消息推送
    public static PayManager payManager;                                 // 支付
    public static TrackManager interstitialManager;
    public static com.vimedia.extensions.ExtentionManager extensionManager;   // SDK扩展管理

    // ================================================================
    //  初始化状态标志
    // ================================================================
    public static boolean sdkInitialized;       // SDK是否已完成 init2
    /**
     * Set at the start of applicationCreate, before any work, so a second call returns at once
     * even if the first one threw partway through.
     */
    public static boolean applicationCreated;   // Application.onCreate 是否已处理
    public static boolean attachCalled;         // Application.attachBaseContext 是否已处理

    // ================================================================
    //  Activity 名单
    // ================================================================
    /** 从 wb/actwhitelist.json 读取的 Activity 类名列表，匹配到的 Activity 不分发生命周期 */
    public static JSONArray activityWhitelist;

    // ================================================================
    //  初始化状态暂存（init2 之前接收到的回调）
    // ================================================================
    /** 配置信息，init2 被调用时设置 */
    public static DialogOptions config;
    /** init2 之前暂存的 Activity，init2 完成后立即补发生命周期 */
    public static Activity pendingActivity;

    // ================================================================
    //  SDK初始化
    // ================================================================

    /**
     * SDK初始化入口
     * <p>
     * 流程：
     *   1. 保存配置、同步调试标志
     *   2. 初始化 CoreManager（含 native 库加载与配置解析）
     *   3. 初始化各子 Manager
     *   4. 补处理 pendingActivity（如果 init2 之前有 Activity 已经回调）
     *
     * @param context 宿主 Context
     * @param config  SDK配置信息
     */
    public static void init2(Context context, DialogOptions config) {
        // sdkInitialized is set before any setup, so a second call returns without replacing
        // config, even if the first call threw partway through.
        if (sdkInitialized) return;
        SdkBridge.config = config;
        // Setting the flag this early lets the createActivity and resumeActivity replays at the
        // end of this method pass their sdkInitialized checks.
        sdkInitialized = true;

        // 日志开关
        app.log.DnsLogger dnsLogger = app.log.DnsLogger.getInstance();
        boolean debugMode = config.debugMode;
        app.log.LogPrinter logPrinter = dnsLogger.printer;
        // When no printer is attached, only CoreManager's debug flag picks up the configured mode.
        if (logPrinter != null) {
            logPrinter.enabled = debugMode;
        }
        CoreManager.getCoreManager().debugMode = config.debugMode;

        // init2 之前已有 Activity 回调时，先登记为当前 Activity
        if (pendingActivity != null) {
            // Registering the pending Activity before native setup means currentActivity is
            // already set while the core initializes; only an IBase Activity also becomes the
            // fallback.
            CoreManager coreManager = CoreManager.getCoreManager();
            Activity activity = pendingActivity;
            if (activity instanceof IBase) {
                coreManager.fallbackActivity = activity;
            }
            coreManager.currentActivity = activity;
        }

        CoreManager coreManager = CoreManager.getCoreManager();
        // This block is keyed on CoreManager.initialized, not on sdkInitialized, so it runs at
        // most once per process even though init2's own guard is separate.
        if (!coreManager.initialized) {
            AdLogger.logInfo("core-manager", "init");
            String channel = Utils.getChannel();
            // 非 google 渠道默认视为已同意用户协议
            if (TextUtils.isEmpty(channel) || !channel.contains("google")) {
                // A null or empty channel also lands here; the flag is persisted under
                // sdk_user_agreed, the same key applicationCreate reads back on later launches.
                coreManager.userAgreed = true;
                KvStore.putBoolean2("sdk_user_agreed", true);
            }
            // Marked initialized before native loading. If the try block below throws, the core is
            // not set up again, and nativeActive stays false.
            coreManager.initialized = true;
            try {
                // A throw from EnvInitializer.init, CoNat.init or setLogFlag skips the rest of
                // this try, so nativeActive stays false and a pending autoMMC is not run; the
                // config parsing after the catch still happens.
                EnvInitializer.init();
                if (NativeLibSettings.getInstance().useMappedName) {
                    try {
                        // 将映射得到的 "libxxx.so" 转为 loadLibrary 所需的 "xxx"
                        String libName = AliasMap.shared().resolve("libvigame.so");
                        // For example, a resolved name "libfoo.so" loses three characters at the
                        // front and three at the end and becomes "foo"; a name lacking either the
                        // prefix or the suffix is passed to loadLibrary unchanged.
                        if (libName.startsWith("lib") && libName.endsWith(".so")) {
                            String withoutPrefix = libName.substring(3);
                            libName = withoutPrefix.substring(0, withoutPrefix.length() - 3);
                        }
                        AdLogger.logInfo("core-manager", "so key:" + libName);
                        // A load failure is swallowed by the inner catch, so CoNat.init below is
                        // still attempted.
                        System.loadLibrary(libName);
                    } catch (Throwable ignored) {
                    }
                }
                CoNat.init();
                // Native logging gets 1 when either the configured debug flag is on or the Android
                // log level for tag DNSDK-NATIVE allows DEBUG, otherwise 0.
                CoNat.setLogFlag(coreManager.debugMode || Log.isLoggable("DNSDK-NATIVE", Log.DEBUG) ? 1 : 0);
                AdLogger.logInfo("core-manager", "init   ,autoMMC : " + coreManager.autoMMC);
                coreManager.nativeActive = true;
                // autoMMC is set by createActivity when a start activity arrives before the core
                // is initialized, so initNetMMC runs here instead.
                if (coreManager.autoMMC) {
                    coreManager.initNetMMC();
                }
            } catch (Throwable ignored) {
            }
            // result is always SUCCESS; it is used only as the argument to the listener calls
            // below.
            ResultCode result = ResultCode.SUCCESS;
            // Each of the three values is parsed only when present and non-empty, so a missing key
            // leaves base, settings or mmChannelConfig with whatever they already held.
            String adConfigText = SplashConfig.getInstance().getValue("ConfigAD2");
            if (adConfigText != null && adConfigText.length() > 0) {
                coreManager.base = AdConfig.parse(adConfigText);
            }
            String xyxConfigText = SplashConfig.getInstance().getValue("XYXCfg");
            if (xyxConfigText != null && xyxConfigText.length() > 0) {
                coreManager.settings.parse(xyxConfigText);
            }
            String mmChannelText = SplashConfig.getInstance().getValue("MMChnl");
            if (mmChannelText != null && mmChannelText.length() > 0) {
                coreManager.mmChannelConfig = XmlConfig.parse2(mmChannelText);
            }
            // Each registered callback hears about the AD channel when base is set and about the
            // MM channel when mmChannelConfig is set; with neither, no listener is called.
            for (CoreManager.ChannelCallback listener : coreManager.callbacks) {
                if (coreManager.base != null) {
                    listener.onBuyChannelChanged(ChannelType.CTYPE_AD, result);
                }
                if (coreManager.mmChannelConfig != null) {
                    listener.onBuyChannelChanged(ChannelType.CTYPE_MM, result);
                }
            }
            if (coreManager.mmChannelConfig != null) {
                coreManager.notifyResult(1);
            }
            // Runs whether or not any of the three config values was found.
            Utils.delaySetBuyChannel2();
        }

        // Runs on every first init2 call, whether the core block above ran, failed or was skipped
        // because the core was already initialized.
        if (gameCallback != null) {
            gameCallback.init();
        }
        // RS 模块初始化；失败时改为初始化友盟及统计相关模块
        try {
            // The listener methods are empty; a throw from either setResultListener or init,
            // including a class that cannot be loaded, sends control to the fallback branch.
            RSManager.getInstance().setResultListener(new RSManager.RSResultListener() {
                @Override
                public void onRSAdLoaded() {
                }

                @Override
                public void onRSAdLoadFailed(int errorCode) {
                }

                @Override
                public void onRSPlayVideo() {
                }

                @Override
                public void onRSPlayFailed(int errorCode) {
                }

                @Override
                public void onRSPrePlayLoadFailed(int errorCode) {
                }
            });
            RSManager.getInstance().init();
        } catch (Throwable t) {
            // On the fallback path only, the reporting module, the track manager and the analytics
            // manager are initialized; when RS init succeeds, none of these three init calls is
            // made from this method.
            CoreManager.getCoreManager().rsUnavailable = true;
            AdLogger.logInfo("dnsdk", "initUmeng");
            // reportEnabled stops the common reporting module from being initialized twice, and it
            // is set only after initCommon returns without throwing.
            if (!sdk.report.EventTracker.reportEnabled) {
                try {
                    UMC.initCommon(CoreManager.getCoreManager().application);
                    sdk.report.EventTracker.reportEnabled = true;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            if (SdkBridge.config != null) {
                if (interstitialManager != null) {
                    interstitialManager.init();
                }
            }
            if (thirdPartyManager != null) {
                thirdPartyManager.init(context);
            }
        }
        // Push, social and extension managers are initialized on both the RS success path and the
        // fallback path.
        if (pushManager != null) {
            pushManager.init();
        }
        if (coreSdk != null) {
            coreSdk.init();
        }
        if (extensionManager != null) {
            extensionManager.init();
        }
        // 游戏可能先触发Activity生命周期再触发 init2，需要在 init2 结束后补发
        Activity pending = pendingActivity;
        // Only the last Activity resumed before init2 is replayed, and the replay still passes
        // through isActivityAllowed, so an excluded Activity is dropped here; pendingActivity is
        // cleared only after both calls, so resumeActivity reads the same instance.
        if (pending != null) {
            createActivity(pending);
            resumeActivity(pendingActivity);
            pendingActivity = null;
        }
    }

    // ================================================================
    //  Application 生命周期分发
    // ================================================================

    /**
     * Application.attachBaseContext 分发
     *
     * @param application Application 实例
     * @param base        原始 Context（attachBaseContext 的参数）
     */
    public static void applicationAttachBaseContext(Application application, Context base) {
        // Runs once per process. DexInstaller.install runs before initSdkInstances and the
        // manager callbacks, so those classes are loaded after it.
        if (attachCalled) return;
        attachCalled = true;
        DexInstaller.install(base);
        // The Application is handed to CoreManager before any manager exists; initSdkInstances is
        // called only from here in this class, so without this method every manager field stays
        // null and all dispatch becomes a no-op.
        CoreManager.getCoreManager().init(application);

        // 创建所有子Manager实例
        initSdkInstances();

        if (gameCallback != null) {
            gameCallback.applicationAttachBaseContext(application, base);
        }
        // 主进程额外分发普通业务模块生命周期
        if (AdLogger.isMainProcess(application)) {
            LaunchTracker.reportStage(0);
            if (interstitialManager != null) {
                interstitialManager.applicationAttachBaseContext(application, base);
            }
            if (thirdPartyManager != null) {
                thirdPartyManager.applicationAttachBaseContext(application, base);
            }
            if (pushManager != null) {
                pushManager.applicationAttachBaseContext(application, base);
            }
        }
        if (payManager != null) {
            payManager.applicationAttachBaseContext(application, base);
        }
        if (extensionManager != null) {
            extensionManager.applicationAttachBaseContext(application);
        }
    }

    /**
     * Application.onCreate 分发
     * <p>
     * 核心流程：
     *   1. 读取用户协议同意状态 + 注册电量广播监听
     *   2. 各Manager.applicationOnCreate
     *   3. 加载 Activity 名单配置
     *   4. 注册 ActivityLifecycleCallbacks → 拦截宿主所有Activity的生命周期
     */
    public static void applicationCreate(Application application) {
        if (applicationCreated) return;
        applicationCreated = true;
        AdLogger.logError("aaasss", "applicationOnCreate  1  " + application);

        // 读取用户是否已同意协议
        CoreManager.getCoreManager().userAgreed = KvStore.getBoolean2("sdk_user_agreed", false);

        // 注册电量状态广播监听
        ChargingState chargingState = ChargingState.Holder.instance;
        // A missing holder instance fails here, outside the try below, rather than inside
        // registerReceiver.
        Objects.requireNonNull(chargingState);
        IntentFilter intentBattery = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        try {   // 容错：部分设备广播注册异常
            // A registration failure is swallowed, so the remaining module callbacks and the
            // lifecycle registration still run.
            application.registerReceiver(chargingState.receiver, intentBattery);
        } catch (Throwable ignored) {
        }
        if (gameCallback != null) {
            gameCallback.applicationOnCreate(application);
        }
        // 主进程额外分发普通业务模块生命周期
        if (AdLogger.isMainProcess(application)) {
            LaunchTracker.reportStage(1);
            if (interstitialManager != null) {
                interstitialManager.applicationOnCreate(application);
            }
            if (thirdPartyManager != null) {
                thirdPartyManager.applicationOnCreate(application);
            }
        }
        if (pushManager != null) {
            pushManager.applicationOnCreate(application);
        }
        if (payManager != null) {
            payManager.applicationOnCreate(application);
        }
        if (extensionManager != null) {
            extensionManager.applicationOnCreate(application);
        }
        try {
            // RSManager is reached directly rather than through a field, and any throw from it,
            // including a class that cannot be loaded, is ignored.
            com.vimedia.rs.RSManager.getInstance().applicationOnCreate(application);
        } catch (Throwable ignored) {
        }
        // 加载 Activity 名单配置
        String jsonWhiteList = AdLogger.readAsset("wb/actwhitelist.json", application);
        // Malformed JSON is logged and leaves activityWhitelist as it was, null on a first run,
        // which isActivityAllowed treats as no exclusions; a document without a list key has the
        // same effect.
        try {
            JSONObject object = new JSONObject(jsonWhiteList);
            if (object.has("list")) {
                activityWhitelist = object.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 注册 Activity 生命周期回调，拦截宿主所有Activity的生命周期，分发给SDK
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                createActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumeActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                pauseActivity(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // 仅SDK初始化后且 Activity 未被名单排除时才处理
                if (!sdkInitialized || activity == null || !SdkBridge.isActivityAllowed(activity.getLocalClassName()))
                    return;
                // Only gameCallback receives the destroy event; the other managers get no destroy
                // callback from this class.
                if (gameCallback != null) {
                    gameCallback.activityOnDestory(activity);
                }
            }
        });
    }

    // ================================================================
    //  Activity 生命周期分发
    // ================================================================

    /**
     * Activity.onCreate 分发
     * <p>
     * 注意：Activity 生命周期在 init2 之前可能已被触发，
     * 此时会跳过；init2 完成后通过补发 createActivity 补回
     *
     * @param activity 宿主 Activity
     */
    public static void createActivity(Activity activity) {
        // SDK未初始化、Activity为null、Activity被名单排除 → 跳过
        if (!sdkInitialized || activity == null || !isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        CoreManager coreManager = CoreManager.getCoreManager();
        // An IBase Activity also becomes the fallbackActivity, and a later non-IBase Activity
        // never overwrites it, because resumeActivity likewise updates the fallback only for
        // IBase.
        if (activity instanceof IBase) {
            coreManager.fallbackActivity = activity;
        }
        coreManager.currentActivity = activity;
        // 启动页：已初始化则立即执行，否则等初始化完成后自动执行
        if (activity instanceof IStart) {
            if (coreManager.initialized) {
                coreManager.initNetMMC();
            } else {
                coreManager.autoMMC = true;
            }
        }
        Utils.get_oaid();
        AdLogger.logInfo("core-manager", "activityOnCreate ");
        // Managers get onCreate in a fixed order: game, track, analytics, push, pay, social,
        // extension; resumeActivity and pauseActivity use the same order.
        if (gameCallback != null) {
            gameCallback.activityOnCreate(activity);
        }
        if (interstitialManager != null) {
            interstitialManager.activityOnCreate(activity);
        }
        if (thirdPartyManager != null) {
            thirdPartyManager.activityOnCreate(activity);
        }
        if (pushManager != null) {
            pushManager.activityOnCreate(activity);
        }
        if (payManager != null) {
            payManager.activityOnCreate(activity);
        }
        if (coreSdk != null) {
            coreSdk.activityOnCreate(activity);
        }
        if (extensionManager != null) {
            extensionManager.activityOnCreate(activity);
        }
    }

    /**
     * Activity.onResume 分发
     * <p>
     * 特殊处理：
     *   1. 设置当前 Activity
     *   2. 激活 native 组件：非 IOutApp 或 IInApp 的 IBase Activity
     *   3. 展示暂存的更新信息
     * <p>
     * 初始化前仅暂存 Activity 实例，等 init2 时补发
     *
     * @param activity 宿主 Activity
     */
    public static void resumeActivity(Activity activity) {
        // SDK未初始化：暂存 Activity 实例，等 init2 时补发
        if (!sdkInitialized) {
            // Each resume before init2 overwrites the previous one, and neither null nor the
            // exclusion list is checked here; filtering happens when init2 replays the stored
            // Activity.
            pendingActivity = activity;
            return;
        }
        // Activity为null或被名单排除 → 跳过
        if (activity == null || !isActivityAllowed(activity.getLocalClassName())) return;

        CoreManager coreManager = CoreManager.getCoreManager();
        AdLogger.logInfo("core-manager", "activityOnResume :" + activity.getLocalClassName());
        coreManager.currentActivity = activity;
        if (activity instanceof IBase) {
            coreManager.fallbackActivity = activity;
            // The native side is marked active when the IBase Activity is not IOutApp, or is
            // IOutApp and also IInApp, and only once the core is initialized. For example, an
            // Activity implementing IBase and IOutApp but not IInApp skips this call yet still
            // becomes the fallback and can show the pending update.
            if ((!(activity instanceof IOutApp) || activity instanceof IInApp) && coreManager.initialized) {
                CoNat.nativeSetActive(1);
                AdLogger.logInfo("core-manager", "nativeSetActive :1");
            }
            // The map is shown and then emptied, so a later resume passes an empty map instead of
            // repeating the same entries; a null map skips both steps.
            HashMap<String, String> pendingUpdate = coreManager.extras;
            if (pendingUpdate != null) {
                CoNat.showUpdate(pendingUpdate);
                coreManager.extras.clear();
            }
        }

        if (gameCallback != null) {
            gameCallback.activityOnResume(activity);
        }
        if (interstitialManager != null) {
            interstitialManager.activityOnResume(activity);
        }
        if (thirdPartyManager != null) {
            thirdPartyManager.activityOnResume(activity);
        }
        if (pushManager != null) {
            pushManager.activityOnResume(activity);
        }
        if (payManager != null) {
            payManager.activityOnResume(activity);
        }
        if (coreSdk != null) {
            coreSdk.activityOnResume(activity);
        }
        if (extensionManager != null) {
            extensionManager.activityOnResume(activity);
        }
    }

    /**
     * Activity.onPause 分发
     *
     * @param activity 宿主 Activity
     */
    public static void pauseActivity(Activity activity) {
        if (!sdkInitialized || activity == null || !isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        // Native deactivation runs on every allowed pause regardless of IBase, unlike activation
        // on resume, which needs IBase plus the interface rules.
        CoreManager.getCoreManager().deactivateNative();

        if (gameCallback != null) {
            gameCallback.activityOnPause(activity);
        }
        if (interstitialManager != null) {
            interstitialManager.activityOnPause(activity);
        }
        if (thirdPartyManager != null) {
            thirdPartyManager.activityOnPause(activity);
        }
        if (pushManager != null) {
            pushManager.activityOnPause(activity);
        }
        if (payManager != null) {
            payManager.activityOnPause(activity);
        }
        if (coreSdk != null) {
            coreSdk.activityOnPause(activity);
        }
        if (extensionManager != null) {
            extensionManager.activityOnPause(activity);
        }
    }

    // ================================================================
    //  Activity 名单
    // ================================================================

    /**
     * 检查 Activity 是否需要分发生命周期
     * <p>
     * 匹配规则：双向包含（activity名包含名单项 or 名单项包含activity名）
     * 只要匹配上就返回 false（代表该Activity不分发）
     *
     * @param activityName Activity 类名
     * @return true表示需要分发，false表示不需要分发
     */
    public static boolean isActivityAllowed(String activityName) {
        AdLogger.logInfo("aaasss", "checkActivityName  name : " + activityName);
        // 无名单配置 → 默认分发
        if (!TextUtils.isEmpty(activityName) && activityWhitelist != null) {
            for (int i = 0; i < activityWhitelist.length(); i++) {
                try {
                    // Name and entry are both lower-cased, so matching ignores case. Example: name
                    // "ui.MainActivity" becomes "ui.mainactivity"; entry "MainActivity" matches
                    // because the name contains "mainactivity", and entry "app.ui.mainactivity"
                    // matches because it contains the name. Either way the method returns false.
                    activityName = activityName.toLowerCase();
                    String str2 = activityWhitelist.getString(i).toLowerCase();
                    if (!TextUtils.isEmpty(str2)) {
                        // 双向包含匹配
                        if (activityName.contains(str2) || str2.contains(activityName)) {
                            AdLogger.logInfo("aaasss", "checkActivityName  name : " + activityName);
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException while reading one entry is logged, and the loop goes on to
                    // the next entry instead of ending the check.
                    e.printStackTrace();
                }
            }
        }
        StringHelper.logWithTag("checkActivityName  name : ", activityName, "aaasss");
        return true;
    }

    // ================================================================
    //  内部工具方法
    // ================================================================

    /**
     * 创建所有SDK子Manager实例
     * <p>
     * 用 try-catch 包裹隔离单个模块的失败，防止影响其他模块
     */
    public static void initSdkInstances() {
        // Each getInstance is wrapped on its own, so a missing or failing module leaves only its
        // own field unassigned, keeping its earlier value, which is null on the first call.
        // Because Throwable is caught, errors raised while loading a class are caught too.
        try {
            gameCallback = ad.manager.loader.AdManager2.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            interstitialManager = TrackManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            thirdPartyManager = sdk.analytics.AnalyticsManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            pushManager = PHManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            payManager = PayManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            coreSdk = app.wechat.SocialManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            extensionManager = com.vimedia.extensions.ExtentionManager.getInstance();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
