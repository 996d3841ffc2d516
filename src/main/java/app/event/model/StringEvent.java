package app.event.model;

import app.eventbus.Event;

/** An event that carries one text, such as the key of the tab it is meant for. */
public class StringEvent extends Event {
    public String text;
}
