/*
 * Collects tracker class names from XML asset files, instantiates them by reflection, and forwards
 * lifecycle callbacks, events and payments to every tracker that initialised. Names under
 * "applicationagentname" are loaded inside applicationOnCreate, while names under "agentname" are
 * loaded only by init(), which runs once, so applicationOnCreate must come first or init() finds
 * an empty list. Besides forwarding, the methods update the started, enabled and tick fields of
 * each TrackManager3 held by TrackManager2. They also keep per-tracker counters in KvStore that
 * decide when configured follow-up events fire: "dnwx_ad" events feed the ad rules (cfgByType keys
 * 6, 3 and 2), and trackEvent feeds the customer and level rules (keys 4 and 5).
 */
package app.track;

import adconfig.SplashConfig;
import app.alias.AliasMap;
import app.feed.api.callback.AdLogger;
import app.image.KvStore;
import app.registry.ComponentRegistry;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.TMNat;
import androidx.appcompat.app.nat.vmn.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Used as the single instance handed out by ComponentRegistry; every forwarding method walks the
 * listeners list in the order the trackers were loaded.
 */
public class TrackManager extends ComponentRegistry {
    /**
     * Static and shared by every instance; refilled by applicationOnCreate, which clears it first,
     * and read by init() to load the remaining trackers.
     */
    public static final List<String> agentNames;
    /**
     * Names loaded immediately in applicationOnCreate, so these trackers or initializers run
     * before init() is called.
     */
    public static final List<String> appAgentNames;
    /**
     * Holds only trackers whose init(application) returned true; a class that loads but fails init
     * is dropped.
     */
    public final List<TrackerBase> listeners;
    /**
     * Set on the first init() call so later calls return early without loading agents or trackers
     * a second time.
     */
    public boolean initialized;
    /**
     * Set by either applicationAttachBaseContext or applicationOnCreate; it is passed to trackers
     * in loadAgent, so it is null if agents are loaded before either call.
     */
    public Application application;
    /**
     * Used by getActiveFlag only when the "test_active" config value is empty.
     */
    public int activeFlag;


    static {

        agentNames = new ArrayList<String>();
        appAgentNames = new ArrayList<String>();

    }

    public TrackManager() {



        this.listeners = new ArrayList<TrackerBase>();
        this.initialized = false;
        this.application = null;
        this.activeFlag = 0;
    }

    /**
     * Casts the registry's instance for this class; every caller shares that one object and its
     * listener list.
     */
    public static TrackManager getInstance() {
        return ((TrackManager) ComponentRegistry.getInstance(TrackManager.class));
    }

    public void activityOnActivityResult(final Activity activity, final int n, final int n2, final Intent intent) {
        for (final TrackerBase trackerBase : this.listeners) {
            trackerBase.onActivityResult(activity, n, n2, intent);
        }
    }

    /**
     * Forwards to trackers first, then marks every TrackManager3 as started so it counts as
     * running again.
     */
    public void activityOnCreate(final Activity o) {
        final Iterator<TrackerBase> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onCreate(o);
        }
        AdLogger.logInfo("track-manager", " activityOnCreate  ");
        final TrackManager2 instance = TrackManager2.getTracker();
        if (instance.trackers.size() > 0) {
            final Iterator<TrackManager3> iterator2 = instance.trackers.values().iterator();
            while (iterator2.hasNext()) {
                iterator2.next().started = true;
            }
        }
    }

    /**
     * Clears enabled rather than started, and does not call updateOnlineTime, unlike the pause
     * path.
     */
    public void activityOnDestroy(final Activity o) {
        final Iterator<TrackerBase> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onDestroy(o);
        }
        final TrackManager2 instance = TrackManager2.getTracker();
        if (instance.trackers.size() > 0) {
            final Iterator<TrackManager3> iterator2 = instance.trackers.values().iterator();
            while (iterator2.hasNext()) {
                iterator2.next().enabled = false;
            }
        }
    }

    /**
     * Calls updateOnlineTime while started is still true and only then clears it, so the update
     * runs before the tracker is marked stopped.
     */
    public void activityOnPause(final Activity o) {
        final Iterator<TrackerBase> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPause(o);
        }
        AdLogger.logInfo("track-manager", " activityOnPause  ");
        final TrackManager2 instance = TrackManager2.getTracker();
        if (instance.trackers.size() > 0) {
            final Iterator<TrackManager3> iterator2 = instance.trackers.values().iterator();
            while (iterator2.hasNext()) {
                final TrackManager3 trackManager3 = iterator2.next();
                trackManager3.updateOnlineTime();
                trackManager3.started = false;
            }
        }
    }

    /**
     * Resets lastTickTime to the current elapsed realtime before setting started, so the next
     * interval is measured from the resume, not from the last tick before the pause.
     */
    public void activityOnResume(final Activity o) {
        final Iterator<TrackerBase> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onResume(o);
        }
        AdLogger.logInfo("track-manager", " activityOnResume  ");
        final TrackManager2 instance = TrackManager2.getTracker();
        if (instance.trackers.size() > 0) {
            final Iterator<TrackManager3> iterator2 = instance.trackers.values().iterator();
            while (iterator2.hasNext()) {
                final TrackManager3 o2 = iterator2.next();
                // Throws NullPointerException if the map holds a null tracker; the exception ends
                // the loop and propagates to the caller.
                Objects.requireNonNull(o2);
                o2.lastTickTime = Utils.getElapsedRealtime();
                o2.started = true;
            }
        }
    }

    /**
     * Only stores the application; no agents are loaded here.
     */
    public void applicationAttachBaseContext(final Application application, final Context context) {
        this.application = application;
        AdLogger.logInfo("track-manager", " applicationAttachBaseContext  ");
    }

    public void applicationOnCreate(final Application application) {
        this.application = application;
        // Clearing both static lists makes a repeated call rebuild them instead of appending to
        // names from an earlier run.
        TrackManager.agentNames.clear();
        TrackManager.appAgentNames.clear();
        if (this.application != null) {
            try {
                // The asset folder name comes from the alias "wbTrackFiles", and each XML file
                // directly inside it is parsed.
                final String string = AliasMap.shared().resolve("wbTrackFiles");
                AdLogger.logInfo("track-manager", " loadAgents   filePath  = " + string);
                // AssetManager.list may return null or an empty array for a missing folder; both
                // cases skip the scan and leave the lists empty.
                final String[] list = this.application.getAssets().list(string);
                if (list != null && list.length > 0) {
                    for (final String fileName : list) {
                        if (fileName.endsWith(".xml")) {
                            final InputStream stream = this.application.getAssets().open(string + "/" + fileName);
                            final Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                    .parse(stream).getDocumentElement();
                            if (element != null) {
                                // Only the first "agentname" element of each file is read; item(0)
                                // yields null when there is none, and the null check skips it.
                                Element element2 = (Element) element.getElementsByTagName("agentname").item(0);
                                // contains() keeps each name once, so two files naming the same
                                // class load it only once.
                                if (element2 != null && !TrackManager.agentNames.contains(element2.getTextContent())) {
                                    TrackManager.agentNames.add(element2.getTextContent());
                                }
                                element2 = (Element) element.getElementsByTagName("applicationagentname").item(0);
                                if (element2 != null && !TrackManager.appAgentNames.contains(element2.getTextContent())) {
                                    TrackManager.appAgentNames.add(element2.getTextContent());
                                }
                            }
                        }
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            } catch (ParserConfigurationException exception2) {
                exception2.printStackTrace();
            } catch (SAXException exception3) {
                exception3.printStackTrace();
            }
        }
        AdLogger.logInfo("track-manager", " applicationOnCreate  " + TrackManager.appAgentNames.toString());
        // Application-level agents are loaded here regardless of init(); a class that is neither a
        // TrackerBase nor an AppInitializer is silently ignored by loadAgent.
        final Iterator<String> iterator2 = TrackManager.appAgentNames.iterator();
        while (iterator2.hasNext()) {
            this.loadAgent(iterator2.next());
        }
        AdLogger.logInfo("track-manager", " applicationOnCreate  " + TrackManager.appAgentNames.size() + " , " + TrackManager.agentNames.size());
    }

    /**
     * The attribute map must not be null, because it is printed at once. Each tracker gets its own
     * copy of the attributes, so one tracker's changes to its map cannot reach other trackers or
     * the counters below.
     */
    public void event(final String s, final HashMap<String, String> hashMap) {
        AdLogger.logInfo("track-manager", " eventId : " + s + " ,attributes = " + hashMap.toString());
        final HashMap<String, String> hashMap2 = new HashMap<String, String>();
        if (hashMap.size() > 0) {
            hashMap2.putAll(hashMap);
        }
        try {
            // The try wraps the whole loop, so the first tracker that throws stops delivery to the
            // trackers after it, and the error is dropped.
            final Iterator<TrackerBase> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().event(this.getApplication(), s, new HashMap<String, String>(hashMap2));
            }
        } catch (Throwable t) {
        }
        AdLogger.logInfo("track-manager", "end  eventId : " + s);
        final TrackManager2 instance = TrackManager2.getTracker();
        Objects.requireNonNull(instance);
        // Only the "dnwx_ad" event feeds the ad counters; every other event id is just forwarded.
        if (s.equals("dnwx_ad")) {
            StringHelper.logTagged("event     eventId = ", s, "track-manager");
            if (instance.trackers.size() > 0) {
                final Iterator<TrackManager3> iterator2 = instance.trackers.values().iterator();
                while (iterator2.hasNext()) {
                    final TrackManager3 o = iterator2.next();
                    Objects.requireNonNull(o);
                    int n2;
                    final int n = n2 = -1;

                    String s2;
                    // Requires an "ad_type" attribute; if it is missing, toLowerCase throws a
                    // NullPointerException out of this method.
                    final String s3 = s2 = hashMap2.get("ad_type").toLowerCase();
                    // Matching is by substring in a fixed order: plaque 2, splash 3, banner 4,
                    // video 1, msg or yuans 5, icon or minivideo 6, otherwise -1. For example
                    // "splash_banner" gives 3 because splash is tested first, and "minivideo"
                    // skips the video branch and gives 6.
                    if (s3.contains("plaque")) {
                        n2 = 2;
                        s2 = s3;
                    } else {
                        if (s3.contains("splash")) {
                            n2 = 3;
                            s2 = s3;
                        } else {
                            if (s3.contains("banner")) {
                                n2 = 4;
                                s2 = s3;
                            } else if (s3.contains("video") && !s3.contains("minivideo")) {
                                n2 = 1;
                            } else if (s3.contains("msg") || s3.contains("yuans")) {
                                n2 = 5;
                                s2 = s3;
                            } else if (s3.contains("icon") || s3.contains("minivideo")) {
                                n2 = 6;
                                s2 = s3;
                            } else {
                                s2 = s3;
                                n2 = n;
                            }
                        }
                    }
                    // An unrecognised ad type is only logged; no counter changes and no rule is
                    // checked.
                    if (n2 == -1) {
                        StringHelper.logTaggedValue("adType is error ,type is ", s2, "track-manager");
                    } else {
                        AdLogger.logInfo("track-manager", "checkAD   ");
                        String s4;
                        // Keys are namespaced per tracker type: type 0 uses "reyun_", any other
                        // type uses "track_type_<type>_". For example, a type-2 tracker counts
                        // banners under "track_type_2_wb_ad_type_4".
                        if (o.type != 0) {
                            s4 = "track_type_" + o.type + "_";
                        } else {
                            s4 = "reyun_";
                        }
                        final String trim = s4 + "wb_ad_type_" + n2;
                        // The new count for this ad type; it is used by the rule checks below but
                        // written back only after the totals.
                        final int n3 = KvStore.getInt2(trim, 0) + 1;
                        int int1 = 0;
                        // The ecpm is parsed as an int, so a value such as "12.5" throws
                        // NumberFormatException here, before any counter is written. Without an
                        // ecpm the ad still counts, but adds 0 to the sums.
                        if (hashMap2.containsKey("ecpm")) {
                            int1 = Integer.parseInt(hashMap2.get("ecpm"));
                        }
                        // Per-type totals: one counter of ads and one running sum of their ecpm,
                        // both read and written back immediately.
                        final String string = s4 + "type_" + n2 + "_total_counts";
                        final String string2 = s4 + "type_" + n2 + "_total_ecpm_counts";
                        final int int2 = KvStore.getInt2(string, 0);
                        final int int3 = KvStore.getInt2(string2, 0);
                        KvStore.putInt2(string, int2 + 1);
                        KvStore.putInt2(string2, int3 + int1);
                        String s5;
                        if (o.type != 0) {
                            s5 = "track_type_" + o.type + "_";
                        } else {
                            s5 = "reyun_";
                        }
                        // total_arpu sums ecpm across all ad types for this tracker and is the
                        // value the ARPU rules compare against.
                        final String string3 = s5 + "total_arpu";
                        KvStore.putInt2(string3, KvStore.getInt2(string3, 0) + int1);
                        KvStore.putInt2(trim, n3);
                        if (hashMap2.containsKey("ecpm")) {
                            AdLogger.logInfo("track-manager", "checkArpu ");
                            Integer.parseInt(hashMap2.get("ecpm"));
                            String s6;
                            if (o.type != 0) {
                                s6 = "track_type_" + o.type + "_";
                            } else {
                                s6 = "reyun_";
                            }
                            // Re-reads total_arpu after the ecpm of the current ad has been added,
                            // so a single ad can cross a threshold and fire on that same event.
                            final String string4 = s6 + "total_arpu";
                            final int int4 = KvStore.getInt2(string4, 0);
                            // Each rule under key 6 fires when total_arpu is at least its
                            // ecpmValue, and it is checked again on every later ad event with an
                            // ecpm. For example, with total_arpu 150, a rule at 100 fires and a
                            // rule at 200 does not.
                            final Vector<TimeEvent> list = o.cfgByType.get(6);
                            if (list != null && list.size() > 0) {
                                final Iterator<TimeEvent> iterator3 = list.iterator();
                                while (iterator3.hasNext()) {
                                    final TimeEvent timeEvent = iterator3.next();
                                    if (int4 >= timeEvent.ecpmValue) {
                                        o.trackEvent(timeEvent.event, timeEvent.loop, timeEvent.rate, hashMap2, timeEvent);
                                    }
                                }
                            }
                        }
                        AdLogger.logInfo("track-manager", "checkADEvent    ");
                        // Each rule under key 3 fires when the ad type matches and that type's
                        // count has reached times. With times 5, it fires on the 5th banner and on
                        // every banner after it, leaving repetition to trackEvent's loop and rate.
                        final Vector<TimeEvent> list2 = o.cfgByType.get(3);
                        if (list2 != null && list2.size() > 0) {
                            final Iterator iterator5 = list2.iterator();
                            while (iterator5.hasNext()) {
                                final TimeEvent o2 = (TimeEvent) iterator5.next();
                                if (n2 == o2.adType && n3 >= o2.times) {
                                    o.trackEvent(o2.event, o2.loop, o2.rate, hashMap2, o2);
                                }
                            }
                        }
                        AdLogger.logInfo("track-manager", "checkEcpm      ");
                        // Each rule under key 2 keeps its own counter "<prefix><event>_counts"
                        // (int6), raised for every matching ad that carries an ecpm; the ecpmType
                        // branch then either breaks to the trackEvent call at the end or continues
                        // to the next rule.
                        final Vector<TimeEvent> list3 = o.cfgByType.get(2);
                        if (list3 != null && list3.size() > 0) {
                            final Iterator<TimeEvent> iterator6 = list3.iterator();
                            while (iterator6.hasNext()) {
                                final TimeEvent event = iterator6.next();
                                if (n2 == event.adType && hashMap2.containsKey("ecpm")) {
                                    try {
                                        final int int5 = Integer.parseInt(hashMap2.get("ecpm"));
                                        String s7;
                                        if (o.type != 0) {
                                            s7 = "track_type_" + o.type + "_";
                                        } else {
                                            s7 = "reyun_";
                                        }
                                        final String string5 = s7 + event.event + "_counts";
                                        final int int6 = KvStore.getInt2(string5, 0) + 1;
                                        KvStore.putInt2(string5, int6);
                                        // An ecpmType not listed here skips the rule, but its
                                        // _counts counter has already been raised.
                                        switch (event.ecpmType) {
                                            default: {
                                                continue;
                                            }
                                            // Type 11 counts a run of ads at or above ecpmValue
                                            // from the very first ad. One lower ad before the run
                                            // reaches times writes -1, and that blocks the rule
                                            // for good. Once the run is long enough it fires
                                            // whenever int6 has reached checkTimes. For example,
                                            // with times 3, checkTimes 5 and value 10, the ecpms
                                            // 12, 15, 11, 4, 8 fire on the 5th ad.
                                            case 11: {
                                                final int int7 = KvStore.getInt2(s7 + event.event + "_ecpm_counts", 0);
                                                if (int5 >= event.ecpmValue) {
                                                    if (int7 >= 0) {
                                                        final int n8 = int7 + 1;
                                                        KvStore.putInt2(s7 + event.event + "_ecpm_counts", n8);
                                                        AdLogger.logInfo("track-manager", "checkEcpm     any_counts = " + n8 + " ,times " + event.times);
                                                        if (n8 < event.times || int6 < event.checkTimes) {
                                                            continue;
                                                        }
                                                    } else {
                                                        continue;
                                                    }
                                                } else {
                                                    if (int7 >= event.times) {
                                                        if (int6 < event.checkTimes) {
                                                            continue;
                                                        }
                                                    } else {
                                                        KvStore.putInt2(s7 + event.event + "_ecpm_counts", -1);
                                                        continue;
                                                    }
                                                }
                                                o.trackEvent(event.event, event.loop, event.rate, hashMap2, event);
                                                continue;
                                            }
                                            // Type 12 counts qualifying ads in "_any_counts"
                                            // whether or not they are consecutive, and fires once
                                            // that count reaches times and int6 reaches
                                            // checkTimes.
                                            case 12: {
                                                int int8 = KvStore.getInt2(s7 + event.event + "_any_counts", 0);
                                                if (int5 >= event.ecpmValue) {
                                                    int8 += 1;
                                                    KvStore.putInt2(s7 + event.event + "_any_counts", int8);
                                                }
                                                if (int8 < event.times || int6 < event.checkTimes) {
                                                    continue;
                                                }
                                                break;
                                            }
                                            // Type 13 sums the ecpm of only the first times ads,
                                            // then divides that fixed sum by times. With times 4,
                                            // value 10 and ecpms 8, 12, 10, 14, the sum is 44 and
                                            // 44/4 = 11, so it fires from the 4th ad on if
                                            // checkTimes is at most 4.
                                            case 13: {
                                                int int9 = KvStore.getInt2(s7 + event.event + "_ecpm", 0);
                                                if (int6 <= event.times) {
                                                    int9 += int5;
                                                    AdLogger.logInfo("track-manager", "checkECPM   _COUNTS_AVGRAGE  totalEcpm = " + int9 + " totalCounts = " + int6 + " times = " + event.times);
                                                    KvStore.putInt2(s7 + event.event + "_ecpm", int9);

                                                }
                                                if (int6 < event.checkTimes || !(int9 * 1.0f / event.times >= event.ecpmValue)) {
                                                    continue;
                                                }
                                                break;
                                            }
                                            // Type 14 keeps a running ecpm total with no ad limit,
                                            // and fires on each ad once both the total reaches
                                            // ecpmValue and int6 reaches checkTimes.
                                            case 14: {
                                                int int10 = KvStore.getInt2(s7 + event.event + "_ecpm", 0) + int5;
                                                KvStore.putInt2(s7 + event.event + "_ecpm", int10);
                                                if (int6 >= event.checkTimes && int10 >= event.ecpmValue) {
                                                    break;
                                                }
                                                continue;
                                            }
                                            // Type 1 needs times consecutive qualifying ads from
                                            // the start. A lower ecpm writes -1, and from then on
                                            // the rule never fires; it also sets the key named
                                            // after the event to 1. With times 3, the ecpms 20,
                                            // 20, 20 fire on the third ad, while 20, 5, 20 never
                                            // fire.
                                            case 1: {
                                                if (int5 >= event.ecpmValue) {
                                                    int n5 = KvStore.getInt2(s7 + event.event + "_ecpm_counts", 0);
                                                    if (n5 < 0) {
                                                        continue;
                                                    }
                                                    int n6 = n5 + 1;
                                                    KvStore.putInt2(s7 + event.event + "_ecpm_counts", n6);
                                                    if (n6 < event.times) {
                                                        continue;
                                                    }
                                                } else {
                                                    KvStore.putInt2(s7 + event.event + "_ecpm_counts", -1);
                                                    KvStore.putInt2(s7 + event.event, 1);
                                                    continue;
                                                }
                                                break;
                                            }
                                            // Type 2 fires once the number of qualifying ads
                                            // reaches times, and is evaluated only on qualifying
                                            // ads; a lower ecpm is skipped without touching the
                                            // count.
                                            case 2: {
                                                if (int5 < event.ecpmValue) {
                                                    continue;
                                                }
                                                int n7 = KvStore.getInt2(s7 + event.event + "_any_counts", 0);
                                                n7 += 1;
                                                KvStore.putInt2(s7 + event.event + "_any_counts", n7);
                                                if (n7 < event.times) {
                                                    continue;
                                                }
                                                break;
                                            }
                                            // Type 3 averages only while int6 is at most times, so
                                            // it can fire only within those first ads. It divides
                                            // by times rather than by the count so far: with times
                                            // 4 and value 10, a first ad with ecpm 40 gives 40/4 =
                                            // 10 and fires at once.
                                            case 3: {
                                                AdLogger.logInfo("track-manager", "checkEcpm     totalCounts = " + int6 + " ,getTimes = " + event.times);
                                                if (int6 <= event.times) {
                                                    int n9 = KvStore.getInt2(s7 + event.event + "_ecpm", 0);
                                                    n9 += int5;
                                                    AdLogger.logInfo("track-manager", "checkEcpm   AVGRAGE   totalEcpm = " + n9 + " totalCounts = " + int6 + " times = " + event.times + " ,getEcpmValue = " + event.ecpmValue);
                                                    KvStore.putInt2(s7 + event.event + "_ecpm", n9);
                                                    if (!(n9 * 1.0f / event.times >= event.ecpmValue)) {
                                                        continue;
                                                    }
                                                } else {
                                                    continue;
                                                }
                                                break;
                                            }
                                            // Type 4 keeps a running ecpm total and fires on every
                                            // ad after the total reaches ecpmValue.
                                            case 4: {
                                                int n10 = KvStore.getInt2(s7 + event.event + "_ecpm", 0) + int5;
                                                KvStore.putInt2(s7 + event.event + "_ecpm", n10);
                                                if (n10 < event.ecpmValue) {
                                                    continue;
                                                }
                                                break;
                                            }
                                        }
                                        // Reached only through a break above; the shared attribute
                                        // map is passed, not a copy.
                                        o.trackEvent(event.event, event.loop, event.rate, hashMap2, event);
                                    } catch (Exception ex) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards only; this overload updates no counters and checks no rules.
     */
    public void event(final String s, final String s1) {
        final Iterator<TrackerBase> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().event(this.getApplication(), s, s1);
        }
    }

    /**
     * A non-empty "test_active" config value overrides the stored flag, and a non-numeric value
     * makes parseInt throw.
     */
    public int getActiveFlag() {
        final String valueStr = SplashConfig.getInstance().getValue("test_active");
        if (!TextUtils.isEmpty(valueStr)) {
            return Integer.parseInt(valueStr);
        }
        return this.activeFlag;
    }

    public Application getApplication() {
        return this.application;
    }

    /**
     * Runs once: it loads the "agentname" trackers, then either creates the extra TrackManager3
     * when TrackManager2 has a listener under key 0, or marks "wb_channel_got" and calls start2.
     */
    public void init() {
        AdLogger.logInfo("track-manager", " init  ");
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        TMNat.init();
        final Iterator<String> iterator = TrackManager.agentNames.iterator();
        while (iterator.hasNext()) {
            this.loadAgent(iterator.next());
        }
        final TrackManager2 instance = TrackManager2.getTracker();
        if (instance.listeners.containsKey(0)) {
            // Registered under key -1; its callback adapter is assigned before init() is called
            // and before any config is delivered.
            final TrackManager3 o = new TrackManager3(-1);
            o.listener = new TrackCallbackAdapter(instance);
            instance.trackers.put(-1, o);
            o.init();
            // The launch config is applied only while "track_active_flag_<type>" is 0; a cached
            // "reyun_launch_cfg" string is used directly, and a network fetch starts only when the
            // cache is empty.
            if (KvStore.getInt2("track_active_flag_" + o.type, 0) == 0) {
                final String string2 = KvStore.getString2("reyun_launch_cfg", "");
                if (!TextUtils.isEmpty((CharSequence) string2)) {
                    o.onCfgReceived(string2);
                } else {
                    final LaunchConfigFetcher launchConfigFetcher = new LaunchConfigFetcher(o);
                    launchConfigFetcher.start();
                }
            }
        } else {
            KvStore.putInt2("wb_channel_got", 1);
            instance.start2();
        }
    }

    // Loads a tracker or app initializer by class name; true if the class was one of them.
    public final boolean loadAgent(final String className) {
        if (className == null) {
            return false;
        }
        AdLogger.logError("TrackManager", className);
        try {
            // Class.forName or newInstance failures, such as a missing class or no public
            // no-argument constructor, land in the catch and return false.
            final Class<?> clazz = Class.forName(className);
            if (TrackerBase.class.isAssignableFrom(clazz)) {
                final TrackerBase element = (TrackerBase) clazz.newInstance();
                // Returns true even when init fails; in that case the tracker is simply not kept.
                if (element.init(this.application)) {
                    this.listeners.add(element);
                }
                return true;
            }
            // An initializer runs initApp once and is not kept, so it receives no later callbacks.
            if (AppInitializer.class.isAssignableFrom(clazz)) {
                ((AppInitializer) clazz.newInstance()).initApp(this.application);
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Forwarded unchanged to every tracker; no counters are touched.
     */
    public void pay(final double n, final double n2, final int n3) {
        final Iterator<TrackerBase> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().pay(n, n2, n3);
        }
    }

    /**
     * Same as the overload above, with the extra string and int passed through unchanged.
     */
    public void pay(final double n, final String s, final int n2, final double n3, final int n4) {
        final Iterator<TrackerBase> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().pay(n, s, n2, n3, n4);
        }
    }

    public void setActiveFlag(final int activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * Accepts a null attribute map. Unlike event(), tracker exceptions are not caught here, so a
     * throwing tracker stops the rest of the method.
     */
    public void trackEvent(final String s, final HashMap<String, String> hashMap) {
        AdLogger.logInfo("track-manager", " trackEvent  eventId : " + s);
        final HashMap hashMap2 = new HashMap();
        if (hashMap != null && hashMap.size() > 0) {
            hashMap2.putAll((Map) hashMap);
        }
        final Iterator<TrackerBase> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackEvent(this.getApplication(), s, new HashMap(hashMap2));
        }

        final TrackManager2 instance = TrackManager2.getTracker();
        Objects.requireNonNull(instance);
        AdLogger.logInfo("track-manager", "trackEvent = " + s);
        if (instance.trackers.size() > 0) {
            final Iterator<TrackManager3> iterator2 = instance.trackers.values().iterator();
            while (iterator2.hasNext()) {
                final TrackManager3 trackManager3 = iterator2.next();
                Objects.requireNonNull(trackManager3);
                AdLogger.logInfo("track-manager", "checkCustomer     event = " + s);
                String s2;
                if (trackManager3.type != 0) {
                    s2 = "track_type_" + trackManager3.type + "_";
                } else {
                    s2 = "reyun_";
                }
                // Every call raises "<prefix>customer__<event>" for every tracker, whether or not
                // any rule matches.
                final String string = s2 + "customer__" + s;
                final int n = KvStore.getInt2(string, 0) + 1;
                KvStore.putInt2(string, n);
                // Rules under key 4 match the event id ignoring case, and fire once the per-event
                // count reaches times. "param9" is set to that count in the map shared by all
                // trackers, after the forwarding copies were already made.
                final Vector<TimeEvent> list = trackManager3.cfgByType.get(4);
                if (list != null && list.size() > 0) {
                    final Iterator<TimeEvent> iterator4 = list.iterator();
                    Object o = hashMap2;
                    while (iterator4.hasNext()) {
                        final TimeEvent element = iterator4.next();
                        if (!element.action.equalsIgnoreCase(s) || n < element.times) {
                            continue;
                        }
                        if (o == null) {
                            o = new HashMap();
                        }
                        ((HashMap<String,String>) o).put("param9", String.valueOf(n));
                        trackManager3.trackEvent(element.event, element.loop, element.rate, (HashMap<String,String>) o, element);
                    }
                }

                int n2 = 0;
                String replace = "";
                // Prefixes are tested in the order finish 2, fail 3, start 1. For example,
                // "sdk_finish_level_12" yields level "12" with type 2. An event without any of
                // these prefixes leaves the level empty, so the level rules are skipped for this
                // tracker.
                if (s.contains("sdk_finish_level_")) {
                    replace = s.replace("sdk_finish_level_", "");
                    n2 = 2;
                } else if (s.contains("sdk_fail_level_")) {
                    replace = s.replace("sdk_fail_level_", "");
                    n2 = 3;
                } else if (s.contains("sdk_start_level_")) {
                    replace = s.replace("sdk_start_level_", "");
                    n2 = 1;
                }
                AdLogger.logInfo("track-manager", "checkLevel     s_lv = " + replace + " , level_type = " + n2);

                if (TextUtils.isEmpty(replace)) {
                    continue;
                }
                try {
                    // A missing key-5 list makes the loop throw a NullPointerException, which the
                    // catch drops. A levelType of 4 matches both finish and fail events.
                    for (TimeEvent element3 : trackManager3.cfgByType.get(5)) {
                        if ((n2 == element3.levelType || (element3.levelType == 4 && (n2 == 2 || n2 == 3))) && replace.equalsIgnoreCase(element3.level)) {
                            // Level rules get a fresh map holding only "param9" set to the level
                            // string; the caller's attributes are not passed on.
                            final HashMap<String,String> levelMap = new HashMap<String,String>();
                            levelMap.put("param9", replace);
                            trackManager3.trackEvent(element3.event, element3.loop, element3.rate, levelMap, element3);
                        }
                    }
                } catch (Throwable t2) {
                }
            }
        }
    }

}
