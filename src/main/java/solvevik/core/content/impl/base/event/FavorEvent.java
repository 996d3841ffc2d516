package solvevik.core.content.impl.base.event;

import app.eventbus.Event;

/** A favourite change of one news item: its group id and whether it is now a favourite. */
public class FavorEvent extends Event {
    public long groupId;
    public boolean favored;
}
