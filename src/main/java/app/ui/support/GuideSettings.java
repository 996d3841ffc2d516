/*
 * Opens the "solvevik_guide" preferences through the AdView cache and reads the has_draw_video
 * flag once, at construction.
 */
package app.ui.support;

import android.content.Context;

public final class GuideSettings {
    public volatile static GuideSettings instance;
    public AdView prefs;

    public boolean hasDrawnVideo = false;

    public GuideSettings() {
        prefs = AdView.getInstance("solvevik_guide", Context.MODE_PRIVATE);
        hasDrawnVideo = prefs.prefs.getBoolean("has_draw_video", false);
    }
}
