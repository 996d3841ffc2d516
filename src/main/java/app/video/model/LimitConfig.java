package app.video.model;

import java.util.Map;

/** The size and rate limits of the stream settings, with the extra parameters of each content kind. */
public class LimitConfig {
    public int maxItems, sampleRate, widthPx, heightPx, maxWidthPx, maxHeightPx, screenHeightPx, minFps, minWidth;
    public double scaleRatio;
    public ExtraConfig extraConfig;

    public static class ExtraConfig {
        public Map<String, Object> params;
    }
}
