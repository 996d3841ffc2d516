/*
 * Background thread that polls a stored flag every 1.5 seconds and, once the channel is marked as
 * obtained, triggers one config fetch and ends.
 */
package app.track;

import app.image.KvStore;

public class ChannelWaiter extends Thread {
    public final TrackManager3 manager;

    public ChannelWaiter(TrackManager3 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        super.run();
        // There is no upper bound, so if the flag never becomes 1 the thread keeps polling.
        while (true) {
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (KvStore.getInt2("wb_channel_got", 0) == 1) {
                manager.fetchCfg();
                return;
            }
        }
    }
}
