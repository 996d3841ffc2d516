package app.video.model;

/**
 * Plain holder whose public fields are unvalidated and default to null.
 */
public class TextInfo {
    public String url;
    public String title;
    public String desc;
    public String tag;
    /** The author's home page (user_info.home_page). */
    public String homeUrl;
}
