package app.render.core.pipeline;

/** How FramePipeline fits the camera frame into the view: cropped to cover it, or shrunk to fit in it. */
public enum ScaleType {
    CENTER_CROP,
    FIT
}
