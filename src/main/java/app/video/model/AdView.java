/*
 * Image entry: address, size, format and alternate addresses; AdInfo.imageInfos lists these.
 */
package app.video.model;

import java.util.List;

public class AdView {
    public String url;
    public int width;
    public int height;
    public String format;

    public List<String> urls;
}
