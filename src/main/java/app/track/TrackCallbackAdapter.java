/*
 * Track listener that reruns the TrackManager2 setup through start2 whenever a launch event is
 * reported, and does nothing when a config is parsed.
 */
package app.track;

import java.util.Map;

public class TrackCallbackAdapter implements TrackManager3.TrackListener {
    public final TrackManager2 trackManager;

    public TrackCallbackAdapter(TrackManager2 manager) {
        this.trackManager = manager;
    }

    @Override
    public void onCfgParsed(int type) {

    }

    @Override
    public void onReport(String eventName, int type, Map<String, String> map) {
        // eventName must be non-null here, because equals is called on it.
        if (eventName.equals("launch")) {
            trackManager.start2();
        }
    }
}
