/*
 * A name and value string pair; ImageInfo2.items holds a list of these.
 */
package app.video.model;

public class AdLogUtil {
    public String value;
    public String name;
}
