package app.event.model;

import app.eventbus.Event;
import app.video.model.AdInfo;

/** The feed item that starts playing. */
public class PlayableEvent extends Event {
    public AdInfo item;
}
