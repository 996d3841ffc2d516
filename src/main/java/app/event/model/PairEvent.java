package app.event.model;

import app.eventbus.Event;
import app.video.model.AdInfo;

/** One feed item put in place of another: {@link #first} is the new item, {@link #second} the one it replaces. */
public class PairEvent extends Event {
    public AdInfo first;
    public AdInfo second;
}
