package app.event.model;

import app.eventbus.Event;

/** Tells subscribers that a news detail page is closing. */
public class PlainEvent extends Event {
}
