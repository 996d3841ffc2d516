package app.video.model;

import java.util.List;

public class ImageInfo2 {
    /**
     * AdInfo.getDisplayWidth truncates this value to an int, dropping any fraction.
     */
    public float scale;
    public String type;
    /** The cover's address, which the video cards load. */
    public String url;
    public List<AdLogUtil> items;
}
