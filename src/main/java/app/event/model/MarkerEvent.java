package app.event.model;

import app.eventbus.Event;

/** An event that carries nothing: its kind is the message (the draw feed restarts a refresh that waited for it). */
public class MarkerEvent extends Event {
}
