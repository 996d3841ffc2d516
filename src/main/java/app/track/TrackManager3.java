/*
 * Tracks configured timed events for one reporting type and reports them to a listener. init
 * restores the persisted online-time counters and first-launch markers from KvStore, parses any
 * cached event config, then has the config fetched remotely on a background thread. parseCfg fills
 * the cfgByType buckets, prunes configs that can no longer fire, and starts an EventQueueWorker
 * once bucket 1 has entries. trackEvent applies the launch policy, loop type and sampling rate,
 * adds ad statistics to the extras, and reports either directly or through TrackEventReporter.
 * Trigger counters are shared through KvStore keys prefixed by type, and init must run first
 * because it creates the buckets.
 */
package app.track;

import app.feed.api.callback.AdLogger;
import app.http.HttpClient;
import app.http.HttpResponse;
import app.image.HexUtils;
import app.image.KvStore;
import app.kafka.KafkaTracker;
import app.stats.launch.CoreManager;
import app.util.bytes2.concat.BuilderStringDecoder;

import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import sdk.report.EventTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackManager3 {
    /**
     * fetchCfg indexes this array directly by type, so types 0, 1 and 2 pick the three entries,
     * and the encoded JSON query is appended after "value=".
     */
    public String[] cfgUrls = {
            "https://cfg.tracker.example/v4/reyunCfg?value=",
            "https://cfg.tracker.example/v1/headlineCfg?value=",
            "https://cfg.tracker.example/v1/gdtCfg?value=",

    };
    /**
     * Chooses the KvStore key prefix and the launch policy; -1 and 0 get special handling in
     * onCfgReceived, trackEvent and trackLaunch.
     */
    public int type = 0;
    /**
     * Keeps parseCfg from starting a second EventQueueWorker; nothing here resets it.
     */
    public boolean preloading = false;
    /**
     * The online-time counters hold whole seconds added by updateOnlineTime; the total, day and
     * 24-hour counters are also persisted.
     */
    public long sessionOnlineTime = 0;
    public long totalOnlineTime = 0;
    public long dayOnlineTime = 0;
    public long hours24OnlineTime = 0;
    /**
     * Baseline in elapsed-realtime milliseconds; while it is 0, updateOnlineTime does nothing.
     */
    public long lastTickTime = 0;
    public boolean enabled = true;
    public boolean started = false;

    /**
     * Buckets are keyed by TimeEvent.eventType and created for 1 to 7 in init, while parseCfg and
     * pruneExpired only clear and prune 1 to 6. Compound updates lock on the map itself.
     */
    public final ConcurrentHashMap<Integer, Vector<TimeEvent>> cfgByType = new ConcurrentHashMap<>();
    public int cfgCount = 0;

    public TrackListener listener;

    public TrackManager3(int sdkType) {
        this.type = sdkType;
    }

    public void init() {
        // The launch date is written only on the first run, as yyyyMMdd, and isLaunchToday
        // compares against it.
        if (KvStore.getString2("launch_date", "").equals("")) {
            KvStore.putString2("launch_date", todayDate());
        }
        // Wall-clock time of the first launch, which starts the window that isWithin24Hours
        // checks.
        if (KvStore.getLong2("reyun_launch_time", 0L) == 0L) {
            KvStore.putLong2("reyun_launch_time", System.currentTimeMillis());
        }

        sessionOnlineTime = 0;
        totalOnlineTime = KvStore.getLong2("reyun_totalOnlineTime", 0L);
        dayOnlineTime = KvStore.getLong2("reyun_dayTotalOnlineTime", 0L);
        hours24OnlineTime = KvStore.getLong2("reyun_d24HoursTotalOnlineTime", 0L);
        // Once the first 24 hours have passed, the stored 24-hour counter is zeroed; the day
        // counter is not reset here.
        if (!isWithin24Hours()) {
            hours24OnlineTime = 0;
            KvStore.putLong2("reyun_d24HoursTotalOnlineTime", 0L);
        }

        // Elapsed realtime is used so that changing the wall clock does not distort measured
        // online time.
        lastTickTime = Utils.getElapsedRealtime();
        started = true;

        // parseCfg adds to cfgByType.get(eventType) without creating buckets, so they must exist
        // before any parse.
        for (int i = 1; i <= 7; i++) {
            cfgByType.put(i, new Vector<TimeEvent>());
        }

        if (type >= 0) {
            // Same key as in fetchCfg: an MD5 of "track_cfg_dn_", the type and the buy ID, so a
            // config cached under one buy ID is not reused for another.
            String cacheKey = HexUtils.md5Hex(BuilderStringDecoder.StringHelper.builder("track_cfg_dn_").append(type).append(Utils.getBuyID()).toString());
            String localCfg = KvStore.getString2(cacheKey, "");
            if (!TextUtils.isEmpty(localCfg)) {
                AdLogger.logInfo("track-manager", BuilderStringDecoder.StringHelper.builder("initLocal  type : ").append(type).append(" ,cfg : ").append(localCfg).toString());
                // The cached config is parsed at once so events can fire before, or without, a
                // network fetch.
                parseCfg(localCfg);
            }

            // Until the channel flag is 1, and unless this is a sub pack, ChannelWaiter defers the
            // work; otherwise the config is fetched now.
            if (KvStore.getInt2("wb_channel_got", 0) != 1 && !Utils.isSubPack()) {
                new ChannelWaiter(this).start();
            } else {
                fetchCfg();
            }

            // With the channel already obtained but the buy ID empty or "notMatch", a listener is
            // registered to handle a later channel result.
            if ((TextUtils.isEmpty(Utils.getNormalBuyID())
                    || TextUtils.equals(Utils.getNormalBuyID(), "notMatch"))
                    && KvStore.getInt2("wb_channel_got", 0) == 1) {
                CoreManager.getCoreManager().addChannelListener(new ChannelResultListener(this));
            }
        }

        // reportEvent sets this flag on the first launch report, so each later init reports launch
        // again.
        if (KvStore.getInt2(BuilderStringDecoder.StringHelper.builder("track_active_flag_").append(type).toString(), 0) == 1) {
            trackLaunch();
        }
    }

    /**
     * Only type -1 reacts further. Because cfgCount is counted before pruning, a config whose
     * events were all pruned still counts as non-empty and sets the person flag instead of
     * reporting launch.
     */
    public void onCfgReceived(String cfgStr) {
        parseCfg(cfgStr);
        if (type == -1) {
            boolean empty = true;
            for (Vector<TimeEvent> events : cfgByType.values()) {
                if (events.size() > 0) {
                    empty = false;
                    break;
                }
            }
            if (empty && cfgCount == 0) {
                trackLaunch();
            } else {
                KvStore.putInt2("sdk_track_person_flag", 1);
            }
        }
    }

    public void trackEvent(final String event, int loopType,
                           int rate, final Map<String, String> extras,
                           TimeEvent evt) {
        AdLogger.logInfo("track-manager", "checkLoop     event =  " + event);

        // Launch is dropped by policy before any counter is touched; for example, policy 2 blocks
        // only type 1, and policy 4 blocks types -1, 0, 1 and 2.
        if (TextUtils.equals(event, "launch")) {
            int tmfPolicy = TrackManager.getInstance().getActiveFlag();
            switch (tmfPolicy) {
                case 1:
                    if (type == 1 || type == 2) {
                        return;
                    }
                    break;
                case 2:
                    if (type == 1) {
                        return;
                    }
                    break;
                case 3:
                    if (type == 2) {
                        return;
                    }
                    break;
                case 4:
                    if (type == -1 || type == 0 || type == 1 || type == 2) {
                        return;
                    }
                    break;
            }
        }

        // For type 0 the counter key for event "launch" is "reyun_launch"; other types use a
        // prefix built from "track_type_" and the type.
        String prefix = (type == 0) ? "reyun_" : BuilderStringDecoder.StringHelper.keyWithType(BuilderStringDecoder.StringHelper.builder("track_type_"), type, "_");
        String counterKey = BuilderStringDecoder.StringHelper.concat(prefix, event);
        int triggerCount = KvStore.getInt2(counterKey, 0);

        // Decide whether this trigger fires; a rate between 1 and 99 is a sampling percentage
        boolean ok;
        // Loop 4 fires on every call, 3 on every call on the launch day, 1 once on the launch day,
        // 2 once ever, 5 once within 24 hours. The one-shot counters are written even when the
        // sampling draw fails, so a one-shot that loses the draw never fires. With rate 30 it
        // fires when the draw is at most 30.
        if (loopType == 4) {
            ok = (rate <= 0 || rate >= 100) || (Math.random() * 100.0 <= rate);
        } else if (loopType == 3 && isLaunchToday()) {
            ok = (rate <= 0 || rate >= 100) || (Math.random() * 100.0 <= rate);
        } else if (loopType == 1 && triggerCount == 0 && isLaunchToday()) {
            ok = (rate <= 0 || rate >= 100) || (Math.random() * 100.0 <= rate);
            KvStore.putInt2(counterKey, triggerCount + 1);
        } else if (loopType == 2 && triggerCount == 0) {
            ok = (rate <= 0 || rate >= 100) || (Math.random() * 100.0 <= rate);
            KvStore.putInt2(counterKey, triggerCount + 1);
        } else if (loopType == 5 && isWithin24Hours() && triggerCount == 0) {
            ok = (rate <= 0 || rate >= 100) || (Math.random() * 100.0 <= rate);
            KvStore.putInt2(counterKey, triggerCount + 1);
        } else {
            // Loop 6 fires on every call within the first 24 hours; any other loop value never
            // fires.
            ok = loopType == 6 && isWithin24Hours() && ((rate <= 0 || rate >= 100) || (Math.random() * 100.0 <= rate));
        }

        if (!ok) {
            return;
        }

        // Only type 0 with an "ad_type" extra gets ad statistics, and these are written into the
        // caller's map.
        if (type == 0 && extras != null && extras.containsKey("ad_type")) {
            String at = extras.get("ad_type").toLowerCase();
            int adType = 0;
            String kT = "";
            String kC = "";
            // Order matters: "plaque" is checked first, and "minivideo" is kept out of the video
            // branch. Splash sets only the average-eCPM parameter.
            if (at.contains("plaque")) {
                adType = 2; kT = "param3"; kC = "param4";
            } else if (at.contains("splash")) {
                adType = 3; kC = "param6";
            } else if (at.contains("video") && !at.contains("minivideo")) {
                adType = 1; kT = "param1"; kC = "param2";
            } else if (at.contains("msg") || at.contains("yuans")) {
                adType = 5; kT = "param7"; kC = "param8";
            }
            if (!TextUtils.isEmpty(kT)) extras.put(kT, BuilderStringDecoder.StringHelper.builder("").append(KvStore.getInt2(prefix + "wb_ad_type_" + adType, 0)).toString());
            if (!TextUtils.isEmpty(kC)) {
                String cK = prefix + "type_" + adType + "_total_counts";
                String eK = prefix + "type_" + adType + "_total_ecpm_counts";
                int tc = KvStore.getInt2(cK, 0); int te = KvStore.getInt2(eK, 0);
                // Integer average eCPM: 250 over 4 counts gives "62"; zero counts give "0" instead
                // of dividing by zero.
                extras.put(kC, tc != 0 ? BuilderStringDecoder.StringHelper.builder("").append(te / tc).toString() : "0");
            }
            String aK = ((type != 0) ? BuilderStringDecoder.StringHelper.keyWithType(BuilderStringDecoder.StringHelper.builder("track_type_"), type, "_") : "reyun_") + "total_arpu";
            // Stored ARPU is divided by 1000 with integer division, so 2500 becomes "2".
            extras.put("param5", String.valueOf(KvStore.getInt2(aK, 0) / 1000));
        }

        // One-shot loops report through TrackEventReporter, and here evt must be non-null because
        // its fields are read.
        if (loopType == 2 || loopType == 1 || loopType == 5) {
            final HashMap<String, Object> evMap = new HashMap<>();
            evMap.put("account_id", Utils.getBuyChannel2());
            evMap.put("group_id", KvStore.getString2("dn_group_id", ""));
            evMap.put("campaign_id", KvStore.getString2("dn_plan_id", ""));
            evMap.put("reg_datetime", KvStore.getLong2("dn_register_time", 0L));
            evMap.put("reyun_event", event);
            evMap.put("reyun_eventType", evt.eventType + "");
            evMap.put("duration_times", evt.times + "");
            evMap.put("report_type", evt.loop + "");
            evMap.put("report_ratio", evt.rate + "");
            evMap.put("level_type", evt.levelType + "");
            evMap.put("level_id", evt.level);
            String tp = "";
            // Ad type codes 1 to 6 map to names; any other code sends an empty string.
            switch (evt.adType) {
                case 1: tp = "video"; break; case 2: tp = "plaque"; break;
                case 3: tp = "splash"; break; case 4: tp = "banner"; break;
                case 5: tp = "msg"; break; case 6: tp = "icon"; break;
            }
            evMap.put("ad_type", tp);
            evMap.put("sdk_type", type + "");
            evMap.put("duration_type", evt.timeType + "");
            evMap.put("ecpm_arpu", evt.ecpmValue + "");
            evMap.put("dual_trigger", evt.checkTimes + "");
            evMap.put("ecpm_type", evt.ecpmType + "");

            // Only a true result reports the event and sends the strategy event; a false result
            // drops it, although the one-shot counter was already incremented. Kafka failures are
            // swallowed so they cannot affect the report.
            new TrackEventReporter(this, event, new ResultCallback() {
                public void onResult(boolean ok) {
                    if (ok) {
                        reportEvent(event, extras);
                        try {
                            if (evMap.size() > 0) {
                                KafkaTracker.kafkaEvent("reyun_strategy_reach", evMap);
                            }
                        } catch (Throwable t) {  }
                    }
                }
            }).start();
        } else {
            reportEvent(event, extras);
        }
    }

    /**
     * The locale only affects formatting; the date follows the device's default time zone.
     */
    public final String todayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Time is added in truncated seconds, and lastTickTime is reset even when delta is 0. So 1.8 s
     * adds 1 s, and the 0.8 s left over is lost.
     */
    public void updateOnlineTime() {
        if (lastTickTime > 0) {
            long delta = (Utils.getElapsedRealtime() - lastTickTime) / 1000L;
            if (delta > 0) {
                sessionOnlineTime += delta;
                totalOnlineTime += delta; KvStore.putLong2("reyun_totalOnlineTime", totalOnlineTime);
                if (isLaunchToday()) { dayOnlineTime += delta; KvStore.putLong2("reyun_dayTotalOnlineTime", dayOnlineTime); }
                if (isWithin24Hours()) { hours24OnlineTime += delta; KvStore.putLong2("reyun_d24HoursTotalOnlineTime", hours24OnlineTime); }
            }
            lastTickTime = Utils.getElapsedRealtime();
        }
    }

    /**
     * Each parse clears buckets 1 to 6 first, so a new config replaces the old one; a JSON error
     * part way through leaves the buckets partly filled. An empty string skips parsing, but the
     * listener is still notified.
     */
    public void parseCfg(String cfgStr) {
        if (!TextUtils.isEmpty(cfgStr)) {
            synchronized (cfgByType) {
                try {
                    for (int i = 1; i <= 6; i++) {
                        Vector<TimeEvent> v = cfgByType.get(i);
                        if (v != null && v.size() != 0) v.clear();
                    }
                    JSONArray array = new JSONArray(cfgStr);
                    if (array.length() > 0) {
                        AdLogger.logInfo("track-manager", "parseCfg     jsonArray = " + array.length());
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = (JSONObject) array.get(i);
                            if (obj != null) {
                                TimeEvent te = new TimeEvent();
                                te.parseJson(obj);
                                cfgByType.get(te.eventType).add(te);
                            }
                        }
                    }
                } catch (JSONException e) { e.printStackTrace(); }
            }
            // This counts the events held in all buckets before pruning, so empty buckets add
            // nothing.
            int eventCount = 0;
            for (Vector<TimeEvent> v : cfgByType.values()) {
                eventCount += v.size();
            }
            cfgCount = eventCount;
            pruneExpired();
            // The worker starts only if bucket 1 still has events after pruning, and only once.
            if (cfgByType.size() > 0 && cfgByType.get(1) != null && cfgByType.get(1).size() > 0 && !preloading) {
                preloading = true;
                new EventQueueWorker(this).start();
            }
        }

        // Runs even for an empty string, which fetchCfg relies on to signal a missing or invalid
        // config.
        if (listener != null) {
            listener.onCfgParsed(type);
        }
    }

    // Removes configs that can no longer fire: one-shot ones already counted, or ones limited to the launch day when it has passed
    public void pruneExpired() {
        synchronized (cfgByType) {
            for (int i = 1; i <= 6; i++) {
                Vector<TimeEvent> v = cfgByType.get(i);
                if (v == null || v.size() == 0) continue;
                Iterator<TimeEvent> it = v.iterator();
                while (it.hasNext()) {
                    TimeEvent te = it.next();
                    // Builds the same counter keys that trackEvent increments, so counted
                    // one-shots are dropped here.
                    String p = (type == 0) ? "reyun_" : "track_type_" + type + "_";
                    int tc = KvStore.getInt2(p + te.event, 0);
                    // timeType 2 is also limited to the launch day, whatever the loop value.
                    if ((te.loop == 1 && (tc > 0 || !isLaunchToday()))
                            || (te.loop == 2 && tc > 0)
                            || (te.loop == 3 && !isLaunchToday())
                            || (te.timeType == 2 && !isLaunchToday())) {
                        it.remove();
                    }
                }
            }
        }
    }

    public void fetchCfg() {
        new Thread() {
            @Override
            public void run() {
                // Runs on a new thread each call, because the network request and the sleeps below
                // block.
                AdLogger.logInfo("track-manager", BuilderStringDecoder.StringHelper.builder(" initCfg  run  ").append(Utils.get_net_state()).toString());
                String buyId = Utils.getBuyID();
                String cacheKey = HexUtils.md5Hex(BuilderStringDecoder.StringHelper.builder("track_cfg_dn_").append(type).append(buyId).toString());
                String cached = KvStore.getString2(cacheKey, "");
                // Any cached config for this buy ID skips the request entirely; a successful fetch
                // stores even an empty "[]", so later fetches also return here.
                if (!TextUtils.isEmpty(cached)) {
                    AdLogger.logInfo("track-manager", " use locol cfg ");
                    return;
                }

                // Without a network, the thread waits 30 s and calls fetchCfg, which starts a
                // fresh thread.
                if (Utils.get_net_state() != 0) {
                    String url = "";
                    JSONObject json = new JSONObject();
                    try {
                        json.put("appid", Utils.get_appid());
                        json.put("pid", Utils.get_prjid());
                        json.put("cha", Utils.getSubChannel());
                        json.put("buy_id", buyId);
                        json.put("buy_act", Utils.getBuyChannel2());
                        AdLogger.logInfo("track-manager", " jobj  toString  : " + json.toString());
                        url = cfgUrls[type] + AdLogger.encode(json.toString());
                    } catch (JSONException e) { e.printStackTrace(); }

                    if (!TextUtils.isEmpty(url)) {
                        // Up to 3 attempts, 3 s apart, on non-200 codes; a 200 ends the loop
                        // whatever the body holds.
                        for (int i = 3; i > 0; i--) {
                            EventTracker.trackEvent("sdk_track_cfg_req");

                            HttpClient hc = new HttpClient();
                            HttpResponse resp = hc.get2(url);
                            if (resp.code == 200) {
                                EventTracker.trackEvent("sdk_track_cfg_resp");

                                try {
                                    String body = resp.body;
                                    AdLogger.logInfo("track-manager", "type = " + type + " body  = " + body);
                                    JSONObject jsonObject = new JSONObject(body);
                                    if (jsonObject.has("data")) {
                                        JSONArray data = jsonObject.getJSONArray("data");
                                        if (data != null && data.length() > 0) {
                                            EventTracker.trackEvent("sdk_track_cfg_parse_succ");
                                            String old = KvStore.getString2(cacheKey, "");
                                            // The config is re-parsed only when it differs from
                                            // the cached copy; an empty data array is cached but
                                            // neither parsed nor reported to the listener.
                                            if (!data.toString().equals(old)) {
                                                parseCfg(data.toString());
                                            }
                                        }
                                        KvStore.putString2(cacheKey, data.toString());
                                    } else {
                                        // A body without "data", or one that fails to parse, still
                                        // notifies the listener through the empty parse, and
                                        // nothing is cached.
                                        parseCfg("");
                                    }
                                } catch (JSONException e) { e.printStackTrace(); parseCfg(""); }
                                break;
                            } else {
                                EventTracker.trackEvent("sdk_track_cfg_resp_fail");
                                try { Thread.sleep(3000L); } catch (InterruptedException e) { e.printStackTrace(); }
                            }
                        }
                    }
                } else {
                    try { Thread.sleep(30000L); fetchCfg(); } catch (InterruptedException e) { e.printStackTrace(); }
                }
            }
        }.start();
    }

    public boolean isLaunchToday() { return KvStore.getString2("launch_date", "").equals(todayDate()); }
    public boolean isWithin24Hours() {
        long delta = System.currentTimeMillis() - KvStore.getLong2("reyun_launch_time", 0L);
        // True only when the current time is after the first launch and at most 24 hours past it;
        // a clock set back before the launch time gives false.
        return delta > 0 && delta <= 24 * 3600 * 1000L;
    }

    public void trackLaunch() {
        // Types other than -1 and 0 always report launch; -1 and 0 are suppressed while the active
        // flag is 4 or 5.
        if ((type != -1 && type != 0)
                || (TrackManager.getInstance().getActiveFlag() != 4
                && TrackManager.getInstance().getActiveFlag() != 5)) {
            reportEvent("launch", null);
        }
    }

    public void reportEvent(String eventName, Map<String, String> extras) {
        AdLogger.logDebug("track-manager", BuilderStringDecoder.StringHelper.builderOf(" report  event = ", eventName, "  , map = ").append(extras != null ? extras.toString() : "null").toString());
        // Persisting the flag makes init replay launch on later starts.
        if ("launch".equals(eventName)) {
            KvStore.putInt2(BuilderStringDecoder.StringHelper.builder("track_active_flag_").append(type).toString(), 1);
        }

        if (listener != null) {
            listener.onReport(eventName, type, extras);
        }
    }

    public interface ResultCallback {
        void onResult(boolean ok);
    }

    /**
     * onCfgParsed follows every parseCfg call, and onReport receives each event that passes the
     * checks.
     */
    public interface TrackListener {
        void onCfgParsed(int sdkType);
        void onReport(String eventName, int sdkType, Map<String, String> extras);
    }
}
