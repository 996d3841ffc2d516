package app.event.model;

import app.eventbus.Event;

/** An event that carries nothing: it tells subscribers that the stream settings changed. */
public class EmptyEvent extends Event {
}
