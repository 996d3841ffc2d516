package app.event.model;

import app.eventbus.Event;
import app.video.model.AdInfo;

/** A feed item that the cards showing the same feed take up in place of the one they hold. */
public class NestedEvent extends Event {
    public final AdInfo inner;

    public NestedEvent(AdInfo inner) {
        this.inner = inner;
    }
}
