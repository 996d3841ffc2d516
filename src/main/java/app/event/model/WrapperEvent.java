package app.event.model;

import app.eventbus.Event;
import app.video.model.AdInfo;

/** A feed item that the cards holding it drop. */
public class WrapperEvent extends Event {
    public AdInfo inner;
}
