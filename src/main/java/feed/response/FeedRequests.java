/*
 * Builds the signed query parameters for a feed request and turns the JSON feed response into
 * AdItem models. buildRequestParams collects signing values, account and device identifiers,
 * screen size and request-specific flags into a flat string map. parseFeedResponse reads the
 * response envelope, then hands each element of the "data" array to parseFeedItem, which maps one
 * JSON object onto an AdItem and its nested models and recurses into any nested "data" array. The
 * only state shared across calls is the device identifier cache in HistoryTab, which the parameter
 * builder fills in lazily.
 */
package feed.response;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.util.ByteDecoderUtil;
import app.common.base.json.JsonUtils;
import app.sdk.content.video.core.config.AccountManager;
import app.sdk.content.video.core.config.ApiKeys;
import app.sdk.content.video.core.config.SignConfig;
import app.sdk.content.video.core.device.AdCommonParams;
import app.sdk.content.video.core.device.AppInfo;
import app.sdk.content.video.core.device.HistoryTab;
import app.sdk.content.video.core.device.RequestSigner;
import app.sdk.content.video.core.device.ScreenUtil;
import app.sdk.content.video.core.model.AdItem;
import app.sdk.content.video.core.model.CoverImage;
import app.sdk.content.video.core.model.FilterWord;
import app.sdk.content.video.core.model.LotteryDialogBinding;
import app.sdk.content.video.core.model.MusicInfo;
import app.sdk.content.video.core.model.Ring;
import app.sdk.content.video.core.model.UserInfo;
import app.sdk.content.video.core.model.VideoDetail;
import app.sdk.content.video.core.model.VideoModel;
import app.sdk.content.video.core.response.ResponseBase;
import app.sdk.content.video.core.settings.BaseUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedRequests {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());

   /**
    * Passes false for isFeedList, so the returned response never keeps rawItems.
    */
   public static ResponseBase parseFeed(JSONObject jsonObject) {
      return parseFeedResponse(false, jsonObject);
   }

   /**
    * parseBase runs first so that responseBase.requestId is already set when each parsed item
    * copies it; hasMore defaults to true when the key is absent, and a missing "data" array yields
    * an empty, non-null item list.
    */
   public static ResponseBase parseFeedResponse(boolean isFeedList, JSONObject jsonObject) {
      ResponseBase responseBase = new ResponseBase();
      responseBase.parseBase(jsonObject);
      responseBase.hasMore = JsonUtils.optBoolean(jsonObject, "has_more", true);
      responseBase.items = new ArrayList<AdItem>();
      JSONArray jSONArray = JsonUtils.optArray(jsonObject, "data");
      // Only feed-list callers keep the unparsed array alongside the parsed items.
      if (isFeedList) {
         responseBase.rawItems = jSONArray;
      }
      if (jSONArray != null) {
         for (int i = 0; i < jSONArray.length(); i++) {
            AdItem item = parseFeedItem(jSONArray.optJSONObject(i));
            // Only top-level items receive the request id; sub-items built by the recursion in
            // parseFeedItem keep whatever AdItem defaults to.
            item.requestId = responseBase.requestId;
            responseBase.getItems().add(item);
         }
      }
      return responseBase;
   }

   /**
    * Returns a new map on each call; every value is a String, with numbers and booleans converted
    * ("1"/"0" for flags), and optional keys are added only when the request carries a non-empty or
    * positive value for them.
    */
   public static Map<String, String> buildRequestParams(AdRequest request, int scene, Map<String, Object> extraInfo) {
      Map<String, String> map = new HashMap<>();
      String uuid = HistoryTab.getUuid();
      String nonce = RequestSigner.generateNonce();
      // The same timestamp string is both signed and sent, so the server can recompute the
      // signature from the transmitted nonce and timestamp.
      String timestamp = ByteDecoderUtil.getSetting(SignConfig.timeKey, 1000L);
      // The signature covers the nonce, the shared secret and the timestamp, so nonce and
      // timestamp must be generated before this call and sent unchanged.
      String sign = RequestSigner.sign(nonce, ApiKeys.secret, timestamp);
      String accessToken = AccountManager.getInstance().getAccessToken();
      map.put("need_video_model", "1");
      map.put("sdk_version", "2.9.1.8");
      map.put("vod_version", JsonUtils.getVodVersion());
      map.put("signature", sign);
      map.put("timestamp", timestamp);
      map.put("nonce", nonce);
      map.put("partner", ApiKeys.partner);
      map.put("access_token", accessToken);
      map.put("category", request.category);
      String imei;
      // Without phone-state access the host supplies the IMEI; otherwise it is read once and cached
      if (!ApiKeys.getInstance().isCanUsePhoneState()) {
         imei = ApiKeys.getInstance().getImei();
      } else {
         // The identifiers are cached in static HistoryTab fields, so TelephonyManager is only
         // queried while deviceId is still empty; any Throwable, such as a denied permission, is
         // swallowed and leaves deviceId unchanged, so imei can end up empty or null.
         if (TextUtils.isEmpty(HistoryTab.deviceId)) {
            try {
               TelephonyManager telephonyManager = (TelephonyManager) AdCommonParams.context.getSystemService("phone");
               if (telephonyManager != null) {
                  HistoryTab.deviceId = telephonyManager.getDeviceId();
                  // The subscriber id is cached together with the device id.
                  HistoryTab.subscriberId = telephonyManager.getSubscriberId();
               }
            } catch (Throwable ignored) {
            }
         }
         imei = HistoryTab.deviceId;
      }
      map.put("imei", imei);
      map.put("dt", HistoryTab.getDt());
      map.put("os_api", Build.VERSION.SDK_INT + "");
      map.put("ac", AdCommonParams.getAppChannel(AdCommonParams.context));
      map.put("uuid", uuid);
      map.put("oaid", HistoryTab.getOaid());
      map.put("openudid", HistoryTab.getOpenUdid());
      map.put("imsi", HistoryTab.getImsi());
      map.put("type", HistoryTab.getNetworkType(AdCommonParams.context) + "");
      map.put("os", "Android");
      map.put("os_version", HistoryTab.getOsVersion());
      map.put("device_brand", HistoryTab.getDeviceBrand());
      map.put("clientVersion", AppInfo.getClientVersion());
      map.put("urge_stay", request.urgeStay);
      // Width and height are read after ScreenUtil.init and formatted as "width*height", for
      // example a 1080 by 2340 screen gives "1080*2340".
      java.util.Locale locale = java.util.Locale.getDefault();
      ScreenUtil.init(AdCommonParams.context);
      int i = ScreenUtil.screenWidth;
      ScreenUtil.init(AdCommonParams.context);
      map.put("resolution", String.format(locale, "%d*%d", Integer.valueOf(i), ScreenUtil.screenHeight));
      map.put("allow_stick", "1");
      if (!TextUtils.isEmpty(request.scene)) {
         map.put("scene", request.scene);
      }
      if (!TextUtils.isEmpty(request.groupIds)) {
         map.put("group_ids", request.groupIds);
      }
      map.put("is_teenager", ApiKeys.getInstance().isTeenagerMode() ? "1" : "0");
      // str is reused: it holds "1" for the preload flags and is later switched to "0" only when
      // the request is not a cache update.
      String str = "1";
      if (request.isPreload) {
         map.put("is_preload", str);
         map.put("custom_count", str);
      }
      if (!TextUtils.isEmpty(request.requestType)) {
         map.put("request_type", request.requestType);
      }
      if (!TextUtils.isEmpty(request.unionAdReq)) {
         map.put("union_ad_req", request.unionAdReq);
      }
      if (!TextUtils.isEmpty(request.interstitialAdReq)) {
         map.put("interstitial_ad_req", request.interstitialAdReq);
      }
      if (!TextUtils.isEmpty(request.postItInterstitialAdReq)) {
         map.put("post_it_interstitial_ad_req", request.postItInterstitialAdReq);
      }
      if (!TextUtils.isEmpty(request.preGids)) {
         map.put("pre_gids", request.preGids);
      }
      if (!TextUtils.isEmpty(request.skipAdUnion)) {
         map.put("skip_ad_union", request.skipAdUnion);
      }
      // For example isCacheUpdate true sends is_cache_update "1", false sends "0"; the key is
      // always present.
      if (!request.isCacheUpdate) {
         str = "0";
      }
      map.put("is_cache_update", str);
      int featureType = request.featureType;
      // Live-content filter for the draw detail and live square channels
      if (featureType != 1 && ("hotsoon_video_detail_draw".equals(request.category) || "saas_live_square_sati".equals(request.category))) {
         // Trace: category saas_live_square_sati with featureType 3 still sends "webcastonly";
         // hotsoon_video_detail_draw sends "webcastonly" for type 2, "webcast" for type 3, and no
         // featureValues for any other type.
         if ("saas_live_square_sati".equals(request.category)) {
            map.put("featureValues", "webcastonly");
         } else if (featureType == 2) {
            map.put("featureValues", "webcastonly");
         } else if (featureType == 3) {
            map.put("featureValues", "webcast");
         }
      }
      // Only the scene 2 path reports a disabled personal recommendation; when the config allows
      // it, or for other scenes, the key is omitted.
      if (scene == 2 && BaseUtils.getInstance().config.personalRecommend == 0) {
         map.put("personalRec", String.valueOf(0));
      }
      // These puts run after the earlier ones, so "category" is replaced by "profile_short_video";
      // offset is one less than pageOffset, for example pageOffset 1 sends "0".
      if (request.isProfileVideo) {
         map.put("visited_uid", request.visitedUid);
         map.put("offset", String.valueOf(request.pageOffset - 1));
         map.put("direction", "0");
         map.put("category", "profile_short_video");
         map.put("format", "native");
      }
      // Paging state is sent only for scene 2, non-preload requests that carry pageInfo; preloads
      // and other scenes omit all four keys.
      if (scene == 2 && !request.isPreload && request.pageInfo != null) {
         map.put("page", request.pageInfo.page + "");
         map.put("refresh_request_id", request.pageInfo.refreshRequestId);
         map.put("displayed_data_count", request.pageInfo.displayedCount + "");
         map.put("last_ads_pos", request.pageInfo.lastAdsPos);
      }
      // Both dimensions must be positive before either is sent; the request values are converted
      // with ScreenUtil.toPx before being stringified.
      if (request.screenWidth > 0.0f && request.screenHeight > 0.0f) {
          map.put("screen_width", String.valueOf(ScreenUtil.toPx(request.screenWidth)));
          map.put("screen_height", String.valueOf(ScreenUtil.toPx(request.screenHeight)));
      }
      // article_level is sent only for the two chained and inner-push scenes.
      if ("video_text_chain".equals(request.scene) || "video_inner_push".equals(request.scene)) {
          map.put("article_level", String.valueOf(request.articleLevel));
      }
      // Profile requests never send is_outter; for others it is "1" only when extraInfo has
      // end_type "outside", and a null extraInfo gives "0".
      if (!request.isProfileVideo) {
         if (extraInfo != null && "outside".equals(extraInfo.get("end_type"))) {
             map.put("is_outter", String.valueOf(1));
         } else {
             map.put("is_outter", String.valueOf(0));
         }
      }
      // root_gid and its impression count are sent together, and only when rootGid is positive.
      if (request.rootGid > 0) {
          map.put("root_gid", String.valueOf(request.rootGid));
          map.put("impr_count_from_root_gid", String.valueOf(request.imprCountFromRootGid));
      }
      if (request.sessionRefreshId > 0) {
          map.put("session_refresh_id", String.valueOf(request.sessionRefreshId));
      }
      return map;
   }

   /**
    * Maps one feed JSON object onto a new AdItem and keeps the original JSON in rawData; each
    * nested object becomes null when its key is absent, and each list field stays null until its
    * first element is added, so callers must null-check rather than expect empty lists.
    */
   public static AdItem parseFeedItem(JSONObject json) {
      AdItem item = new AdItem();
      item.rawData = json;
      String s2 = JsonUtils.optString(json, "group_id");
      String s3 = JsonUtils.optString(json, "item_id");
      // Long.valueOf throws NumberFormatException for a non-numeric group_id, which propagates out
      // of this method and the response parser; item_id is guarded instead and falls back to the
      // group id when it cannot be parsed.
      item.groupId = Long.valueOf(s2);
      try {
         item.itemId = Long.valueOf(s3);
      } catch (Throwable unused) {
         item.itemId = item.groupId;
      }
      item.videoId = JsonUtils.optString(json, "video_id");
      item.groupSource = JsonUtils.optLong(json, "group_source");
      item.tag = JsonUtils.optString(json, "tag");
      item.title = JsonUtils.optString(json, "title");
      item.source = JsonUtils.optString(json, "source");
      item.articleUrl = JsonUtils.optString(json, "article_url");
      item.publishTime = JsonUtils.optTimestamp(json, "publish_time");
      item.behotTime = JsonUtils.optTimestamp(json, "behot_time");
      JsonUtils.optString(json, "abstract");
      JsonUtils.optString(json, "share_url");
      item.shareCount = JsonUtils.optLong(json, "share_count");
      item.hasVideo = JsonUtils.optFlag(json, "has_video");
      item.videoWatchCount = JsonUtils.optLong(json, "video_watch_count");
      item.videoDuration = JsonUtils.optLong(json, "video_duration");
      JsonUtils.optLong(json, "tip");
      item.label = JsonUtils.optString(json, "label");
      item.diggCount = JsonUtils.optLong(json, "digg_count");
      JsonUtils.optLong(json, "bury_count");
      item.commentCount = JsonUtils.optLong(json, "comment_count");
      item.commentUrl = JsonUtils.optString(json, "comment_url");
      item.coverMode = JsonUtils.optLong(json, "cover_mode");
      item.category = JsonUtils.optInt(json, "category", 0);
      item.categoryName = JsonUtils.optString(json, "category_name");
      item.firstFramePoster = JsonUtils.optString(json, "first_frame_poster");
      // The default of -1 keeps a missing cell_type distinct from an explicit 0.
      item.cellType = JsonUtils.optInt(json, "cell_type", - 1);
      item.isStick = JsonUtils.optBoolean(json, "is_stick", false);
      item.extra = JsonUtils.optString(json, "extra");
      item.searchSuggestWord = JsonUtils.optString(json, "search_suggest_word");
      item.searchUrl = JsonUtils.optString(json, "search_url");
      // Each element that is a non-empty JSON object becomes a CoverImage; empty objects and
      // non-object entries add nothing to coverImageList.
      CoverImage coverImageInfo = null;
      JSONArray coverImageArray = JsonUtils.optArray(json, "cover_image_list");
      if (coverImageArray != null) {
         int len = coverImageArray.length();
         for (int i = 0; i < len; i++) {
            // Reset on each pass so a skipped entry cannot append the previous iteration's image a
            // second time.
            coverImageInfo = null;
            JSONObject coverImageJson = coverImageArray.optJSONObject(i);
            CoverImage coverImage = null;
            if (coverImageJson != null) {
               if (coverImageJson.length() > 0) {
                  coverImage = new CoverImage();
                  coverImage.url = JsonUtils.optString(coverImageJson, "url");
                  coverImage.uri = JsonUtils.optString(coverImageJson, "uri");
                  coverImage.width = JsonUtils.optLong(coverImageJson, "width");
                  coverImage.height = JsonUtils.optLong(coverImageJson, "height");
                  JSONArray urlListArray = JsonUtils.optArray(coverImageJson, "url_list");
                  coverImageInfo = coverImage;
                  if (urlListArray != null) {
                     int urlCount = urlListArray.length();
                     int j = 0;
                     while (true) {
                        if (j >= urlCount) {
                           break;
                        }
                        // Each url_list entry is itself an object whose "url" is taken; entries
                        // with an empty url are dropped, so urlList stays null if none qualify.
                        String optString = JsonUtils.optString(urlListArray.optJSONObject(j), "url");
                        if (!TextUtils.isEmpty(optString)) {
                           if (coverImage.urlList == null) {
                              coverImage.urlList = new ArrayList<String>();
                           }
                           coverImage.urlList.add(optString);
                        }
                        j++;
                     }
                  }
               }
            }
            if (coverImageInfo != null) {
               if (item.coverImageList == null) {
                  item.coverImageList = new ArrayList<CoverImage>();
               }
               item.coverImageList.add(coverImageInfo);
            }
         }
      }
      // One FilterWord is appended for each element that is a JSON object; non-object elements add
      // nothing.
      JSONArray filterWordsArray = JsonUtils.optArray(json, "filter_words");
      if (filterWordsArray != null) {
         int len2 = filterWordsArray.length();
         for (int i = 0; i < len2; i++) {
            JSONObject jsonObject = filterWordsArray.optJSONObject(i);
            FilterWord filterWord = null;
            if (jsonObject != null) {
               filterWord = new FilterWord();
               JsonUtils.optString(jsonObject, "id");
               JsonUtils.optString(jsonObject, "name");
               JsonUtils.optFlag(jsonObject, "is_selected");
            }
            if (filterWord != null) {
               if (item.filterWords == null) {
                  item.filterWords = new ArrayList<FilterWord>();
               }
               item.filterWords.add(filterWord);
            }
         }
      }
      // UserInfo is built only when user_info is a JSON object; avatar, home page, name and user
      // id are copied.
      JSONObject user_info = JsonUtils.optObject(json, "user_info");
      UserInfo user_info_result = null;
      if (user_info == null) {
         user_info_result = null;
      } else {
         user_info_result = new UserInfo();
         user_info_result.avatarUrl = JsonUtils.optString(user_info, "avatar_url");
         JsonUtils.optString(user_info, "description");
         JsonUtils.optFlag(user_info, "follow");
         JsonUtils.optLong(user_info, "follower_count");
         user_info_result.homePage = JsonUtils.optString(user_info, "home_page");
         JsonUtils.optTimestamp(user_info, "media_id");
         user_info_result.name = JsonUtils.optString(user_info, "name");
         user_info_result.userId = JsonUtils.optString(user_info, "user_id");
         JsonUtils.optFlag(user_info, "user_verified");
      }
      item.userInfo = user_info_result;
      JSONObject videoDetailJson = JsonUtils.optObject(json, "video_detail");
      VideoDetail videoDetail;
      if (videoDetailJson == null) {
         videoDetail = null;
      } else {
         videoDetail = new VideoDetail();
         JsonUtils.optLong(videoDetailJson, "status");
         JsonUtils.optString(videoDetailJson, "video_id");
         videoDetail.posterUrl = JsonUtils.optString(videoDetailJson, "poster_url");
         // The duration is read as a double defaulting to 0.0 and narrowed to float, for example
         // 15.2 seconds becomes 15.2f.
         videoDetail.duration = Double.valueOf(JsonUtils.optDouble(videoDetailJson, "video_duration", 0.0)).floatValue();
         // Each video_list entry becomes one LotteryDialogBinding with the main URL and file hash,
         // appended in array order.
         JSONArray videoListArray = JsonUtils.optArray(videoDetailJson, "video_list");
         if (videoListArray != null) {
            int len = videoListArray.length();
            for (int i = 0; i < len; i++) {
               JSONObject videoJson = videoListArray.optJSONObject(i);
               LotteryDialogBinding videoUrl = new LotteryDialogBinding();
               videoUrl.mainUrl = JsonUtils.optString(videoJson, "main_url");
               JsonUtils.optString(videoJson, "backup_url_1");
               videoUrl.fileHash = JsonUtils.optString(videoJson, "file_hash");
               JsonUtils.optTimestamp(videoJson, "size");
               JsonUtils.optTimestamp(videoJson, "url_expire");
               JsonUtils.optString(videoJson, "definition");
               JsonUtils.optString(videoJson, "vtype");
               JsonUtils.optLong(videoJson, "bitrate");
               JsonUtils.optLong(videoJson, "vwidth");
               JsonUtils.optLong(videoJson, "vheight");
               if (videoDetail.videoList == null) {
                  videoDetail.videoList = new ArrayList<>();
               }
               videoDetail.videoList.add(videoUrl);
            }
         }
      }
      item.videoDetail = videoDetail;
      JSONObject videoModelJson = JsonUtils.optObject(json, "video_model");
      VideoModel videoModel;
      if (videoModelJson == null) {
         videoModel = null;
      } else {
         videoModel = new VideoModel();
         // The full video_model JSON is kept on the model next to the extracted video id and
         // duration.
         videoModel.rawData = videoModelJson;
         JsonUtils.optLong(videoModelJson, "status");
         JsonUtils.optString(videoModelJson, "message");
         JsonUtils.optFlag(videoModelJson, "enable_ssl");
         videoModel.videoId = JsonUtils.optString(videoModelJson, "video_id");
         videoModel.duration = Double.valueOf(JsonUtils.optDouble(videoModelJson, "video_duration", 0.0)).floatValue();
         JsonUtils.optString(videoModelJson, "media_type");
         JsonUtils.optString(videoModelJson, "fallback_api");
         JsonUtils.optString(videoModelJson, "key_seed");
      }
      item.videoModel = videoModel;
      JSONObject musicJson = JsonUtils.optObject(json, "music");
      MusicInfo music;
      if (musicJson == null) {
         music = null;
      } else {
         // MusicInfo keeps the album cover and title from the music object.
         music = new MusicInfo();
         music.albumCover = JsonUtils.optString(musicJson, "album_cover");
         JsonUtils.optString(musicJson, "author");
         music.title = JsonUtils.optString(musicJson, "title");
         Long.valueOf(JsonUtils.optString(musicJson, "music_id")).longValue();
      }
      item.music = music;
      JSONObject ringJson = JsonUtils.optObject(json, "ring");
      Ring ring;
      if (ringJson == null) {
         ring = null;
      } else {
         // Ring keeps the icon link, title and title link.
         ring = new Ring();
         JsonUtils.optString(ringJson, "icon");
         ring.iconLink = JsonUtils.optString(ringJson, "icon_link");
         ring.title = JsonUtils.optString(ringJson, "title");
         ring.titleLink = JsonUtils.optString(ringJson, "title_link");
      }
      item.ring = ring;
      // The explicit null defaults keep absent ad fields null rather than empty strings.
      item.adId = JsonUtils.optString(json, "ad_id", null);
      item.cid = JsonUtils.optString(json, "cid", null);
      item.adm = JsonUtils.optString(json, "adm", null);
      // rank_score defaults to 0.0 and is narrowed to float; ad_type defaults to 0.
      item.rankScore = Double.valueOf(JsonUtils.optDouble(json, "rank_score", 0.0d)).floatValue();
      item.adType = JsonUtils.optInt(json, "ad_type", 0);
      // A nested "data" array is parsed recursively with this same method, so sub-items have the
      // same shape as top-level items; elements that are not JSON objects are skipped.
      JSONArray dataArray = JsonUtils.optArray(json, "data");
      if (dataArray != null && dataArray.length() > 0) {
         int len = dataArray.length();
         for (int i = 0; i < len; i++) {
            JSONObject dataJson = dataArray.optJSONObject(i);
            if (dataJson != null) {
               AdItem subItem = parseFeedItem(dataJson);
               if (item.subItems == null) {
                  item.subItems = new ArrayList<AdItem>();
               }
               item.subItems.add(subItem);
            }
         }
      }
      // live_room is stored as the raw JSONObject without further parsing.
      item.liveRoom = JsonUtils.optObject(json, "live_room");
      item.enterFromMerge = JsonUtils.optString(json, "enter_from_merge", null);
      item.enterMethod = JsonUtils.optString(json, "enter_method", null);
      return item;
   }
}
