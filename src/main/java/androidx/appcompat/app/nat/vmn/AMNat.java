/*
 * Static entry points that pass ad requests and callbacks to the shared AdManager and the
 * AdNativeBridge singleton. Requests arrive as JSON strings and are parsed into AdParam objects.
 * loadAd and loadAndShowAD store the parsed AdParam in adManager.adParams under its ad id and post
 * a task to the main thread through MainThreadDispatcher. checkAd, closeAd, discardAd and
 * biddingResult look an ad up through findAdParam and do nothing when it returns null. No state is
 * held here; everything lives in AdManager and AdParam.
 */
package androidx.appcompat.app.nat.vmn;

import ad.manager.loader.AdCheckTask;
import sdk.framework.ad.manager.AdManager;
import sdk.framework.ad.manager.AdNativeBridge;
import sdk.framework.ad.manager.AdParam;
import ad.manager.loader.AdPlatform;
import ad.manager.loader.AdSourceConfig;
import ad.manager.loader.CloseAdTask;
import sdk.framework.ad.manager.DiscardAdTask;
import ad.manager.loader.LoadAdSourceTask;
import ad.manager.loader.LoadAdTask;
import sdk.framework.ad.manager.LoadAndShowAdTask;
import app.image.Size2;
import app.image.MainThreadDispatcher;
import app.stats.launch.CoreManager;
import app.feed.api.callback.AdLogger;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告相关接口
 */
public final class AMNat {
    public static void setMsgColor(int color) {
    }

    public static void setProperty(String name, String value) {
    }

    /**
     * 广告初始化接口
     */
    public static void init() {
        // Delegates straight to the bridge singleton, with no checks here.
        AdNativeBridge.getInstance().init();
    }

    /**
     * 广告加载结束回调
     *
     * @param sessionId sessionId
     * @param str       str
     */
    public static void onLoadEnd(int sessionId, String str) {
        // Every space and newline is stripped before logging and parsing, so "{ \"id\": \"7\" }"
        // becomes "{\"id\":\"7\"}"; spaces inside string values are removed too.
        str = str.replaceAll(" ", "");
        str = str.replaceAll("\n", "");
        AdLogger.logInfo("ad-manager", " onLoadEnd   sessionId = " + sessionId + "   str = " + str);
        // Stays null when the string is not valid JSON, has no "id" key, or getAdParam returns
        // null; the cleaned raw string is then forwarded in place of a strategy name.
        AdParam adParam = null;
        try {
            final JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.has("id")) {
                AdManager adManager = AdManager.getShared();
                // The id is read as a string and converted with Integer.valueOf; a non-numeric
                // value throws NumberFormatException, which the JSONException catch below does not
                // handle.
                adParam = adManager.getAdParam(Integer.valueOf(jsonObject.getString("id")));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (adParam != null) {
            // When the ad is known, the bridge receives its strategy name instead of the JSON
            // text.
            str = adParam.getStrategyName();
        }
        AdNativeBridge.getInstance().onLoadEnd(sessionId, str, adParam);
    }

    /**
     * 竞价结果回调
     *
     * @param jsonStr 广告的json字符串
     * @param win     是否竞价成功
     */
    public static void biddingResult(String jsonStr, boolean win) {
        AdManager adManager = AdManager.getShared();
        // An ad that findAdParam cannot resolve is ignored and gets no bidding callback.
        AdParam adParam = adManager.findAdParam(adManager.parseJson(jsonStr), false);
        if (adParam != null) {
            if (win) {
                // On a win, the optional listener is told first, then biddingWon is set before
                // onBiddingResult(true) runs.
                AdParam.BiddingListener listener = adParam.biddingListener;
                if (listener != null) {
                    listener.onWin();
                }
                adParam.biddingWon = true;
                adParam.onBiddingResult(true);
            } else {
                // On a loss, biddingWon is left as it was, and only the listener and
                // onBiddingResult(false) are invoked.
                AdParam.BiddingListener listener = adParam.biddingListener;
                if (listener != null) {
                    listener.onFail();
                }
                adParam.onBiddingResult(false);
            }
        }
    }

    /**
     * 解析广告参数并加载广告
     *
     * @param jsonStr 广告参数
     */
    public static void loadAd(String jsonStr) {
        AdManager adManager = AdManager.getShared();
        AdParam adParam = new AdParam();
        // When parse returns false, nothing is registered or posted.
        if (adParam.parse(jsonStr)) {
            // The map insert and the post run while holding the adManager monitor, so they do not
            // interleave with other blocks that lock adManager. An existing entry with the same ad
            // id is replaced.
            synchronized (adManager) {
                adManager.adParams.put(adParam.getAdId(), adParam);
                MainThreadDispatcher.post(new LoadAdTask(adManager, adParam));
            }
        }
    }

    /**
     * 广告打开结果回调
     *
     * @param result 广告的json字符串
     * @param type   结果
     */
    public static void openResult(String result, int type) {
        AdManager adManager = AdManager.getShared();
        // Cleaned the same way as in onLoadEnd.
        String cleaned = result.replaceAll(" ", "").replaceAll("\n", "");
        AdLogger.logInfo("ad-manager", "openResult --  " + cleaned);
        // A fresh AdParam is built from the JSON instead of looked up; it is used for its ad id,
        // to drop the entry from openingAds, and is passed to the bridge with the result type.
        AdParam adParam = new AdParam(adManager.parseJson(cleaned));
        adManager.openingAds.remove(adParam.getAdId());
        AdNativeBridge.getInstance().openResultNative(adParam, type);
    }

    /**
     * 打开广告
     *
     * @param jsonStr 广告参数
     */
    public static void openAd(String jsonStr) {
        AdManager.getShared().openAd(jsonStr);
    }

    /**
     * 加载并显示广告
     *
     * @param jsonStr 广告参数
     */
    public static void loadAndShowAD(String jsonStr) {
        AdManager adManager = AdManager.getShared();
        AdLogger.logInfo("ad-manager", "loadAndShowAD   adParam = " + jsonStr);
        AdParam adParam = new AdParam();
        if (adParam.parse(jsonStr)) {
            synchronized (adManager) {
                adManager.adParams.put(adParam.getAdId(), adParam);
                // Same registration as loadAd, but the task also receives the original JSON
                // string.
                MainThreadDispatcher.post(new LoadAndShowAdTask(adManager, adParam, jsonStr));
            }
        }
    }

    /**
     * 检查广告
     *
     * @param jsonStr 广告的json字符串
     */
    public static void checkAd(String jsonStr) {
        AdManager adManager = AdManager.getShared();
        // checkAd and closeAd follow the same pattern: find the ad, then post the matching task
        // under the adManager monitor.
        AdParam adParam = adManager.findAdParam(adManager.parseJson(jsonStr), true);
        if (adParam != null) {
            synchronized (adManager) {
                MainThreadDispatcher.post(new AdCheckTask(adManager, adParam));
            }
        }
    }

    /**
     * 关闭广告
     *
     * @param jsonStr 广告的json字符串
     */
    public static void closeAd(String jsonStr) {
        AdManager adManager = AdManager.getShared();
        AdParam adParam = adManager.findAdParam(adManager.parseJson(jsonStr), true);
        if (adParam != null) {
            synchronized (adManager) {
                MainThreadDispatcher.post(new CloseAdTask(adManager, adParam));
            }
        }
    }

    /**
     * 丢弃广告
     *
     * @param jsonStr 广告的json字符串
     */
    public static void discardAd(String jsonStr) {
        AdManager adManager = AdManager.getShared();
        AdParam adParam = adManager.findAdParam(adManager.parseJson(jsonStr), true);
        if (adParam != null) {
            // The discarded flag is set on the calling thread before the platform lookup, so the
            // ad stays flagged even when no platform matches and no task is posted.
            adParam.discarded = true;
            AdPlatform platform = adManager.findPlatform(adParam.getPlatformName());
            if (platform != null) {
                MainThreadDispatcher.post(new DiscardAdTask(platform, adParam));
            }
        }
    }

    /**
     * 根据配置加载广告源
     *
     * @param jsonStr 广告源配置信息
     * @return 1 表示已提交加载，否则 0
     */
    public static int loadAdSource(String jsonStr) {
        AdSourceConfig adConfig = new AdSourceConfig();
        boolean success = true;
        HashMap<String, String> tempMap = new HashMap<>();
        try {
            // Top-level keys are copied into a string map through getString. If parsing fails
            // partway through, the map keeps the keys already copied.
            final JSONObject jsonObj = new JSONObject(jsonStr);
            final JSONArray names = jsonObj.names();
            // names() 在对象为空时返回 null
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    tempMap.put(names.getString(i), jsonObj.getString(names.getString(i)));
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }

        // Without an "appid" key the method returns 0 and never touches AdManager.
        if (tempMap.containsKey("appid")) {
            adConfig.config = tempMap;
        } else {
            success = false;
        }
        if (success) {
            AdManager adManager = AdManager.getShared();
            HashMap<String, String> config = adConfig.config;
            String name = config != null ? config.get("name") : null;
            // The platform is chosen by the "name" entry, and a missing name looks up "". For
            // example, {"appid":"a","name":"foo"} looks up "foo", and 1 is returned only if that
            // platform exists and the task is posted.
            final AdPlatform platform = adManager.findPlatform(name == null ? "" : name);

            if (platform != null) {
                MainThreadDispatcher.post(new LoadAdSourceTask(platform, adConfig));
                success = true;
            } else {
                success = false;
            }
        }
        return success ? 1 : 0;
    }

    /**
     * 获取广告暂停时间
     *
     * @param loadStrategyId loadStrategyId
     * @return 暂停时间，未找到时为 0
     */
    public static int getPauseTime(int loadStrategyId) {
        AdManager adManager = AdManager.getShared();
        // Returns 0 when no AdParam is registered for the id.
        AdParam adParam = adManager.getAdParam(loadStrategyId);
        int pauseTime = 0;
        if (adParam != null) {
            AdLogger.logInfo("onAdCacheStatusChanged", " pauseTime = " + adParam.pauseTime);
            pauseTime = adParam.pauseTime;
        }
        return pauseTime;
    }

    /**
     * 获取屏幕尺寸
     *
     * @return 屏幕尺寸
     */
    public static HashMap<String, String> getScreenSize() {
        // Width and height are returned as decimal strings under the keys "width" and "height",
        // measured with the context from CoreManager.
        final Size2 screenSize2 = MainThreadDispatcher.getScreenSize(CoreManager.getCoreManager().getContext());
        final HashMap<String, String> tempMap = new HashMap<>();
        tempMap.put("width", String.valueOf(screenSize2.width));
        tempMap.put("height", String.valueOf(screenSize2.height));
        return tempMap;
    }

    /**
     * 返回SDK banner广告是否已经显示
     *
     * @return banner 显示状态
     */
    public static int isBannerVisible() {
        // Returns the int field as stored, with no conversion to a boolean.
        return AdManager.getShared().bannerVisible;
    }

    /**
     * 显示Banner广告
     */
    public static void showBanner() {
        AdManager.getShared().showBanner();
    }

    /**
     * 隐藏Banner广告
     */
    public static void hideBanner() {
        AdManager.getShared().hideBanner();
    }
}
