/*
 * Wraps a string attribute map and reports type 3 when its "icon" value contains ".mp4" after the
 * first character, otherwise 0.
 */
package adconfig;

import java.util.HashMap;

public class MediaItem2 {
    public final HashMap<String, String> attributes;

    public MediaItem2(HashMap<String, String> attrs) {
        this.attributes = attrs;
    }

    public int getType() {
        String type = attributes.get("icon");
        if (type == null) type = "";
        if (type.indexOf(".mp4") > 0) {
            return 3;
        }
        return 0;
    }
}
