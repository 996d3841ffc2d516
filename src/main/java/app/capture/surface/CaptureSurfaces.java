/*
 * Gives access to a capture surface and a preview surface together.
 */
package app.capture.surface;

public interface CaptureSurfaces {
    CaptureSurface getCaptureSurface();

    PreviewSurface getPreviewSurface();
}
