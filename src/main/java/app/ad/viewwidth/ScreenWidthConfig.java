/*
 * Holds the ad view width in dp, starting at 320 and replaced by any nonzero width saved earlier.
 */
package app.ad.viewwidth;

import app.feed.api.callback.AdLogger;

public class ScreenWidthConfig {
    public static int width = 320;

    public static int getWidth() {
        int temp = AdLogger.loadInt("yuans","yuansWidth",0);
        // A stored 0 means no width was ever saved, so the current value is kept.
        if (temp != 0){
            width = temp;
        }
        return width;
    }
}
