package app.event.model;

import app.eventbus.Event;

/** An event that carries one int, such as the personal-recommendation switch posted by the stream settings. */
public class IntEvent extends Event {
    public final int value;

    public IntEvent(int value) {
        this.value = value;
    }
}
