package app.video.model;

import java.util.List;

public class ImageInfo2 {
    /**
     * AdInfo.getDisplayWidth truncates this value to an int, dropping any fraction.
     */
    public float scale;
    public String type;
    public List<AdLogUtil> items;
}
