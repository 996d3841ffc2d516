package app.event.model;

import app.eventbus.Event;

/** An event that carries a ratio, such as how far a card pager has scrolled. */
public class FloatEvent extends Event {
    public float ratio;
}
