/*
 * Registry component that builds one TrackManager3 per registered listener type and routes each
 * tracker's reported events back to the listener of the same type. start2 rebuilds the tracker map
 * from scratch and may start a one-time persona update. It then initializes each tracker and
 * reports launch through the type-0 tracker when one exists. addListener has to be called before
 * start2, since only types already in listeners get a tracker.
 */
package app.track;

import app.image.KvStore;
import app.registry.ComponentRegistry;

import java.util.HashMap;
import java.util.Map;

public class TrackManager2 extends ComponentRegistry {

    public final HashMap<Integer, TrackManager3> trackers = new HashMap<>();
    public HashMap<Integer, ResultCallback> listeners = new HashMap<>();
    public HashMap<Integer, Integer> reportedChannels = new HashMap<>();

    public void start2() {
        trackers.clear();

        //人群标签
        if (KvStore.getInt2("sdk_track_person_flag", 0) == 1
                && KvStore.getInt2("sdk_track_person_enable", 0) == 0) {
            KvStore.putInt2("sdk_track_person_enable", 1);
            new PersonaUpdater().start();
        }

        for (Integer type : listeners.keySet()) {
            TrackManager3 manager = new TrackManager3(type);
            manager.listener = new TrackManager3.TrackListener() {
                @Override
                public void onCfgParsed(int type) {
                    // Records each type whose config has been parsed.
                    reportedChannels.put(type, 1);
                    if (reportedChannels.size() == listeners.size()) {
                    }
                }

                @Override
                public void onReport(String eventName, int type, Map<String, String> map) {
                    // Looks up the registered instance through getTracker rather than using this,
                    // and drops events whose type has no listener.
                    TrackManager2 newTracker = getTracker();
                    if (newTracker.listeners.size() > 0) {
                        if (newTracker.listeners.get(type) != null) {
                            newTracker.listeners.get(type).onResult(eventName, map);
                        }
                    }

                }
            };
            trackers.put(type, manager);
            manager.init();
        }
        // Launch is reported only by the type-0 tracker; the other trackers are only initialized.
        if (trackers.containsKey(0)) {
            TrackManager3 manager = trackers.get(0);
            if (manager != null) {
                manager.reportEvent("launch", null);
            }
        }
    }

    public static TrackManager2 getTracker() {
        // Returns the shared instance that ComponentRegistry keeps for this class.
        return (TrackManager2) ComponentRegistry.getInstance(TrackManager2.class);
    }

    public void addListener(int key, ResultCallback callback) {
        listeners.put(key, callback);
    }

    public interface ResultCallback {

        void onResult(String event, Map<String, String> params);

    }
}
