/*
 * Holds the state of one ad request, a string parameter map plus load, show, click and close
 * flags, and turns lifecycle callbacks into status changes, native notifications and analytics
 * events. Two status tracks run side by side. The integer statusCode goes through postStatus and
 * applyStatus and is mirrored into params and the native layer. The AdStatus enum only moves
 * forward through setAdStatus, and each accepted step emits a report built by buildReportMap.
 * Callbacks read the current state, update it, and notify AdManager2, AdManager or AdEventMonitor.
 * The static reportEvent reports splash events against an AdConfig that is loaded lazily and then
 * cached.
 */
package ad.manager.loader;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vmn.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilderFactory;

import nativead.data.NativeAdData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

import adconfig.AdConfig;
import app.executor.ThreadPools;
import app.feed.api.callback.AdLogger;
import app.image.MainHandler;
import app.image.MainThreadDispatcher;
import app.registry.ComponentRegistry;
import app.track.TrackManager;
import app.util.bytes2.StringHelper;
import sdk.report.EventTracker;

public class AdParam implements Serializable, app.ad.manager.loader.AdParam {
    /**
     * Read only by reportBidding, where a true value selects fail reason "2" ahead of any ecpm
     * check.
     */
    public boolean biddingFailed = false;
    public BiddingCallback biddingCallback = null;
    /**
     * Counts every onClicked2 call, not just the first; the warning event fires only when the
     * count is exactly 3.
     */
    public int clickCount = 0;
    public CloseListener closeListener = null;
    /**
     * Starts empty, is reset to "" by every accepted setAdStatus step and set to null by clear;
     * buildReportMap adds "err" only when it is non-empty.
     */
    public String errorCode = "";
    public String errorMessage = "";
    /**
     * Created lazily by putExtra. It is merged last into report maps, so its keys override
     * computed ones, and its "ecpm" entry takes precedence in getEcpm.
     */
    public ArrayMap<String, String> extras = null;
    public boolean failed = false;
    /**
     * Set once by reportExposure; afterwards onReward, openFail2 and onOpenFailed all return
     * immediately.
     */
    public boolean finished = false;
    /**
     * Only the first click updates the AdEventMonitor counters and moves the enum status to
     * CLICKED.
     */
    public boolean firstClick = true;
    /**
     * The source of most getters ("id", "status", "type", "sid" and others). It is replaced whole
     * by parseParams and updateParams and stays null after the no-argument constructor until one
     * of those or prepareParams runs.
     */
    public HashMap<String, String> params = null;
    /**
     * Elapsed-realtime start of the current load; buildReportMap and onLoading measure durations
     * from it.
     */
    public long requestTime = 0;
    public int loadDuration = 0;
    /**
     * Chosen by reportExposure: 1 sends the plaque-to-video event, 2 to 4 send the award-phase
     * event with phase minus one, and any other value sends nothing.
     */
    public int awardPhase = 0;
    public boolean destroyed = false;
    public LoadListener loadListener;
    public AdErrorInfo loadError = null;
    public boolean shown = false;
    public StatusListener statusListener;
    /**
     * Integer lifecycle code; postStatus compares it with lastStatus to decide whether to apply a
     * change at once.
     */
    public int statusCode;
    public AdStatus status = AdStatus.LOADING;
    /**
     * Updated only at the very end of applyStatus, so it differs from statusCode while the status
     * listener runs.
     */
    public int lastStatus = 0;
    /**
     * Makes onSelfShow act only on its first call.
     */
    public boolean selfShowReported = false;
    public boolean viewAdded = false;

    /**
     * Stamps the request time only; params stays null, so every getter returns "" or -1 until a
     * map is supplied.
     */
    public AdParam() {
        this.requestTime = Utils.getElapsedRealtime();
    }

    /**
     * Keeps a reference to the caller's map and seeds both status codes from its "status" entry,
     * -1 when that entry is absent or empty.
     */
    public AdParam(HashMap<String, String> map) {
        this.params = map;
        int status = this.getIntParam("status");
        this.statusCode = status;
        this.lastStatus = status;
        this.requestTime = Utils.getElapsedRealtime();
    }

    /**
     * Runs at most once per ad. For example, awardPhase 3 sends "ad_video_award_phase" with phase
     * "2", while awardPhase 0 sends no event but still updates status and notifies AdManager2.
     */
    public void reportExposure() {
        if (this.finished) {
            return;
        }

        this.finished = true;
        int phase = this.awardPhase;

        String eventKey = "";
        String eventValue = "";

        if (phase == 1) {
            eventKey = "ad_plaque_swich_video";
        } else if (phase >= 2 && phase <= 4) {
            eventValue = String.valueOf(phase - 1);
            eventKey = "ad_video_award_phase";
        }

        if (!TextUtils.isEmpty(eventKey)) {
            HashMap<String, String> eventParams = new HashMap<>();
            eventParams.put("appid", Utils.get_appid());
            eventParams.put("buy_act", Utils.getBuyChannel2());
            eventParams.put("buy_id", Utils.getBuyChannel());
            eventParams.put("lsn", "" + Utils.get_lsn());
            eventParams.put("pid", Utils.get_prjid());
            eventParams.put("ecpm", "" + getEcpm());
            eventParams.put("ad_type", getType());
            eventParams.put("open_type", getOpenType());
            eventParams.put("adsource_type", getType());
            eventParams.put("ad_pos", getPosition());
            eventParams.put("ad_sid", getSid());
            eventParams.put("ad_status", "" + this.statusCode);

            if (!TextUtils.isEmpty(eventValue)) {
                eventParams.put("phase", eventValue);
            }

            eventParams.put("strategyType", getParam("strategyType"));
            EventTracker.trackEventWithParams(eventKey, eventParams);
        }

        // Only the loaded (3) and opening (5) codes are promoted to 6; any other code is left
        // unchanged.
        int statusCode = this.statusCode;
        if (statusCode == 3 || statusCode == 5) {
            postStatus(6);
        }

        AdManager2.getInstance().openSuccess(this);
    }

    /**
     * Drops the listener references and nulls both error strings; buildReportMap treats null the
     * same as empty, so later reports carry no err keys.
     */
    public void clear() {
        if (this.loadListener != null) {
            this.loadListener = null;
        }

        if (this.closeListener != null) {
            this.closeListener = null;
        }

        if (this.statusListener != null) {
            this.statusListener = null;
        }

        this.errorCode = null;
        this.errorMessage = null;
    }

    /**
     * Builds the key map that setAdStatus and onLoadFailed send to the native layer as JSON, and
     * that buildEventJson extends.
     */
    public HashMap<String, String> buildReportMap(AdStatus status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_sid", this.getSid());
        map.put("ad_pos", this.getPosition());

        // Duration is reported only for load outcomes. It is clamped to 0..300000, so a load that
        // took 450000 is reported as 300000.
        if (status == AdStatus.LOADFAIL || status == AdStatus.LOADSUCC) {
            long now = Utils.getElapsedRealtime();
            long duration = now - this.requestTime;

            if (duration < 0L) {
                duration = 0L;
            } else if (duration > 300000L) {
                duration = 300000L;
            }

            // The key combines agent and code, e.g. agent "x" with code "y" gives "x_y_duration".
            map.put(this.getAgent() + "_" + this.getCode() + "_duration", "" + duration);
            map.put("ad_load_duration", StringHelper.formatLong(new StringBuilder(), duration, ""));
        }

        map.put("ad_status", "" + status.ordinal());
        map.put("ad_type", this.getType());
        map.put("open_type", this.getOpenType());
        map.put("adsource_type", this.getType());
        map.put("strategyType", this.getParam("strategyType"));
        map.put("ecpm", "" + this.getEcpm());

        // Ordinal 6 and above means SELFSHOW, SHOW, CLICKED or CLOSE, so subStyle only accompanies
        // display-stage reports of these three types.
        if ((this.getType().equals("msg") || this.getType().equals("yuans")
                || this.getType().equals("banner")) && status.ordinal() >= 6) {
            map.put("subStyle", "" + this.getIntParam("subStyle"));
        }

        NativeAdData nativeData = AdManager.getShared().getNativeData(this);
        if (nativeData != null) {
            map.put("stitle", nativeData.getTitle());
        }

        if (!TextUtils.isEmpty(this.errorCode)) {
            map.put("err", this.errorCode);
        }

        if (!TextUtils.isEmpty(this.errorMessage)) {
            map.put("err2", this.errorMessage);
        }

        // Added last on purpose: an extras entry such as "ecpm" overwrites the value computed
        // above.
        if (this.extras != null) {
            map.putAll(this.extras);
        }

        return map;
    }

    /**
     * Parses a flat JSON object into string pairs. On a JSONException the pairs read so far are
     * kept, and the map is accepted only if it has an "id" key. When this returns false, the
     * current params and status codes are left untouched.
     */
    public boolean parseParams(String str) {
        HashMap<String, String> parsedMap = new HashMap<>();

        try {
            JSONObject json = new JSONObject(str);
            JSONArray keys = json.names();
            int i = 0;
            while (keys != null && i < keys.length()) {
                String key = keys.getString(i);
                String value = json.getString(keys.getString(i));
                parsedMap.put(key, value);
                ++i;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean containsId = parsedMap.containsKey("id");

        if (!containsId) {
            return false;
        }

        this.params = parsedMap;
        // Both codes are reseeded together so the next postStatus takes the immediate path.
        int status = this.getIntParam("status");
        this.statusCode = status;
        this.lastStatus = status;
        return true;
    }

    /**
     * Runs its body only once. Banners are first stepped through LOADSUCC and SELFSHOW so that the
     * forward-only setAdStatus accepts the later SHOW.
     */
    public void markShown() {
        if (shown)
            return;
        shown = true;

        if (getAdsourceType().equals("banner")) {
            setAdStatus(AdStatus.LOADSUCC);
            setAdStatus(AdStatus.SELFSHOW);
        }

        AdEventMonitor monitor = AdEventMonitor.INSTANCE;
        if (monitor.isMonitoredType(this.getType())) {
            // Shows and clicks share a 16-slot ring in monitor.counters, with 1 for a show and 2
            // for a click, and adSlot counts the click slots still in the ring.
            synchronized (monitor.counters) {
                AdLogger.logInfo("ad_monitor", "monitorShow   clickAndShowCounts = " + monitor.pendingCount + " , clickCounts = " + monitor.adSlot);

                int index = monitor.pendingCount;

                // once the ring buffer is full, the slot about to be overwritten holds the oldest entry
                int arrayIndex = index % 16;

                int[] counterArray = monitor.counters;
                // Overwriting a click slot with a show removes one click from the window. For
                // example, pendingCount 17 writes slot 1, and if slot 1 held 2, adSlot drops by
                // one.
                if (counterArray[arrayIndex] == 2) {
                    monitor.adSlot--;
                }

                counterArray[index % 16] = 1;
                monitor.pendingCount = index + 1;
            }
        }

        setAdStatus(AdStatus.SHOW);

        AdManager2.getInstance().onShow(this);

        // Full-screen open types hide both the message ad, on the main thread, and the banner
        // while they show; a message ad hides only the banner. close reverses this.
        if (AdManager.getShared().enabled) {
            String openType = getOpenType();

            if (TextUtils.equals("video", openType)
                    || TextUtils.equals("plaque", openType)
                    || TextUtils.equals("splash", openType)) {

                AdManager adManager = AdManager.getShared();
                Objects.requireNonNull(adManager);
                MainThreadDispatcher.post(new HideMsgAdTask(adManager));
                AdManager.getShared().hideBanner();

            } else if (TextUtils.equals("msg", openType)) {
                AdManager.getShared().hideBanner();
            }
        }
    }

    /**
     * Applies the new code at once only when no earlier update is in flight (lastStatus equals
     * statusCode); otherwise it wraps applyStatus in a Runnable and posts it instead of running it
     * inline.
     */
    public void postStatus(int status) {
        if (this.lastStatus == this.statusCode) {
            applyStatus(status);
        } else {
            ((ThreadPools.ThreadPoolHolder) null).instance.post(new Runnable() {
                @Override
                public void run() {
                    applyStatus(status);
                }
            });
        }
    }

    /**
     * The close listener is called at most once because it is cleared right after the call.
     */
    public void close() {
        AdLogger.logInfo("ad-manager", StringHelper.startBuilder("setStatusClosed  id : ")
                .append(this.getId()).append(" ").append(this).toString());

        if (this.closeListener != null) {
            this.closeListener.nativeClose();
            this.closeListener = null;
        }
        // The banner is shown again only while ANat reports it visible; for full-screen open types
        // the hidden message ad is also posted back onto the main thread.
        if (AdManager.getShared().enabled) {
            boolean showBanner = false;

            String openType = this.getOpenType();

            if (TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType) || TextUtils.equals("splash", openType)) {
                if (ANat.isBannerVisible()) {
                    showBanner = true;
                }
            } else if (TextUtils.equals("msg", openType) && ANat.isBannerVisible()) {
                showBanner = true;
            }
            if (showBanner) {
                AdManager.getShared().showBanner();
            }
            if (TextUtils.equals("video", openType) || TextUtils.equals("plaque", openType) || TextUtils.equals("splash", openType)) {
                AdManager adManager = AdManager.getShared();
                Objects.requireNonNull(adManager);
                MainThreadDispatcher.post(new ShowMsgAdTask(adManager));
            }
        }

        // Skips a repeat status 8 when the ad is already closed; the float-view and manager
        // removal below still run on every call.
        if (this.statusCode != 8) {
            this.postStatus(8);
        }
        AdManager2.getInstance().onRemoveFloatView(this.getType());
        AdManager adManager = AdManager.getShared();
        adManager.removeAd(this);
    }

    /**
     * Falls back to the plain type when "adsource_type" is missing or empty.
     */
    public String getAdsourceType() {
        String aType = getParam("adsource_type");
        return TextUtils.isEmpty(aType) ? getType() : aType;
    }

    public String getAgent() {
        return getParam("agent");
    }

    public String getCode() {
        return getParam("code");
    }

    /**
     * An "ecpm" entry in extras wins and is parsed directly, which throws NumberFormatException
     * for non-numeric text. Otherwise the params value is used, and a missing entry, or one equal
     * to -1, yields 0.
     */
    public int getEcpm() {
        int i = 0;
        if (extras == null || !extras.containsKey("ecpm")) {
            int ecpm = getIntParam("ecpm");
            if (ecpm != -1) {
                i = ecpm;
            }
            return i;
        }
        return Integer.parseInt(extras.get("ecpm"));
    }

    public String getOpenType() {
        if (params == null || !params.containsKey("openType"))
            return "";

        return params.get("openType");
    }

    /**
     * Returns "" when params is null or lacks the key, so callers can call equals on the result
     * without a null check unless the map stores a null value.
     */
    public String getParam(String key) {
        if (params != null && params.containsKey(key)) {
            return params.get(key);
        }
        return "";
    }

    /**
     * Maps a missing subStyle (-1) to 0.
     */
    public int getSubStyle() {
        int subStyle = getIntParam("subStyle");
        return subStyle == -1 ? 0 : subStyle;
    }

    /**
     * Logs the position on every call, including each report-map build.
     */
    public String getPosition() {
        String str = this.getParam("positionName");
        StringHelper.logValue("getPositionName pos = ", str, "ad_skay");
        return str;
    }

    public String getSid() {
        return this.getParam("sid");
    }

    public String getStrategyName() {
        return this.getParam("strategyName");
    }

    public String getTradeId() {
        return getParam("trade_id");
    }

    public String getType() {
        return getParam("type");
    }

    /**
     * The ArrayMap is created on first use, so extras stays null until something is put into it.
     */
    public void putExtra(String key, String value) {
        if (this.extras == null) {
            this.extras = new ArrayMap<>();
        }
        this.extras.put(key, value);
    }

    /**
     * The enum update here is limited to non-banner ads still in LOADING, LOADTIMEOUT,
     * LOADDATAFAIL or LOADDATA (ordinal below 4).
     */
    public void onLoadFailed(String selfErrCode, String selfErrMsg, String errCode, String errMsg) {
        this.checkDestroyed();
        int currentStatus = this.statusCode;
        if (!this.getType().toLowerCase().equals("banner")) {
            int ordinal = this.status.ordinal();
            if (ordinal < 4) {
                // Assigned directly rather than through setAdStatus, which would reset errorCode
                // to "" before the report that should carry it.
                status = AdStatus.LOADFAIL;
                // The platform code wins over the self code, and a fixed fallback is used when
                // both are empty. For example, agent "a", type "video" and errCode "500" give
                // "a_video_500" and "<sid>_500".
                if (!TextUtils.isEmpty(errCode)) {
                    this.errorCode = this.getAgent() + "_" + this.getType() + "_" + errCode;
                    StringBuilder builder = new StringBuilder();
                    this.errorMessage = builder.append(this.getSid()).append("_").append(errCode).toString();
                } else if (!TextUtils.isEmpty(selfErrCode)) {
                    this.errorCode = this.getAgent() + "_" + this.getType() + "_" + "self" + "_" + selfErrCode;
                    StringBuilder builder = new StringBuilder();
                    this.errorMessage = builder.append(this.getSid()).append("_").append("self").append("_").append(selfErrCode).toString();
                } else {
                    this.errorCode = this.getAgent() + "_" + this.getType() + "_" + "99999999";
                    StringBuilder builder = new StringBuilder();
                    this.errorMessage = builder.append(this.getSid()).append("_").append("99999999").toString();
                }
                ANat.nativeEventChanged(new JSONObject(this.buildReportMap(this.status)).toString());
            }
        }

        // The integer failure (4) and the AdManager2 notice happen only from codes 1 or 3; the
        // listener callback and the removal from AdManager run in every case.
        if (currentStatus == 1 || currentStatus == 3) {
            this.loadError = new AdErrorInfo(selfErrCode, selfErrMsg, errCode, errMsg);
            AdErrorInfo err = this.loadError;
            String sid = this.getSid();
            String agent = this.getAgent();
            String type = this.getType();
            int id = this.getId();
            err.sid = sid;
            err.platform = agent;
            err.type = type;
            err.id = id;
            this.postStatus(4);
            AdLogger.logInfo("ad-" + this.getAgent(), StringHelper.startBuilder("loadFail -- ").append(this.loadError.toJson()).toString());

            AdManager2.getInstance().onLoadFail(this, this.loadError);
        }
        if (this.loadListener != null) {
            this.loadListener.onError(errCode, errMsg);
        }

        AdManager.getShared().removeAd(this);
    }

    /**
     * Assumes params exists; with a null map the put throws before the native layer is told.
     */
    public void setLockStatus(int status) {
        this.checkDestroyed();
        this.params.put("lockStatus", status + "");
        ANat.nativeLockStatusChange(this.getId(), status);
    }

    /**
     * True only when "bidding" is exactly 1; a missing value gives -1 and so false.
     */
    public boolean isBidding() {
        return this.getIntParam("bidding") == 1;
    }

    /**
     * Compares ids only, so two ads that both lack an id (both -1) count as the same.
     */
    public boolean isSameAd(AdParam other) {
        return other != null && this.getId() == other.getId();
    }

    /**
     * Case-insensitive substring checks: "Plaque" and "splash" match, "video" matches, but any
     * type containing "minivideo" falls through to the splash check.
     */
    public boolean isVideoLike() {
        String adType = getType();
        String lower = adType.toLowerCase();

        if (lower.contains("plaque")) {
            return true;
        }

        if (!lower.contains("video") || lower.contains("minivideo")) {
            if (lower.contains("splash")) {
                return true;
            }
            return false;
        }

        return true;
    }

    /**
     * Every click notifies AdManager2; the monitor bookkeeping below runs only for the first click
     * of this ad.
     */
    public void onClicked2() {
        ++this.clickCount;

        if (this.clickCount == 3) {
            HashMap<String, String> warnParams = new HashMap<>();
            warnParams.put("sid", this.getSid());
            warnParams.put("pos", this.getPosition());
            warnParams.put("clickNum", "" + this.clickCount);
            warnParams.put("type", this.getType());
            AdEventMonitor.INSTANCE.reportEvent("ad_monitor_click_warn_one", warnParams);
            AdLogger.logError("ad_monitor", "clickWarnOne ");
        }

        AdManager2.getInstance().onClicked(this);

        if (this.firstClick) {
            this.firstClick = false;
            AdEventMonitor monitor = AdEventMonitor.INSTANCE;
            String type = this.getType();
            ++monitor.adType;
            if (type.equals("video")) {
                ++monitor.loadState;
            }

            // monitor.timestamps keeps at most 9 first-click times. When a new click arrives with
            // 9 stored and the oldest is within 180 of now, the list is cleared and a burst event
            // is sent. Otherwise the oldest entry is dropped and the new time is added.
            if (monitor.timestamps.size() >= 9) {
                int size = monitor.timestamps.size();
                if (size == 9) {
                    long elapsed = Utils.getElapsedRealtime() - monitor.timestamps.get(0);
                    if (elapsed <= 180L) {
                        monitor.timestamps.clear();
                        monitor.reportEvent("ad_monitor_click_warn_three_ten", null);
                    } else {
                        monitor.timestamps.remove(0);
                        monitor.timestamps.add(Utils.getElapsedRealtime());
                    }
                }
            } else {
                monitor.timestamps.add(Utils.getElapsedRealtime());
            }

            // Thresholds fire only when a counter equals the exact value, e.g. the 20th first
            // click overall or the 10th first video click; values in between send nothing.
            int dailyClicks = monitor.adType;
            String warnEvent;
            switch (dailyClicks) {
                case 20:
                    warnEvent = "ad_monitor_click_warn_day_twenty";
                    monitor.reportEvent(warnEvent, null);
                    break;
                case 30:
                    warnEvent = "ad_monitor_click_warn_day_thirty";
                    monitor.reportEvent(warnEvent, null);
                    break;
                case 40:
                    warnEvent = "ad_monitor_click_warn_day_forty";
                    monitor.reportEvent(warnEvent, null);
                    break;
                case 50:
                    warnEvent = "ad_monitor_click_warn_day_fifty";
                    monitor.reportEvent(warnEvent, null);
            }

            int videoClicks = monitor.loadState;
            switch (videoClicks) {
                case 10:
                    warnEvent = "ad_monitor_click_warn_day_video_ten";
                    monitor.reportEvent(warnEvent, null);
                    break;
                case 20:
                    warnEvent = "ad_monitor_click_warn_day_video_twenty";
                    monitor.reportEvent(warnEvent, null);
                    break;
                case 30:
                    warnEvent = "ad_monitor_click_warn_day_video_thirty";
                    monitor.reportEvent(warnEvent, null);
            }

            if (monitor.isMonitoredType(type)) {
                synchronized (monitor.counters) {
                    AdLogger.logInfo("ad_monitor", "first monitorClick   clickAndShowCounts = " + monitor.pendingCount + " , clickCounts = " + monitor.adSlot);
                    int index = monitor.pendingCount;

                    // once the ring buffer is full, the slot about to be overwritten holds the oldest entry
                    int oldestIndex = index % 16;

                    int[] counters = monitor.counters;
                    // A click that overwrites an older click keeps adSlot unchanged, because the
                    // window gains one click and loses one.
                    if (counters[oldestIndex] != 2) {
                        ++monitor.adSlot;
                    }

                    counters[index % 16] = 2;
                    monitor.pendingCount = index + 1;
                    AdLogger.logInfo("ad_monitor", "monitorClick   clickAndShowCounts = " + monitor.pendingCount + " , clickCounts = " + monitor.adSlot);
                    // Six clicks within the current 16-entry window trigger the warning and reset
                    // the ring and both counters to zero.
                    if (monitor.adSlot >= 6) {
                        monitor.reportEvent("ad_monitor_click_warn", null);
                        AdLogger.logError("ad_monitor", "clickWarn ");
                        monitor.pendingCount = 0;
                        monitor.adSlot = 0;
                        System.arraycopy(new int[16], 0, monitor.counters, 0, 16);
                    }
                }
            }

            setAdStatus(AdStatus.CLICKED);
        }
    }

    /**
     * The listener hears about the native data before AdManager2 does, and the success transition
     * runs last.
     */
    public void onNativeLoaded2(NativeAdData adData) {
        if (this.loadListener != null) {
            this.loadListener.onNativeLoaded(adData);
        }
        AdManager2.getInstance().onNativeLoaded(this);
        this.onLoadSuccess();
    }

    /**
     * The Chinese note describes the accumulation. Example: requestTime 1000, now 1600 and
     * loadDuration 200 give 800. The sum is cast to int, so a total beyond the int range wraps.
     */
    public void onLoading() {
        if (this.requestTime != 0L) {
            long total = Utils.getElapsedRealtime() - this.requestTime + (long) this.loadDuration;
            //重复请求，这里给上次的耗时+本次耗时
            this.loadDuration = (int) total;
        } else if (!this.getAdsourceType().equals("banner")) {
            this.setAdStatus(AdStatus.LOADING);
        }
        this.requestTime = Utils.getElapsedRealtime();
    }

    /**
     * Ignored after exposure or an earlier open failure; otherwise it forwards with empty self
     * codes.
     */
    public void openFail2(String errCode, String errMsg) {
        if (this.finished || this.failed) {
            return;
        }
        onOpenFailed("", "", errCode, errMsg);
    }

    /**
     * The enum step is skipped for banners. The integer code moves to loaded (3) only from 1, so a
     * repeat success after opening has no integer effect.
     */
    public void onLoadSuccess() {
        int currentStatus = this.statusCode;
        if (!this.getType().toLowerCase().equals("banner")) {
            this.setAdStatus(AdStatus.LOADSUCC);
        }
        if (currentStatus == 1) {
            this.postStatus(3);
        }
    }

    /**
     * Acts only on an ad already loaded (3) and moves it to opening (5).
     */
    public void onOpening() {
        int currentStatus = this.statusCode;
        if (currentStatus == 3) {
            long showTimeoutMs = 6000;
            String type = this.getType().toLowerCase();
            // full-screen ads that are not shown in time get a timeout check
            if ((type.contains("plaque") || type.contains("splash") || (type.contains("video") && !type.equals("minivideo"))) && !this.shown) {
                AdTimeoutTask adTimeoutTask = new AdTimeoutTask(this);
                MainHandler.handler.postDelayed(adTimeoutTask, showTimeoutMs);
            }
            this.postStatus(5);
        }
    }

    /** The callers' other names: the views and the ad center name these steps so. */
    public void onReadyToShow() {
        onOpening();
    }

    public void onLoaded() {
        onLoadSuccess();
    }

    public void releaseRefs() {
        clear();
    }

    /**
     * Leaves an existing map untouched and only fills in an empty one when none exists.
     */
    public void prepareParams() {
        if (params == null) {
            params = new HashMap<>();
        }
    }

    public void ensureParamMap() {
        prepareParams();
    }

    public void reportClose() {
        close();
    }

    public void closeAd() {
        close();
    }

    /**
     * Only ads whose source type is banner take this path, which complements the non-banner
     * LOADSUCC step in onLoadSuccess.
     */
    public void onBannerLoaded() {
        if (getAdsourceType().equals("banner")) {
            this.setAdStatus(AdStatus.LOADSUCC);
        }
    }

    /**
     * statusCode is set first, so applyStatus changes it even when the ad is destroyed. The value
     * is also written into params, so getIntParam("status") stays in step, and passed to the
     * native layer and AdManager2.
     */
    public void applyStatus(int status) {
        this.statusCode = status;
        String statusText = status + "";
        this.checkDestroyed();
        this.params.put("status", statusText);
        ANat.nativeSetSourceItemStatus(this.getId(), status);
        AdManager2.getInstance().changeStatus(this);
        if (this.statusListener != null) {
            // Any StatusListener set here must be a LoadAdTask.BannerStatusListener, or the cast
            // throws ClassCastException.
            LoadAdTask.BannerStatusListener bannerListener = (LoadAdTask.BannerStatusListener) this.statusListener;
            AdLogger.logInfo("ad-manager", "BannerStatusListener  onStatus   status : " + status);
            // Loaded (3) opens the banner by platform name, failed (4) reports an open failure
            // with self code "-11", and exposed (6) triggers reportExposure.
            if (status == 3) {
                LoadAdTask outer = bannerListener.outer;
                outer.manager.openAdByJson(outer.platformName);
            } else if (status == 4) {
                bannerListener.outer.ad.onOpenFailed("-11", "LoadFail", "", "");
            } else if (status == 6) {
                bannerListener.outer.ad.reportExposure();
            }
        }
        // Set last, so a postStatus issued from the listener callbacks for a different code sees a
        // mismatch and is posted rather than applied inline.
        this.lastStatus = status;
    }

    /**
     * Rewards are dropped once the ad has been marked finished.
     */
    public void onReward() {
        if (this.finished) {
            return;
        }
        AdManager2.getInstance().onADReward(this);
    }

    /**
     * Does not stop the caller: the exception is created and caught at once, only to print a stack
     * trace that shows who used a destroyed ad.
     */
    public final void checkDestroyed() {
        if (this.destroyed) {
            try {
                throw new Exception("ADParam is destoryed,please check the caller");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The AdErrorInfo is built before checkDestroyed runs, and failed is set only after AdManager2
     * is told, so each ad reports at most one open failure.
     */
    public void onOpenFailed(String selfErrCode, String selfErrMsg, String errCode, String errMsg) {
        if (this.finished || this.failed) {
            return;
        }

        AdErrorInfo errorInfo = new AdErrorInfo(selfErrCode, selfErrMsg, errCode, errMsg);

        checkDestroyed();

        if (this.finished || this.failed) {
            this.failed = true;
            return;
        }
        // Only banners record LOADFAIL here, through setAdStatus, which also resets errorCode.
        if (getAdsourceType().toLowerCase().equals("banner")) {
            this.setAdStatus(AdStatus.LOADFAIL);
        }

        String sid = this.getSid();
        String agent = this.getAgent();
        String type = this.getType();
        int id = this.getId();
        errorInfo.sid = sid;
        errorInfo.platform = agent;
        errorInfo.type = type;
        errorInfo.id = id;

        String logMsg = StringHelper.startBuilder("openFail -- ")
                .append(errorInfo.toJson()).toString();
        AdLogger.logInfo(StringHelper.startBuilder("ad-").append(this.getAgent()).toString(), logMsg);

        AdManager2.getInstance().openFail(this, errorInfo);
        this.failed = true;
    }

    /**
     * A banner's first self-show moves to LOADING, which setAdStatus accepts only while the status
     * is still LOADING; other types move to SELFSHOW.
     */
    public void onSelfShow() {
        if (!this.selfShowReported) {
            this.selfShowReported = true;

            if (this.getAdsourceType().equals("banner")) {
                this.setAdStatus(AdStatus.LOADING);
            } else {
                this.setAdStatus(AdStatus.SELFSHOW);
            }
        }
    }

    /**
     * Accepts only a later enum value, or LOADING again while already LOADING. For example,
     * SELFSHOW after SHOW is ignored and sends no report.
     */
    public void setAdStatus(AdStatus newStatus) {
        if (this.status.ordinal() < newStatus.ordinal() || AdStatus.LOADING == this.status && this.status.ordinal() == newStatus.ordinal()) {
            this.status = newStatus;
            this.errorCode = "";
            ANat.nativeEventChanged(new JSONObject(buildReportMap(newStatus)).toString());
        }
    }

    /**
     * Reports splash events for a given agent and placement code. SHOW first reports SELFSHOW
     * recursively, and LOADING starts the shared load timer.
     */
    public static void reportEvent(String agent, AdStatus eventStatus, String extra) {
        AdStatus SELFSHOW = AdStatus.SELFSHOW;

        String eventId = "";
        String eventType = "";
        long duration = 0;

        if (eventStatus == AdStatus.LOADSUCC) {
            eventId = "dnwx_loaded_ad";
            eventType = "reportSuccess";
            // Load outcomes measure from the last LOADING call of any ad, because loadStartTime is
            // static; without such a call the duration is 0.
            if (loadStartTime <= 0) {
                duration = 0;
            } else {
                duration = Utils.getElapsedRealtime() - loadStartTime;
            }
        } else if (eventStatus == AdStatus.LOADFAIL) {
            eventType = "reportFail";
            eventId = "dnwx_load_fail";
            if (loadStartTime <= 0) {
                duration = 0;
            } else {
                duration = Utils.getElapsedRealtime() - loadStartTime;
            }
        } else if (eventStatus == AdStatus.SHOW) {
            reportEvent(agent, SELFSHOW, extra);
            eventType = "show";
            eventId = "dnwx_ad";
        } else if (eventStatus == SELFSHOW) {
            eventType = "selfShow";
            eventId = "dnwx_self_ad";
        } else if (eventStatus == AdStatus.CLICKED) {
            eventType = "clicked";
            eventId = "dnwx_clicked_ad";
        } else if (eventStatus == AdStatus.LOADING) {
            loadStartTime = Utils.getElapsedRealtime();
            eventType = "report";
            eventId = "dnwx_load_ad";
        }

        String tag = "splashTrack";
        String logMsg = "eventId : " + eventId + "\uff0ceventId2 : " + eventType;
        AdLogger.logInfo(tag, logMsg);

        // Statuses without an event type, such as LOADTIMEOUT, stop here after the log line.
        if (eventType.length() > 0) {
            AdHolderState holder = (AdHolderState) ComponentRegistry.getInstance(AdHolderState.class);

            Context context = AdManager.getShared().application;

            // The config is resolved once and cached in AdHolderState. If every source yields
            // null, the cache stays null and the lookup runs again on the next event.
            if (null == holder.adHolder) {

                String configContent;
                try {
                    String[] files = context.getAssets().list("");

                    boolean fileExists = false;
                    if (files != null) {
                        for (String file : files) {
                            if (file.equals("ConfigAD.json")) {
                                fileExists = true;
                                break;
                            }
                        }
                    }

                    // The asset is read only when it appears in the asset root listing; a read
                    // error leaves configContent null.
                    if (fileExists) {
                        InputStream is = context.getAssets().open("ConfigAD.json");
                        int size = is.available();
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        is.close();
                        configContent = new String(buffer, StandardCharsets.UTF_8);
                    } else {
                        configContent = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    configContent = null;
                }

                AdConfig config = AdConfig.parse(configContent);

                // fall back to the config stored in the prefs file
                if (config == null || !config.debug) {
                    String path = StringHelper.join(new StringBuilder()
                            .append(context.getFilesDir().getAbsolutePath()), File.separator, "VigamePrefs.xml");
                    File file = new File(path);

                    String value;
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

                    try {
                        FileInputStream fis = new FileInputStream(file);
                        Element element = (Element) factory.newDocumentBuilder().parse(fis).getDocumentElement()
                                .getElementsByTagName("ConfigAD2").item(0);

                        if (element != null) {
                            value = element.getTextContent();
                        } else {
                            value = null;
                        }
                    } catch (Exception ignored) {
                        value = null;
                    }

                    AdConfig prefsConfig = AdConfig.parse(value);
                    if (prefsConfig != null) {
                        config = prefsConfig;
                    }
                }
                holder.adHolder = config;
            }

            AdConfig adConfig = holder.adHolder;
            if (adConfig != null) {
                AdConfig.Placement placement = null;

                // Both agent and extra must be non-empty. Only the first source whose name matches
                // the agent case-insensitively is searched, for the first placement whose code
                // equals extra, ignoring case.
                if (adConfig.adSources.size() > 0 && !TextUtils.isEmpty(agent) && !TextUtils.isEmpty(extra)) {
                    for (int i = 0; i < adConfig.adSources.size(); i++) {
                        if (adConfig.adSources.get(i) != null
                                && adConfig.adSources.get(i).name.toLowerCase().equals(agent.toLowerCase())) {
                            AdConfig.AdSource target = adConfig.adSources.get(i);
                            for (int j = 0; j < target.placements.size(); j++) {
                                AdConfig.Placement candidate = target.placements.get(j);
                                if (candidate.code.equalsIgnoreCase(extra)) {
                                    placement = candidate;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }

                if (placement != null && !TextUtils.isEmpty(placement.sid)) {
                    HashMap sParams = StringHelper.mapOf("ad_type", "splash");
                    sParams.put("ad_sid", placement.sid);
                    sParams.put("open_type", "splash");
                    sParams.put("ad_pos", "splash");
                    sParams.put("ecpm", "" + placement.ecpm);

                    // A negative duration becomes 1 and anything over 100000 is capped. A zero
                    // duration, as for show or click events, adds no duration key at all.
                    if (duration < 0) {
                        duration = 1;
                    }
                    if (duration > 0) {
                        long capped = duration > 100000 ? 100000 : duration;

                        String durKeyStr = StringHelper.join(new StringBuilder()
                                .append(placement.adSourceName).append("_"), placement.code, "_duration");
                        sParams.put(durKeyStr, String.valueOf(capped));
                    }

                    // Tracker exceptions are swallowed so reporting cannot break the caller.
                    try {
                        TrackManager.getInstance().event(eventId, sParams);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Same keys as buildReportMap plus "extra", which overrides any "extra" entry already in the
     * map.
     */
    public final String buildEventJson(AdStatus status, String extra) {
        HashMap<String, String> args = buildReportMap(status);
        args.put("extra", extra);
        return (new JSONObject(args)).toString();
    }

    /**
     * -1 when params is null or has no "id".
     */
    public int getId() {
        return getIntParam("id");
    }

    /** The rest of the ad's state for a log line: its status code and all its params. */
    public String summary() {
        return statusCode + " " + params;
    }

    /**
     * Missing, empty or null-map cases all give -1; non-numeric text throws NumberFormatException.
     */
    public int getIntParam(String key) {
        String json = "";
        if (params != null && params.containsKey(key)) {
            json = params.get(key);
        }
        return json.length() > 0 ? Integer.parseInt(json) : -1;
    }

    /**
     * A null or empty map is ignored. Otherwise the map replaces params as is and both status
     * codes are reseeded from it, so the next postStatus applies immediately.
     */
    public void updateParams(HashMap<String, String> argsMap) {
        if (argsMap == null || argsMap.size() <= 0) {
            return;
        }

        this.params = argsMap;

        int i = this.getIntParam("status");
        this.statusCode = i;
        this.lastStatus = i;
    }

    /**
     * Stored in extras so getEcpm and later report maps use the bid value; the native layer gets
     * the same value keyed by id.
     */
    public void setBiddingEcpm(int ecpm) {
        putExtra("ecpm", "" + ecpm);
        ANat.biddingEcpm(getId(), ecpm);
    }

    /**
     * A failure reason is "2" when bidding has been marked failed, otherwise "1" with a positive
     * ecpm and "3" without one.
     */
    public final void reportBidding(boolean isSuccess) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ad_sid", this.getSid());
        params.put("ad_type", this.getType());
        params.put("adsource_type", getType());
        params.put("strategyType", getParam("strategyType"));
        params.put("ecpm", "" + getEcpm());

        String eventKey;
        if (!isSuccess) {
            eventKey = "ad_bidding_fail";

            String failReason;
            if (biddingFailed) {
                failReason = "2";
            } else {
                if (getEcpm() > 0) {
                    failReason = "1";
                } else {
                    failReason = "3";
                }
            }

            params.put("fail_reason", failReason);
        } else {
            eventKey = "ad_bidding_succ";
        }

        EventTracker.trackEventWithParams(eventKey, params);
    }

    /**
     * The declaration order matters: setAdStatus compares ordinals, buildReportMap sends the
     * ordinal as ad_status, and onLoadFailed tests ordinal below 4, so reordering changes all
     * three.
     */
    public enum AdStatus {
        LOADING,
        LOADTIMEOUT,
        LOADDATAFAIL,
        LOADDATA,
        LOADFAIL,
        LOADSUCC,
        SELFSHOW,
        SHOW,
        CLICKED,
        CLOSE
    }

    /**
     * Logs the id and replaces any earlier listener; close calls the listener once and then clears
     * it.
     */
    public void setCloseListener(CloseListener listener) {
        AdLogger.logInfo("ad-manager", StringHelper.startBuilder("setmNativeDataColseListener  id : ")
                .append(this.getId()).append(" ").append(this).toString());
        this.closeListener = listener;
    }

    /**
     * Has no methods; applyStatus casts any instance to LoadAdTask.BannerStatusListener.
     */
    public interface StatusListener {
    }

    public interface LoadListener {
        void onError(String errorCode, String errorMessage);

        void onNativeLoaded(NativeAdData adData);
    }

    public interface CloseListener {
        void nativeClose();
    }

    public interface BiddingCallback {
        void onFail();

        void onWin();
    }

    /**
     * Static and shared by every ad, so a later LOADING event restarts the timer for all pending
     * load reports.
     */
    public static long loadStartTime;
}
