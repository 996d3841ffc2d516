package core.events.listener;

import core.capture.surface.SurfaceEvent;

/** Receives the payload events of a surface. */
public interface PayloadListener {
    void onEvent(SurfaceEvent.Payload payload);
}
