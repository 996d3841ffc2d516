package app.event.model;

import app.eventbus.Event;

/** An event that carries a code (a position, a business type) and a flag set or cleared for it. */
public class CodeFlagEvent extends Event {
    public int code;
    public boolean flag;
}
