package core.capture.surface.render;

/** A render surface of a headline's native ad, of the size that its specs give. */
public class HeadlineNativeRenderView {
    public final SurfaceSpec.Width width;
    public final SurfaceSpec.Height height;

    public HeadlineNativeRenderView(SurfaceSpec.Width width, SurfaceSpec.Height height) {
        this.width = width;
        this.height = height;
    }
}
