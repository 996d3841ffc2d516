package app.camera.controller;

import app.render.math.Anchor;

public class RenderState {

    public static final RenderState INSTANCE = new RenderState();

    public StateListener config = null;
    public boolean initialized = false;
    public Anchor anchor = new Anchor();
}
