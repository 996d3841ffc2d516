/*
 * Static helpers for a content feed SDK, sharing no state of their own and reading only global
 * configuration and singletons. They send analytics events for group requests: a start event, then
 * a success event with item and ad counts or a failure event with a stack trace. They post signed
 * form requests for interaction actions and check by class name which ad SDK variant is on the
 * classpath, whether it is initialised and what version it reports. They also parse server JSON
 * into response and ad-slot models, and read extra media info from ad objects.
 */
package app.sdk.content.feed.core.util;

import app.feed.sdk.core.api.listener.ApiCallback;
import solvevik.utils.SolveVikUtils;
import sdk.shared.common.internal.core.event.EventReporter;
import app.ui.env.SdkContext;
import app.sdk.init.GlobalConfig;
import app.sdk.init.InitHelper;
import app.sdk.init.ServerTimeClock;
import dp.widget.bridge.LiveServiceBridge;
import app.video.model.AdInfo;
import app.video.model.DynamicModel;
import app.video.model.TokenInfo;
import app.signing.HttpPostClient;
import app.feed.api.callback.PlainResponseCallback;
import app.feed.api.callback.RequestConfig;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.MapResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ObjectResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.TextResponse;
import app.stream.setting.ConfigManager;
import app.ui.support.CryptoUtils;
import app.ui.support.ReflectHelper;
import app.util.bytes2.StringHelper;

import android.net.Uri;
import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class Preconditions {

    /**
     * 上报 group 请求失败事件
     *
     * @param config         请求配置
     * @param costTime       请求耗时
     * @param requestId      请求唯一 id
     * @param errCode        错误码
     * @param errMsg         错误描述
     * @param throwable      异常堆栈
     * @param commonParams   请求公共参数
     */
    public static void reportGroupRequestFail(RequestConfig config, long costTime, String requestId, int errCode, String errMsg, Throwable throwable, Map<String, Object> commonParams) {
        // A null config means there is no response key or request key to tag the event with, so
        // nothing is reported.
        if (config == null) {
            return;
        }

        // Stays null when there is no throwable, or when printing the stack trace fails, so the
        // err_extra field may be sent as null.
        String errExtra = null;
        if (throwable != null) {
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                // Writing through a PrintWriter over a StringWriter captures the full stack trace,
                // including causes, as one string.
                throwable.printStackTrace(pw);
                errExtra = sw.toString();
            } catch (Throwable ignored) {
            }
        }

        // The response key acts both as the event's first argument and as the category field
        // below; the request key and common params are passed through unchanged.
        EventReporter event = new EventReporter(config.responseKey, "group_request_fail", config.requestKey, commonParams);

        event.putString("category", config.responseKey);
        // The access type is read at send time from the app context, so it reflects the network
        // when the failure is reported, not when the request started.
        String ac = SdkContext.getNetworkAccess(SolveVikUtils.appContext);
        event.putString("ac", ac);
        event.putLong("cost_time", costTime);
        event.putString("req_id", requestId);
        event.putInt("err_code", errCode);
        event.putString("err_msg", errMsg);
        event.putString("err_extra", errExtra);

        event.send();
    }

    /**
     * 上报 group 请求成功事件
     *
     * @param requestConfig   请求配置信息
     * @param requestId       唯一 id
     * @param requestTime     请求耗时
     * @param response        外层响应结果
     * @param commonParams    请求公共参数
     */
    public static void reportGroupRequestSuccess(RequestConfig requestConfig, long requestTime, String requestId, ListResponse response, Map<String, Object> commonParams) {
        // Unlike the failure path, response is not checked, so callers must pass a non-null
        // response with non-null extra data.
        if (requestConfig == null) {
            return;
        }

        int size = 0;
        int adSize = 0;
        int adMode = response.getExtra().adMode;

        // With adMode 1 the items mix ads and content, and each item is counted into one bucket;
        // for example 8 items with 2 ads give size 6 and ad_size 2. Any other mode reports the
        // whole list as size and ad_size 0.
        if (adMode == 1) {
            response.getItems();
            if (!response.getItems().isEmpty()) {
                for (AdInfo item : response.getItems()) {
                    if (item.isAd()) {
                        adSize++;
                    } else {
                        size++;
                    }
                }
            }
        } else {
            response.getItems();
            size = response.getItems().size();
        }

        // is_refresh is 0 when the action is null or exactly "loadmore" and 1 for any other action
        // string, such as a pull-to-refresh action.
        boolean isRefresh = requestConfig.action == null || "loadmore".equals(requestConfig.action);
        int refreshMode = isRefresh ? 0 : 1;

        // 直播场景标识
        int liveMode = 0;
        // The live flag is 1 only if the live service is enabled and the category is one of the
        // two named live or draw feeds; otherwise it stays 0.
        if (LiveServiceBridge.INSTANCE.isLiveEnabled()
                && ("hotsoon_video_detail_draw".equals(requestConfig.responseKey)
                || "saas_live_square_sati".equals(requestConfig.responseKey))) {
            liveMode = 1;
        }

        // 上报事件
        EventReporter event = new EventReporter(requestConfig.responseKey, "group_request_success", requestConfig.requestKey, commonParams);
        event.putString("category", requestConfig.responseKey);
        String ac = SdkContext.getNetworkAccess(SolveVikUtils.appContext);
        event.putString("ac", ac);
        event.putLong("cost_time", requestTime);
        event.putString("req_id", requestId);
        event.putInt("size", size);
        event.putInt("ad_size", adSize);
        event.putInt("ad_mode", adMode);
        event.putInt("is_refresh", refreshMode);
        event.putInt("is_live", liveMode);
        event.send();
    }

    /**
     * 获取唯一 id
     *
     * @param obj 广告对象，TTNativeExpressAd/TTNativeAd/TTRewardVideoAd
     */
    public static String getRequestId(Object obj) {
        // Always returns a string, never null, so callers can log or compare it directly.
        if (obj == null) {
            return "";
        }

        Map<String, Object> mediaInfo = null;

        // 获取请求媒体扩展信息
        if (obj instanceof TTNativeExpressAd) {
            mediaInfo = ((TTNativeExpressAd) obj).getMediaExtraInfo();
        } else if (obj instanceof TTNativeAd) {
            mediaInfo = ((TTNativeAd) obj).getMediaExtraInfo();
        } else if (obj instanceof TTRewardVideoAd) {
            mediaInfo = ((TTRewardVideoAd) obj).getMediaExtraInfo();
        }

        if (mediaInfo == null) {
            return "";
        }

        // If the map has no request_id entry, String.valueOf on a null Object yields the text
        // "null" rather than an empty string.
        String requestId = String.valueOf(mediaInfo.get("request_id"));
        return requestId;
    }

    /**
     * 发送互动行为事件
     *
     * @param action   行为事件
     * @param groupId  视频 id
     * @param callback 请求回调
     */
    public static void postStreamAction(String category, String action, long groupId, ApiCallback<ObjectResponse> callback) {
        // The API host is the content server setting; without one the action fails at once, as the
        // news detail's requests do.
        if (GlobalConfig.serverUrl == null) {
            // Error code -1 is paired with its own description from getErrorMessage, so the
            // callback sees the same text as other network errors.
            if (callback != null) {
                callback.onError(-1, getErrorMessage(-1), null);
            }
            return;
        }
        HttpPostClient httpClient = new HttpPostClient();

        // The endpoint path is appended to the configured server URL, which is why the null check
        // above must come first.
        httpClient.url = StringHelper.buildApiUrl(new StringBuilder(GlobalConfig.serverUrl), "/data/stream/item_action/v1/");

        httpClient.addHeader("Content-Type", "application/x-www-form-urlencoded");

        // A fresh salt token is generated per request and sent as a header, separate from the
        // signed body parameters.
        String saltToken = CryptoUtils.generateToken();
        httpClient.addHeader("Salt", saltToken);

        String randomId = CryptoUtils.randomId();
        String timeStamp = StringHelper.timestamp(ServerTimeClock.instance, 1000L);
        // The signature is a SHA-1 over the sorted nonce, API key and timestamp, so all three must
        // be the same values sent in the params below or the server cannot verify it.
        String signature = CryptoUtils.sha1Sorted(randomId, GlobalConfig.apiKey, timeStamp);

        // The fixed sdk_version value and the nonce seed the map; the remaining fields are added
        // one by one and sent as a form-encoded body.
        HashMap params = StringHelper.hashMapOf("sdk_version", "2.9.1.8", "nonce", randomId);
        params.put("timestamp", timeStamp);
        params.put("signature", signature);
        params.put("partner", GlobalConfig.appKey);
        // The access token comes from the init helper at call time, so an action posted before a
        // token exists is sent with whatever getToken returns.
        params.put("access_token", InitHelper.getInstance().getToken());
        params.put("group_id", String.valueOf(groupId));
        params.put("action", action);

        httpClient.params = params;
        // The raw callback is wrapped so the plain response is turned into the ObjectResponse the
        // caller expects; the call returns immediately.
        httpClient.postAsync(new PlainResponseCallback(callback));
    }

    /**
     * 类判断
     *
     * @param name 类名
     */
    public static boolean isClassPresent(String name) {
        // Null or empty names short-circuit to false without touching the class loader.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            // Class.forName also initialises the class when found; only ClassNotFoundException is
            // caught, so other linkage errors propagate.
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * 广告 SDK 初始化判断
     */
    public static boolean isAdSdkAvailable() {
        // 检查过程中出现异常时视为已初始化
        boolean available = true;
        try {
            // The three SDK variants are checked in a fixed order and the first one present
            // decides the result; the third variant has no init check and counts as available as
            // soon as its class exists.
            if (isClassPresent("com.bytedance.sdk.openadsdk.TTAdNative")) {
                return TTAdSdk.isInitSuccess();
            }

            if (isClassPresent("com.bykv.vk.openvk.TTVfNative")) {
                return TTVfSdk.isInitSuccess();
            }

            if (isClassPresent("com.ttshell.sdk.api.TTObNative")) {
                return true;
            }
            // Reached only when none of the three classes is present, so a missing SDK reports
            // false while an exception during a check keeps the default true.
            available = false;
        } catch (Exception ignored) {
        }

        return available;
    }

    /**
     * 解析初始化信息与各频道广告位配置
     *
     * @param json 数据源
     */
    public static DynamicModel parseDynamicModel(JSONObject json) {
        // Null input gives a null model, which parseMapResponse uses to drop an entry.
        if (json == null) {
            return null;
        }
        DynamicModel model = new DynamicModel();
        // Fields are read from three nested sections, init for app credentials, feed for news and
        // outer-list slot ids, and small_video for draw, card, grid and staggered-grid slot ids.
        JSONObject init = SolveVikUtils.getJSONObject(json, "init");
        model.initAppId = SolveVikUtils.getString(init, "app_id");
        model.initSiteId = SolveVikUtils.getString(init, "site_id");
        model.initPartner = SolveVikUtils.getString(init, "partner");
        model.initSecureKey = SolveVikUtils.getString(init, "secure_key");
        JSONObject feed = SolveVikUtils.getJSONObject(json, "feed");
        model.feedCodeId = SolveVikUtils.getString(feed, "news_list_ad_code_id");
        model.feedRelatedCodeId = SolveVikUtils.getString(feed, "related_ad_code_id");
        model.feedDrawCodeId = SolveVikUtils.getString(feed, "news_draw_ad_code_id");
        model.feedDrawNativeCodeId = SolveVikUtils.getString(feed, "news_draw_native_ad_code_id");
        model.feedTextFirstCodeId = SolveVikUtils.getString(feed, "news_first_ad_code_id");
        model.feedTextSecondCodeId = SolveVikUtils.getString(feed, "news_second_ad_code_id");
        model.feedVideoFirstCodeId = SolveVikUtils.getString(feed, "video_first_ad_code_id");
        model.feedVideoSecondCodeId = SolveVikUtils.getString(feed, "video_second_ad_code_id");
        model.newsOuterListAdCodeId = SolveVikUtils.getString(feed, "news_outer_list_ad_code_id");
        model.newsOuterFirstAdCodeId = SolveVikUtils.getString(feed, "news_outer_first_ad_code_id");
        model.newsOuterSecondAdCodeId = SolveVikUtils.getString(feed, "news_outer_second_ad_code_id");
        model.outerVideoSecondAdCodeId = SolveVikUtils.getString(feed, "outer_video_second_ad_code_id");
        model.outerRelatedAdCodeId = SolveVikUtils.getString(feed, "outer_related_ad_code_id");
        model.newsOuterDrawAdCodeId = SolveVikUtils.getString(feed, "news_outer_draw_ad_code_id");
        model.newsOuterDrawNativeAdCodeId = SolveVikUtils.getString(feed, "news_outer_draw_native_ad_code_id");
        JSONObject smallVideo = SolveVikUtils.getJSONObject(json, "small_video");
        model.smallDrawCodeId = SolveVikUtils.getString(smallVideo, "draw_ad_code_id");
        model.smallDrawNativeCodeId = SolveVikUtils.getString(smallVideo, "draw_native_ad_code_id");
        model.smallDrawInterstitialCodeId = SolveVikUtils.getString(smallVideo, "interstitial_ad_code_id");
        model.smallDrawNoteCodeId = SolveVikUtils.getString(smallVideo, "interstitial_note_ad_code_id");
        model.smallCardCodeId = SolveVikUtils.getString(smallVideo, "video_card_ad_code_id");
        model.smallCardDrawCodeId = SolveVikUtils.getString(smallVideo, "video_card_draw_ad_code_id");
        model.smallCardDrawNativeCodeId = SolveVikUtils.getString(smallVideo, "video_card_draw_native_ad_code_id");
        model.smallGridCodeId = SolveVikUtils.getString(smallVideo, "grid_ad_code_id");
        model.smallGridDrawCodeId = SolveVikUtils.getString(smallVideo, "grid_draw_ad_code_id");
        model.smallGridDrawNativeCodeId = SolveVikUtils.getString(smallVideo, "grid_draw_native_ad_code_id");
        model.smallStaggeredGridCodeId = SolveVikUtils.getString(smallVideo, "staggered_grid_ad_code_id");
        model.smallStaggeredGridDrawCodeId = SolveVikUtils.getString(smallVideo, "staggered_grid_draw_ad_code_id");
        model.smallStaggeredGridDrawNativeCodeId = SolveVikUtils.getString(smallVideo, "staggered_grid_draw_native_ad_code_id");
        return model;
    }

    /**
     * 解析 MapResponse
     *
     * @param json 数据源
     */
    public static MapResponse parseMapResponse(JSONObject json) {
        MapResponse mapResponse = new MapResponse();

        // Base fields are parsed from the whole object first, then the data section is handled
        // separately.
        mapResponse.parseJson(json);

        JSONObject data = SolveVikUtils.getJSONObject(json, "data");
        // The raw data object is kept on the response even when it is null, so callers can tell an
        // absent data section from an empty map.
        mapResponse.data = data;
        if (data == null) {
            return mapResponse;
        }

        // Each key of data is treated as a channel name whose value is an ad-slot config; entries
        // with an empty key or a null parse result are skipped, and a repeated key overwrites the
        // earlier model in the map.
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject itemJson = SolveVikUtils.getJSONObject(data, key);
            DynamicModel item = parseDynamicModel(itemJson);
            if (!TextUtils.isEmpty(key) && item != null) {
                mapResponse.itemMap.put(key, item);
            }
        }

        return mapResponse;
    }

    /**
     * 获取广告视频地址
     *
     * @param ad 信息流视频广告
     */
    public static String getVideoUrl(TTDrawFeedAd ad) {
        // getCustomVideo is called twice, once for the null check and once for the URL, so it
        // returns null both for a null ad and for an ad without custom video.
        if (ad != null && ad.getCustomVideo() != null) {
            return ad.getCustomVideo().getVideoUrl();
        }
        return null;
    }

    /**
     * 视频预加载
     *
     * @param ad 信息流视频广告
     */
    public static void preloadVideo(TTDrawFeedAd ad) {
        String videoUrl = getVideoUrl(ad);
        // Ads without a video URL are skipped, which also covers a null ad.
        if (TextUtils.isEmpty(videoUrl))
            return;

        // The MD5 hex of the URL is the cache key, so the same video URL always maps to the same
        // preload entry.
        String key = CryptoUtils.md5Hex(videoUrl);
        DPVodManager.preload(key, null, videoUrl, 819200L);
    }

    public static ObjectResponse parseObjectResponse(JSONObject json) {
        ObjectResponse objectResponse = new ObjectResponse();
        // Only ret, msg and req_id are stored on the response; the three reads below do not change
        // the result.
        objectResponse.setRet(SolveVikUtils.getInt3(json, "ret"));
        objectResponse.msg = SolveVikUtils.getString(json, "msg");
        objectResponse.reqId = SolveVikUtils.getString(json, "req_id");

        SolveVikUtils.getString(json, "action_exist");
        SolveVikUtils.getInt3(json, "digg_count");
        SolveVikUtils.getInt3(json, "bury_count");

        return objectResponse;
    }

    public static TextResponse parseTextResponse(JSONObject json) {
        TextResponse result = null;
        // A null input gives a null result rather than an empty response, so callers must check
        // before reading the token.
        if (json != null) {
            result = new TextResponse();
            result.setRet(SolveVikUtils.getInt3(json, "ret"));
            result.msg = SolveVikUtils.getString(json, "msg");
            result.reqId = SolveVikUtils.getString(json, "req_id");
            JSONObject jsonData = SolveVikUtils.getJSONObject(json, "data");
            String accessToken = SolveVikUtils.getString(jsonData, "access_token");
            long expiresIn = SolveVikUtils.getLong(jsonData, "expires_in");
            String userId = SolveVikUtils.getString(jsonData, "user_id");
            int userType = SolveVikUtils.getInt3(jsonData, "user_type");
            // Token fields are read from the nested data object and bundled into one TokenInfo, in
            // the order token, expiry, user id, user type.
            result.data = new TokenInfo(accessToken, expiresIn, userId, userType);
        }

        return result;
    }

    /**
     * 实例化对象并设置用户自定义信息
     */
    public static AdSlot.Builder createAdSlotBuilder() {
        AdSlot.Builder builder = new AdSlot.Builder();

        // User data is only passed on when the ad SDK version check passes and a non-empty JSON
        // string is configured.
        if (isSdkVersionSupported() && !TextUtils.isEmpty(ConfigManager.getInstance().setting.userData)) {
            //用户自定义数据json 透传给广告sdk
            String jsonString = ConfigManager.getInstance().setting.userData;
            try {
                // The setter is found and called by reflection, and any failure is swallowed, so
                // on an SDK build whose Builder lacks setUserData the builder is returned without
                // user data.
                ReflectHelper helper = ReflectHelper.forName(builder.getClass().getName());
                helper.method("setUserData", String.class);
                helper.invoke(builder, jsonString);
            } catch (Throwable e) {
            }

        }
        return builder;
    }

    /**
     * Requires the TTAdNative class and a reported version at or above the threshold.
     */
    public static boolean isSdkVersionSupported() {
        return isClassPresent("com.bytedance.sdk.openadsdk.TTAdNative") &&
                "3.6.0.0".compareTo(TTAdSdk.getAdManager().getSDKVersion()) <= 0;
    }

    /**
     * Returns a copy of the ad's media extra info with every key prefixed, or null for a null ad,
     * an unsupported ad type, a missing map or an error while copying.
     */
    public static Map<String, Object> getMediaExtraInfo(Object ad) {
        if (ad == null) {
            return null;
        }

        Map<String, Object> mediaExtraInfo = null;
        if (ad instanceof TTNativeExpressAd) {
            mediaExtraInfo = ((TTNativeExpressAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTNativeAd) {
            mediaExtraInfo = ((TTNativeAd) ad).getMediaExtraInfo();
        } else if (ad instanceof TTRewardVideoAd) {
            mediaExtraInfo = ((TTRewardVideoAd) ad).getMediaExtraInfo();
        }

        if (mediaExtraInfo != null) {
            Map<String, Object> result = new HashMap<>();
            try {
                for (Map.Entry<String, Object> entry : mediaExtraInfo.entrySet()) {
                    // Prefixing keeps these entries apart when merged into other params; for
                    // example request_id becomes open_ad_request_id.
                    String key = "open_ad_" + entry.getKey();
                    result.put(key, entry.getValue());
                }

                return result;
            } catch (Throwable e) {
            }
        }

        return null;
    }

    /**
     * 获取错误码的描述
     *
     * @param code 错误码
     */
    public static String getErrorMessage(int code) {
        // Maps the SDK's numeric result codes to user-facing Chinese messages; 0 is success, and
        // any code not listed gets the unknown-error text.
        switch (code) {
            case -1:
                return "网络异常";
            case -4:
                return "网络不可用";
            case 999:
                return "服务器错误";
            case -2:
                return "数据解析异常";
            case -3:
                return "数据返回为空";
            case 22:
                return "缺少必要参数";
            case 1:
                return "access_token验证失败";
            case 26:
                return "请求频繁";
            case 8000:
                return "内容定制频道异常";
            case 0:
                return "成功";
            default:
                return "未知错误";
        }
    }

    /**
     * 获取调试网址（需要反射），未设置时返回默认地址
     */
    public static String getDebugHost() {
        String host = null;
        try {
            // Reads the static sHost field of the debug tools class; if that class or field is
            // absent, the exception leaves host null.
            ReflectHelper helper = ReflectHelper.forName("com.bytedance.sdk.dp.DPDebugTools");
            helper.getField("sHost");
            host = (String) helper.getValue();
        } catch (Throwable e) {
        }

        // A null or empty debug host falls back to the fixed default host below.
        if (host != null && host.length() > 0) {
            return host;
        }

        return "https://mercury-sdk.snssdk.com";
    }

    /**
     * True if any of the three ad SDK variants is on the classpath; the checks short-circuit in
     * the order listed.
     */
    public static boolean isAnySdkPresent() {
        return isClassPresent("com.bytedance.sdk.openadsdk.TTAdNative")
                || isClassPresent("com.ttshell.sdk.api.TTObNative")
                || isClassPresent("com.bykv.vk.openvk.TTVfNative");
    }

    /**
     * Custom video is enabled only when the ad has a non-empty video URL and the config allows
     * auto start.
     */
    public static boolean isCustomVideoEnabled(TTDrawFeedAd ad) {
        String videoUrl = getVideoUrl(ad);
        if (TextUtils.isEmpty(videoUrl)) {
            return false;
        }

        return ConfigManager.getInstance().isAutoStart();
    }

    /**
     * Adds a startTime query parameter holding the current epoch milliseconds unless the URL
     * already contains one.
     */
    public static String appendStartTime(String adUrl) {
        Uri uri = Uri.parse(adUrl);
        String url = uri.toString();
        // The test is a plain substring match on the whole URL, so any occurrence of "startTime="
        // counts as already present.
        if (!url.contains("startTime=")) {
            uri = uri.buildUpon().appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis())).build();
        }

        return uri.toString();
    }

    /**
     * Prefers the TTVf variant over TTAdNative when both are present; returns an empty string when
     * neither is found and null if reading the version throws.
     */
    public static String getSdkVersion() {
        String sdkVersion = null;

        try {
            if (isClassPresent("com.bykv.vk.openvk.TTVfNative")) {
                sdkVersion = TTVfSdk.getVfManager().getSDKVersion();
            } else if (isClassPresent("com.bytedance.sdk.openadsdk.TTAdNative")) {
                sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
            } else {
                sdkVersion = "";
            }
        } catch (Throwable e) {
        }

        return sdkVersion;
    }

    /**
     * Sends the start event for a group request with only the category and network access, to be
     * paired with the success or failure event carrying the same keys.
     */
    public static void reportGroupRequest(RequestConfig config, Map<String, Object> commonParams) {
        if (config == null) {
            return;
        }

        EventReporter event = new EventReporter(config.responseKey, "group_request", config.requestKey, commonParams);

        event.putString("category", config.responseKey);
        String ac = SdkContext.getNetworkAccess(SolveVikUtils.appContext);
        event.putString("ac", ac);
        event.send();
    }
}
