package core.capture.surface;

/** Events of a capture surface. */
public final class SurfaceEvent {
    private SurfaceEvent() {
    }

    /** An event that carries the tag it was raised with. */
    public static class Payload {
        public final String tag;

        public Payload(String tag) {
            this.tag = tag;
        }
    }
}
