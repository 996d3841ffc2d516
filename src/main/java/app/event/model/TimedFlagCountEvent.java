package app.event.model;

import app.eventbus.Event;

/**
 * A like (digg) change of one video: its group id and timestamp, whether it is now liked, and the new count.
 */
public class TimedFlagCountEvent extends Event {
    public long groupId;
    public long timestamp;
    public boolean flag;
    public int count;

    public TimedFlagCountEvent(long groupId, long timestamp, boolean flag, int count) {
        this.groupId = groupId;
        this.timestamp = timestamp;
        this.flag = flag;
        this.count = count;
    }
}
