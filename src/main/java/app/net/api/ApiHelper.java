/*
 * Static helpers for the feed network layer build request URLs, report request lifecycle events,
 * turn JSON replies into response objects, send a signed item action and map result codes to
 * messages. The three report methods share one shape: each starts an EventBuilder with the
 * request's tag and value plus the caller's extras, adds the category and network type, adds
 * fields for its stage, and sends it. The parse methods read every field through the
 * CleanResultModel helpers, and parseFeedData reuses parseAdConfig for each slot under "data".
 * sendItemAction fills a form request with a nonce, timestamp and signature and hands the reply to
 * a callback.
 */
package app.net.api;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.by.y_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.sdk.feed.core.net.request.ActionResponseCallback;
import feed.response.AdRequest;
import app.sdk.feed.core.net.util.AdCommonParams;
import app.sdk.feed.core.net.util.RequestSigner;
import app.sdk.feed.core.net.response.AuthResponse;
import app.sdk.feed.core.net.response.FeedData;
import app.sdk.feed.core.net.response.ActionResponse;
import app.sdk.feed.core.net.response.ResponseBase;
import app.sdk.feed.core.net.event.EventBuilder;
import app.sdk.feed.core.net.manager.AccountManager;
import app.sdk.feed.core.net.manager.ApiKeys;
import app.sdk.feed.core.net.manager.Container;
import app.sdk.feed.core.net.model.AccessToken;
import app.sdk.feed.core.net.model.AdConfig;
import app.sdk.feed.core.net.model.AdItem;
import app.sdk.feed.core.net.live.config.LiveFlags;
import app.common.base.json.CleanResultModel;
import app.sdk.feed.core.net.http.HttpRequest;
import app.util.ByteDecoderUtil;

import org.json.JSONObject;

public class ApiHelper {
    /**
     * Adds the current time in milliseconds as a startTime query parameter unless the URL text
     * already contains "startTime=", so calling it twice leaves a single value. The check is a
     * plain substring match over the whole URL, so text such as "xstartTime=" anywhere in it also
     * counts as present.
     */
    public static String appendStartTime(String url) {
        Uri uri = Uri.parse(url);
        if (uri.toString().contains("startTime=")) {
            return uri.toString();
        }
        Uri startUri = uri.buildUpon().appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis())).build();
        return startUri.toString();
    }

    /**
     * Reports a successful feed request with item counts. When the response's adMode is 1, each
     * item is sorted by isAd: three items with one ad give size 2 and ad_size 1. For any other
     * mode, size is the whole list length and ad_size stays 0. A null request sends nothing, while
     * the response must be non-null because its ad info and items are read without checks.
     */
    public static void reportGroupRequestSuccess(AdRequest request, long costTime, String reqId, ResponseBase response, Map<String, Object> extraParams) {
        if (request == null) return;
        int adMode = response.getAdInfo().adMode;
        int size;
        int adSize;
        if (adMode == 1) {
            size = 0;
            adSize = 0;
            if (!response.getItems().isEmpty()) {
                for (AdItem item : response.getItems()) {
                    if (item.isAd()) {
                        adSize++;
                    } else {
                        size++;
                    }
                }
            }
        } else {
            size = response.getItems().size();
            adSize = 0;
        }

        // A null refreshType marks the first load. is_refresh below is 1 only when refreshType is
        // set and is not "loadmore", so first loads and load-more pages both report 0.
        boolean isFirst = request.refreshType == null;
        // is_live is 1 only when the live flag is on and the tag is one of these two categories.
        boolean hasLive = LiveFlags.isEnabled() && ("hotsoon_video_detail_draw".equals(request.tag) || "saas_live_square_sati".equals(request.tag));
        EventBuilder event = new EventBuilder(request.tag, "group_request_success", request.value, extraParams);
        event.putString("category", request.tag);
        event.putString("ac", AdCommonParams.getNetworkType(AdCommonParams.AC_KEY));
        event.putLong("cost_time", costTime);
        event.putString("req_id", reqId);
        event.putInt("size", size);
        event.putInt("ad_size", adSize);
        event.putInt("ad_mode", adMode);
        event.putInt("is_refresh", !isFirst && !"loadmore".equals(request.refreshType) ? 1 : 0);
        event.putInt("is_live", hasLive ? 1 : 0);
        event.send();
    }

    /**
     * Reports that a feed request has started, carrying only the category and network type beyond
     * the builder's own fields; a null request sends nothing.
     */
    public static void reportGroupRequest(AdRequest request, Map<String, Object> extraParams)
    {
        if (request == null) return;
        EventBuilder event = new EventBuilder(request.tag, "group_request", request.value, extraParams);
        event.putString("category", request.tag);
        event.putString("ac", AdCommonParams.getNetworkType(AdCommonParams.AC_KEY));
        event.send();
    }

    /**
     * Reports a failed feed request with its cost, request id, error code and message. When a
     * throwable is given, its full stack trace is rendered as text into err_extra. Any error while
     * rendering is swallowed, so the event still goes out with err_extra left null.
     */
    public static void reportGroupRequestFail(AdRequest request, long costTime, String reqId, int errCode, String errMsg, Throwable t, Map<String, Object> extraParams) {
        if (request == null) return;
        String errExtra = null;
        if (t != null) {
            try {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));
                errExtra = sw.toString();
            } catch (Throwable ignored) {}
        }
        EventBuilder event = new EventBuilder(request.tag, "group_request_fail", request.value, extraParams);
        event.putString("category", request.tag);
        event.putString("ac", AdCommonParams.getNetworkType(AdCommonParams.AC_KEY));
        event.putLong("cost_time", costTime);
        event.putString("req_id", reqId);
        event.putInt("err_code", errCode);
        event.putString("err_msg", errMsg);
        event.putString("err_extra", errExtra);
        event.send();
    }

    /**
     * Builds an AuthResponse from the top-level ret, msg and req_id and from the token fields
     * nested under "data". A null object gives null. A non-null object always yields a token,
     * built from whatever the helpers return for each field, even when "data" is absent.
     */
    public static AuthResponse parseAuthResponse(JSONObject jsonObject) {
        if (jsonObject == null) return null;

        AuthResponse authResponse = new AuthResponse();
        authResponse.setRet(CleanResultModel.optInt(jsonObject, "ret"));
        authResponse.msg = CleanResultModel.optString(jsonObject, "msg");
        authResponse.reqId = CleanResultModel.optString(jsonObject, "req_id");
        JSONObject dataObject = CleanResultModel.optJSONObject(jsonObject, "data");
        String accessToken = CleanResultModel.optString(dataObject, "access_token");
        long expiresIn = CleanResultModel.optLong(dataObject, "expires_in");
        String userId = CleanResultModel.optString(dataObject, "user_id");
        int userType = CleanResultModel.optInt(dataObject, "user_type");
        authResponse.token = new AccessToken(accessToken, expiresIn, userId, userType);
        return authResponse;
    }

    /**
     * Copies the top-level ret, msg and req_id into a new ActionResponse, which is what the method
     * returns.
     */
    public static ActionResponse parseActionResponse(JSONObject jsonObject) {
        ActionResponse response = new ActionResponse();
        response.setRet(CleanResultModel.optInt(jsonObject, "ret"));
        response.msg = CleanResultModel.optString(jsonObject, "msg");
        response.reqId = CleanResultModel.optString(jsonObject, "req_id");
        String actionExist = CleanResultModel.optString(jsonObject, "action_exist");
        int diggCount = CleanResultModel.optInt(jsonObject, "digg_count");
        int buryCount = CleanResultModel.optInt(jsonObject, "bury_count");
        return response;
    }

    /**
     * Maps one slot's config object onto AdConfig from three nested groups. "init" holds the app
     * identity and keys, "feed" holds the news and outer-placement ad code ids, and "small_video"
     * holds the draw, interstitial, card and grid ad code ids. Only a null argument returns null;
     * when a group is absent, its fields get whatever the helpers return for it.
     */
    public static AdConfig parseAdConfig(JSONObject jsonObject) {
        if (jsonObject == null) return null;

        AdConfig adConfig = new AdConfig();
        JSONObject initJson = CleanResultModel.optJSONObject(jsonObject, "init");
        adConfig.appId = CleanResultModel.optString(initJson, "app_id");
        adConfig.siteId = CleanResultModel.optString(initJson, "site_id");
        adConfig.partner = CleanResultModel.optString(initJson, "partner");
        adConfig.secureKey = CleanResultModel.optString(initJson, "secure_key");

        JSONObject feedJson = CleanResultModel.optJSONObject(jsonObject, "feed");
        adConfig.newsListAdCodeId = CleanResultModel.optString(feedJson, "news_list_ad_code_id");
        adConfig.relatedAdCodeId = CleanResultModel.optString(feedJson, "related_ad_code_id");
        adConfig.newsDrawAdCodeId = CleanResultModel.optString(feedJson, "news_draw_ad_code_id");
        adConfig.newsDrawNativeAdCodeId = CleanResultModel.optString(feedJson, "news_draw_native_ad_code_id");
        adConfig.newsFirstAdCodeId = CleanResultModel.optString(feedJson, "news_first_ad_code_id");
        adConfig.newsSecondAdCodeId = CleanResultModel.optString(feedJson, "news_second_ad_code_id");
        adConfig.videoFirstAdCodeId = CleanResultModel.optString(feedJson, "video_first_ad_code_id");
        adConfig.videoSecondAdCodeId = CleanResultModel.optString(feedJson, "video_second_ad_code_id");
        adConfig.newsOuterListAdCodeId = CleanResultModel.optString(feedJson, "news_outer_list_ad_code_id");
        adConfig.newsOuterFirstAdCodeId = CleanResultModel.optString(feedJson, "news_outer_first_ad_code_id");
        adConfig.newsOuterSecondAdCodeId = CleanResultModel.optString(feedJson, "news_outer_second_ad_code_id");
        adConfig.outerVideoSecondAdCodeId = CleanResultModel.optString(feedJson, "outer_video_second_ad_code_id");
        adConfig.outerRelatedAdCodeId = CleanResultModel.optString(feedJson, "outer_related_ad_code_id");
        adConfig.newsOuterDrawAdCodeId = CleanResultModel.optString(feedJson, "news_outer_draw_ad_code_id");
        adConfig.newsOuterDrawNativeAdCodeId = CleanResultModel.optString(feedJson, "news_outer_draw_native_ad_code_id");

        JSONObject smallVideoJson = CleanResultModel.optJSONObject(jsonObject, "small_video");
        adConfig.drawAdCodeId = CleanResultModel.optString(smallVideoJson, "draw_ad_code_id");
        adConfig.drawNativeAdCodeId = CleanResultModel.optString(smallVideoJson, "draw_native_ad_code_id");
        adConfig.interstitialAdCodeId = CleanResultModel.optString(smallVideoJson, "interstitial_ad_code_id");
        adConfig.interstitialNoteAdCodeId = CleanResultModel.optString(smallVideoJson, "interstitial_note_ad_code_id");
        adConfig.videoCardAdCodeId = CleanResultModel.optString(smallVideoJson, "video_card_ad_code_id");
        adConfig.videoCardDrawAdCodeId = CleanResultModel.optString(smallVideoJson, "video_card_draw_ad_code_id");
        adConfig.videoCardDrawNativeAdCodeId = CleanResultModel.optString(smallVideoJson, "video_card_draw_native_ad_code_id");
        adConfig.gridAdCodeId = CleanResultModel.optString(smallVideoJson, "grid_ad_code_id");
        adConfig.gridDrawAdCodeId = CleanResultModel.optString(smallVideoJson, "grid_draw_ad_code_id");
        adConfig.gridDrawNativeAdCodeId = CleanResultModel.optString(smallVideoJson, "grid_draw_native_ad_code_id");
        adConfig.staggeredGridAdCodeId = CleanResultModel.optString(smallVideoJson, "staggered_grid_ad_code_id");
        adConfig.staggeredGridDrawAdCodeId = CleanResultModel.optString(smallVideoJson, "staggered_grid_draw_ad_code_id");
        adConfig.staggeredGridDrawNativeAdCodeId = CleanResultModel.optString(smallVideoJson, "staggered_grid_draw_native_ad_code_id");
        return adConfig;
    }

    /**
     * Parses the shared base fields first, keeps the raw "data" object on the result, then treats
     * each key of "data" as a slot id and parses its value with parseAdConfig. A slot is added to
     * ads only when its id is non-empty and its config is non-null. For example, data
     * {"a":{...},"":{...}} adds only "a".
     */
    public static FeedData parseFeedData(JSONObject jsonObject) {
        FeedData result = new FeedData();
        result.parseBase(jsonObject);

        JSONObject json = CleanResultModel.optJSONObject(jsonObject, "data");
        result.data = json;
        if (json != null) {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String slotId = iterator.next();
                JSONObject adJson = CleanResultModel.optJSONObject(json, slotId);
                AdConfig adConfig = parseAdConfig(adJson);

                if (!TextUtils.isEmpty(slotId) && adConfig != null) {
                    result.ads.put(slotId, adConfig);
                }
            }
        }
        return result;
    }

    /**
     * Posts a form-encoded action for one item and routes the reply through ActionResponseCallback
     * to the caller's callback. The group_id parameter sent is itemId converted to a string.
     */
    public static void sendItemAction(String groupId, String action, long itemId, final Callback2<ActionResponse> callback) {
        HttpRequest request = new HttpRequest();
        request.url = ByteDecoderUtil.buildUrl(new StringBuilder(), "/data/stream/item_action/v1/");
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", RequestSigner.createSalt());

        // The signature is computed from this nonce, the shared secret and this timestamp, so the
        // nonce and timestamp placed in the parameters must be these same values. Generating
        // either one again after signing would make them disagree with the signature.
        String nonce = RequestSigner.createNonce();
        String timestamp = ByteDecoderUtil.getTimestamp(Container.TIME_KEY, 1000L);
        String signature = RequestSigner.sign(nonce, ApiKeys.SECRET_KEY, timestamp);
        HashMap params = ByteDecoderUtil.mapOf("sdk_version", "2.9.1.8", "nonce", nonce);
        params.put("timestamp", timestamp);
        params.put("signature", signature);
        params.put("partner", ApiKeys.PARTNER);
        // Sends whatever access token the account manager holds at this moment; no refresh happens
        // here.
        params.put("access_token", AccountManager.getInstance().getAccessToken());
        params.put("group_id", String.valueOf(itemId));
        params.put("action", action);
        request.params = params;
        request.execute(new ActionResponseCallback(callback));
    }

    /**
     * Translates a result code into a Chinese message. The negative codes name client-side
     * conditions: network failure, parse failure, empty reply and no network. Any code not listed
     * maps to the unknown-error text.
     */
    public static String errorMessage(int code) {
        switch (code) {
            case 0:
                return "成功";
            case 1:
                return "access_token验证失败";
            case 22:
                return "缺少必要参数";
            case 26:
                return "请求频繁";
            case -1:
                return "网络异常";
            case -2:
                return "数据解析异常";
            case -3:
                return "数据返回为空";
            case -4:
                return "网络不可用";
            case 8000:
                return "内容定制频道异常";
            case 999:
                return "服务器错误";
            default:
                return "未知错误";
        }
    }

    /**
     * Returns the API host, preferring an override read by reflection from a static field when it
     * holds a non-empty string. Any throwable from the lookup is swallowed, so the lookup can
     * never stop the caller from getting a host.
     */
    public static String getHost()
    {
        String host = null;
        // The debug tools class may override the host through its static field.
        try {
            y_2 reflector = y_2.o00OooO0("com.bytedance.sdk.dp.DPDebugTools");
            reflector.o0O0o0oO("sHost");
            host = (String) reflector.oooOOO0O();
        } catch (Throwable ignored) {}
        // A missing, null or empty override falls back to the fixed default host.
        if (host == null || host.length() <= 0) {
            host = "https://mercury-sdk.snssdk.com";
        }
        return host;
    }
}
