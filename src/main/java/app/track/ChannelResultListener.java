/*
 * Channel listener that asks the track manager to fetch its config once a real channel value
 * arrives.
 */
package app.track;

import app.feed.api.callback.AdLogger;
import app.stats.launch.CoreManager;

import android.text.TextUtils;

public class ChannelResultListener implements CoreManager.ChannelListener {
    public final TrackManager3 manager;

    public ChannelResultListener(TrackManager3 manager) {
        this.manager = manager;
    }

    @Override
    public void onChannelChanged(String channel, String original) {
        AdLogger.logInfo("track-manager", " addAlwaysChResultListener  onResult , channel1 = " + channel);
        // An empty channel or the marker value notMatch means no channel was resolved, so no fetch
        // is started.
        if (!TextUtils.isEmpty(channel) && !TextUtils.equals(channel, "notMatch")) {
            manager.fetchCfg();
        }
    }
}
