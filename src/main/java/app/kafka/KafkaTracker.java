/*
 * Analytics plugin that keeps a small player state (a level id, three token balances and a list of
 * activity records) in static fields mirrored to KvStore, and turns game events into records for
 * the shared KafkaReporter. init restores that state, and kafkaEvent drops blacklisted event ids,
 * updates the state from certain events and adds each remaining event to the reporter's current
 * batch, rotating it at five events or near midnight. onCreate and onResume note a start time for
 * IInApp activities; onPause reports the elapsed time as "stay_time" with the state attached,
 * first pruning expired activities once against a network time fetched at attach time. onCreate
 * also decides, through ReportState.state and a three-hour timestamp, whether to refetch the event
 * blacklist in the background.
 */
package app.kafka;

import app.feed.api.callback.AdLogger;
import sdk.analytics.AnalyticsPlugin;
import app.executor.ThreadPools;
import app.registry.ComponentRegistry;
import app.image.KvStore;
import sdk.core.base.config.remote.ConfigManager;
import sdk.report.kafka.BlackEventFetcher;
import sdk.report.kafka.EventBlacklist;
import sdk.report.kafka.KafkaReporter;
import sdk.report.kafka.NetTimeFetcher;
import sdk.report.kafka.NetTimeHolder;
import sdk.report.kafka.ReportState;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import com.qq.e.base.IInApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KafkaTracker extends AnalyticsPlugin{
    public static final String TAG = "tj-kafka";
    public static final String LAUNCH_TIME_KEY = "sdk_kafka_launch_time";
    /**
     * Static state shared by all instances and by the static kafkaEvent; an empty string means
     * unknown, and onPause leaves empty values out of the report.
     */
    public static String levelId = "";
    public static String tokenDiamond = "";
    public static String tokenPower = "";
    public static String tokenCoin = "";
    /**
     * Records holding activity_id, activity_progress, valid_time and activity_bonus_id; it stays
     * null until restored in init or created by the first activity event.
     */
    public static JSONArray activityList;
    /**
     * Set once the expired activities have been pruned, so pruning happens only once per process.
     */
    public static boolean activityCleaned;

    @Override
    public boolean init(Context context) {
        // Device fields live on the reporter singleton; isWifi is "1" only when the net state
        // equals 2.
        KafkaReporter.getShared().wifiSsid = Utils.getWifiSSID();
        KafkaReporter.getShared().mac = Utils.get_mac();
        KafkaReporter.getShared().isWifi = Utils.get_net_state() == 2 ? "1" : "0";
        KafkaReporter.getShared().carrier = "" + Utils.getMoblieOperatorType();

        // Restores values written by saveIfNotEmpty; keys never saved yield "".
        levelId = KvStore.getString2("_kafka_level_id_", "");
        tokenCoin = KvStore.getString2("_kafka_token_coin_", "");
        tokenDiamond = KvStore.getString2("_kafka_token_diamond_", "");
        tokenPower = KvStore.getString2("_kafka_token_power_", "");
        String activities = KvStore.getString2("_kafka_activity_key_", "");
        if (activities.length() > 0) {
            try {
                // Malformed JSON leaves activityList null, so the next activity event starts a new
                // array and saves it over the stored text.
                activityList = new JSONArray(activities);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void applicationAttachBaseContext(Application application) {
        // The fetched network time is what onPause waits for before pruning activities; until it
        // is nonzero, pruning is skipped.
        ThreadPools.ThreadPoolHolder.instance.post(new NetTimeFetcher(NetTimeHolder.obtain()));
    }

    @Override
    public void applicationOnCreate(Application application) {
        // Zero means no launch time stored yet, so only the first launch is recorded and later
        // launches keep it.
        long launchTime = KvStore.getLong2(LAUNCH_TIME_KEY, 0);
        if (launchTime == 0) {
            KvStore.putLong2(LAUNCH_TIME_KEY, System.currentTimeMillis());
        }

    }

    @Override
    public void setDebugMode(boolean debug) {}

    @Override
    public void event(Context context, String eventId) {}

    @Override
    public void event(Context context, String eventId, String label) {}


    /**
     * Start of the current session in milliseconds; zero means no session is open. Set by onCreate
     * or onResume, cleared by onPause.
     */
    public long resumeTime = 0;

    @Override
    public void onResume(Activity context) {
        if (context instanceof IInApp) {
            // Only the first call sets it, so the session runs from the earliest of onCreate and
            // onResume.
            if (this.resumeTime == 0) {
                this.resumeTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onCreate(Activity activity) {
        if (activity instanceof IInApp && resumeTime == 0) {
            this.resumeTime = System.currentTimeMillis();
        }
        EventBlacklist eventBlacklist = (EventBlacklist) ComponentRegistry.getInstance(EventBlacklist.class);
        // A true result means a refetch is due, not that any event is blacklisted; the fetch runs
        // off the calling thread.
        if (this.isBlack(eventBlacklist)) {
            ThreadPools.ThreadPoolHolder.instance.post(new BlackEventFetcher(eventBlacklist));
        }
    }

    /**
     * Loads the cached blacklist from KvStore into eventBlacklist, then decides whether the list
     * should be fetched again, returning true when it should.
     */
    private boolean isBlack(EventBlacklist eventBlacklist) {
        String blackEvents = KvStore.getString2("sdk_kafka_black", "");
        if (!TextUtils.isEmpty(blackEvents)) {
            try {
                JSONArray array = new JSONArray(blackEvents);
                // An empty stored array keeps the current list; a non-empty one replaces it
                // entirely.
                if (array.length() > 0) {
                    eventBlacklist.blacklist.clear();
                    for (int i = 0; i < array.length(); i++) {
                        eventBlacklist.blacklist.add(array.getString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        boolean isBlack = false;
        int blackState = ReportState.state;

        // -1 is handled as undecided: the decision is made and stored in ReportState.state, and
        // while that state stays 1 every call returns true again. Example: a stored fetch time two
        // hours old gives 7,200,000 ms, not above 10,800,000, so state 0 and no fetch; four hours
        // old gives state 1, and the time is reset to now. Math.abs also triggers a refetch when
        // the device clock has moved far backwards.
        if (blackState == -1) {
            // Refetch the blacklist at most once every three hours
            Long blackTime = KvStore.getLong2("sdk_kafka_black_time", 0);
            if (blackTime == 0 || Math.abs(System.currentTimeMillis() - blackTime) > (3 * 3600 * 1000)) {
                KvStore.putLong2("sdk_kafka_black_time", System.currentTimeMillis());
                blackState = 1;
            } else {
                blackState = 0;
            }
            ReportState.state = blackState;
            isBlack = blackState == 1;
        } else if (blackState == 1) {
            isBlack = true;
        }


        return isBlack;
    }

    @Override
    public void onPause(Activity context) {
        if (context instanceof IInApp) {
            if (this.resumeTime > 0) {
                // Elapsed milliseconds narrowed to int; a resume at 10,000 and pause at 12,500
                // reports "2500". A non-positive value reports nothing.
                int delay = (int) (System.currentTimeMillis() - this.resumeTime);
                // Cleared before reporting so the next resume opens a new session.
                this.resumeTime = 0;
                if (delay > 0) {
                    Map<String, Object> evtData = new HashMap<>();
                    evtData.put("time", "" + delay);

                    if (!TextUtils.isEmpty(levelId)) {
                        evtData.put("level_id", levelId);
                    }
                    if (!TextUtils.isEmpty(tokenCoin)) {
                        evtData.put("token_coin", tokenCoin);
                    }
                    if (!TextUtils.isEmpty(tokenDiamond)) {
                        evtData.put("token_diamond", tokenDiamond);
                    }
                    if (!TextUtils.isEmpty(tokenPower)) {
                        evtData.put("token_power", tokenPower);
                    }
                    if (activityList != null && activityList.length() > 0) {
                        // Needs a nonzero network time; before that arrives the list is sent
                        // unpruned and pruning is tried on a later pause.
                        if (NetTimeHolder.obtain().netTime != 0 && !activityCleaned) {
                            activityCleaned = true;
                            if (activityList != null && activityList.length() > 0) {
                                // Drop activities whose valid date lies before the network date
                                for (int i = 0; i < activityList.length(); i++) {
                                    try {
                                        JSONObject jsonObject = (JSONObject) activityList.get(i);
                                        if (jsonObject.has("activity_id")) {
                                            // valid_time is read as year/month/day numbers and
                                            // compared field by field with the network date, so a
                                            // record valid through day 9 of the current month is
                                            // removed on day 10 and kept on day 9.
                                            String validTime = jsonObject.getString("valid_time");
                                            String[] vtTimes = validTime.split("/");
                                            Date curDate = new Date(NetTimeHolder.obtain().netTime);
                                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
                                            String dateStr = formatter.format(curDate);
                                            String[] curTimes = dateStr.split("/");
                                            if (Integer.parseInt(curTimes[0]) > Integer.parseInt(vtTimes[0])
                                                    || (Integer.parseInt(curTimes[0]) == Integer.parseInt(vtTimes[0]) && Integer.parseInt(curTimes[1]) > Integer.parseInt(vtTimes[1]))
                                                    || (Integer.parseInt(curTimes[0]) == Integer.parseInt(vtTimes[0]) && Integer.parseInt(curTimes[1]) == Integer.parseInt(vtTimes[1]) && Integer.parseInt(curTimes[2]) > Integer.parseInt(vtTimes[2]))
                                            ) {
                                                // Stepping back re-examines the element that shifted
                                                // into this index. Records without activity_id are
                                                // skipped, and a record whose date fails to parse is
                                                // kept because the exception is caught per element.
                                                activityList.remove(i);
                                                i--;
                                            }
                                        }
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Pruning can empty the list, in which case no activities entry is sent.
                        if (activityList.length() > 0) {
                            evtData.put("activities", activityList.toString());
                        }
                    }
                    // Goes through kafkaEvent, so the blacklist and the report switch apply to
                    // stay_time too.
                    kafkaEvent("stay_time", evtData);
                }
            }
            // Set on every IInApp pause, even when no session was open.
            KafkaReporter.getShared().forceFlush = true;
        }

    }


    /**
     * Passes a duration of 0.
     */
    public static void kafkaEvent(String eventId, Map<String, Object> context) {
        kafkaEvent(0, eventId, context);
    }

    /**
     * Returns silently on an empty id, and drops ids starting with "ad_" and ending in
     * "_default_load" as well as ids in the blacklist. Otherwise event_name is written into the
     * caller's map, or a new map is made when it is null, before the state updates and the report.
     */
    public static void kafkaEvent(int duration, String eventId, Map<String, Object> context) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // The registry instance is dereferenced without a null check, so it must exist before any
        // event is sent.
        EventBlacklist blackList = (EventBlacklist) ComponentRegistry.getInstance(EventBlacklist.class);
        boolean isBlack = false;
        if ((eventId.startsWith("ad_") && eventId.endsWith("_default_load"))) {
            AdLogger.logInfo(TAG, "isBlack :  " + eventId + " remove load event ");
            isBlack = true;
        } else if (blackList.blacklist != null && blackList.blacklist.contains(eventId)) {
            isBlack = true;
            AdLogger.logInfo(TAG, "isBlack  " + eventId + " is in black ");
        }

        if (!isBlack) {
            if (context != null) {
                context.put("event_name", eventId);
            } else {
                context = StringHelper.singleEntry("event_name", eventId);
            }
            // A game_level value replaces levelId in memory and, when non-empty, in storage.
            if (TextUtils.equals("um_plus_game_level", eventId) && context.containsKey("game_level")) {
                levelId = (String) context.get("game_level");
                saveIfNotEmpty("_kafka_level_id_", levelId);
            }

            // Both events share the level, token and activity updates below; a value of another
            // type than String throws, skipping the rest of the updates while the event is still
            // reported.
            if (TextUtils.equals("pay_token_change", eventId) || TextUtils.equals("game_activity", eventId)) {
                try {
                    if (context.containsKey("level_id")) {
                        levelId = (String) context.get("level_id");
                        saveIfNotEmpty("_kafka_level_id_", levelId);
                    }
                    if (context.containsKey("token_type")) {
                        String tokenType = (String) context.get("token_type");
                        String afterToken = (String) context.get("after_token");
                        // Token type "1" is coin, "2" diamond and "3" power; other types are
                        // ignored. A missing after_token sets the field to null, which is not
                        // saved and which onPause leaves out.
                        if (TextUtils.equals("1", tokenType)) {
                            tokenCoin = afterToken;
                            saveIfNotEmpty("_kafka_token_coin_", tokenCoin);
                        } else if (TextUtils.equals("2", tokenType)) {
                            tokenDiamond = afterToken;
                            saveIfNotEmpty("_kafka_token_diamond_", tokenDiamond);
                        } else if (TextUtils.equals("3", tokenType)) {
                            tokenPower = afterToken;
                            saveIfNotEmpty("_kafka_token_power_", tokenPower);
                        }
                    }
                    if (context.containsKey("activity_id")) {
                        String activityId = (String) context.get("activity_id");
                        String activityProgress = context.containsKey("activity_progress") ? (String) context.get("activity_progress") : "";
                        String validTime = context.containsKey("valid_time") ? (String) context.get("valid_time") : "";
                        String activityBonusId = context.containsKey("activity_bonus_id") ? (String) context.get("activity_bonus_id") : "";

                        // Upsert by activity_id: a matching record is overwritten in place,
                        // otherwise a new one is appended. Missing progress, valid_time or bonus
                        // id become "".
                        boolean newAdd = false;
                        if (activityList != null && activityList.length() > 0) {
                            boolean matched = false;

                            for (int i = 0; i < activityList.length(); i++) {
                                JSONObject jsonObject = (JSONObject) activityList.get(i);
                                if (jsonObject.has("activity_id")) {
                                    if (TextUtils.equals(jsonObject.getString("activity_id"), activityId)) {
                                        jsonObject.put("activity_id", activityId);
                                        jsonObject.put("activity_progress", activityProgress);

                                        jsonObject.put("valid_time", validTime);
                                        jsonObject.put("activity_bonus_id", activityBonusId);
                                        matched = true;
                                        break;
                                    }
                                }
                            }

                            if (!matched) {
                                newAdd = true;
                            }
                        } else {
                            if (activityList == null) {
                                activityList = new JSONArray();
                            }
                            newAdd = true;
                        }

                        if (newAdd) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("activity_id", activityId);
                            jsonObject.put("activity_progress", activityProgress);
                            jsonObject.put("valid_time", validTime);
                            jsonObject.put("activity_bonus_id", activityBonusId);
                            activityList.put(jsonObject);
                        }

                        // The whole list is saved after each activity event, so init restores the
                        // latest records.
                        saveIfNotEmpty("_kafka_activity_key_", activityList.toString());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            KafkaReporter reporter = KafkaReporter.getShared();
            try {
                // Events are queued unless a config is loaded and its "report" value is "0".
                if (ConfigManager.getInstance().config == null
                        || !ConfigManager.getInstance().config.getString("report", "").equals("0")) {
                    AdLogger.logInfo(TAG, "addEvent " + context.toString());
                    reporter.currentEvent.fill(context);
                    // Send at once around midnight, otherwise when five events are queued
                    int hourMinute = Integer.parseInt(new SimpleDateFormat("HHmm").format(new Date()));
                    if (hourMinute >= 2355 || hourMinute <= 5) {
                        reporter.rotateEvent();
                    } else if (reporter.currentEvent.eventCount() >= 5) {
                        reporter.rotateEvent();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Empty or null values never overwrite stored ones, so the previously saved value comes back
     * on the next init.
     */
    public static void saveIfNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            KvStore.putString2(key, value);
        }
    }

    /**
     * This and the remaining overrides are empty, so those callbacks report nothing.
     */
    @Override
    public void bonus(double coin, int source) {}

    @Override
    public void bonus(String item, int num, double price, int source) {}

    @Override
    public void buy(String item, int num, double price) {}

    @Override
    public void event(Context context, String eventId, HashMap<String, String> map) {}

    @Override
    public void eventValue(Context context, String eventId, HashMap<String, String> map, int value) {}

    @Override
    public void failLevel(String level, String reason) {}

    @Override
    public void finishLevel(String level, String reason) {}

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

    @Override
    public void onDestroy(Activity activity) {}

    @Override
    public void pay(double money, double coin, int source) {}

    @Override
    public void pay(double money, String item, int number, double price, int source) {}

    @Override
    public void profileSignIn(String userId) {}

    @Override
    public void profileSignIn(String provider, String userId) {}

    @Override
    public void profileSignOff() {}

    @Override
    public void setOpenGLContext(GL10 gl) {}

    @Override
    public void setPlayerLevel(int level) {}

    @Override
    public void startLevel(String level) {}

    @Override
    public void use(String item, int number, double price) {}
}
