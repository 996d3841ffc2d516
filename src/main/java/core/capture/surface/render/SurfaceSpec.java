package core.capture.surface.render;

/** The size a render surface asks for: its width and its height, each in pixels. */
public final class SurfaceSpec {
    private SurfaceSpec() {
    }

    public static class Width {
        public final int pixels;

        public Width(int pixels) {
            this.pixels = pixels;
        }
    }

    public static class Height {
        public final int pixels;

        public Height(int pixels) {
            this.pixels = pixels;
        }
    }
}
