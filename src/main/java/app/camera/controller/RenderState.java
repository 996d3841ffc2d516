package app.camera.controller;

import app.render.math.Anchor;

public class RenderState {

    public static final RenderState INSTANCE = new RenderState();

    public StateListener config = null;
    public boolean initialized = false;
    public Anchor anchor = new Anchor();

    /** Set by the camera page's shutter: the next frame is taken as the picture. */
    public boolean captureRequested = false;

    /** The effect's strength that the camera page's slider sets (0 to 1): the value shown and the value it moves to. */
    public final Intensity intensity = new Intensity();

    public static class Intensity {
        public float value = 1f;
        public float targetValue = 1f;
    }
}
