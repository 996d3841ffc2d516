/*
 * Holds video data whose size, width and height are read lazily from json's video_list.video_1
 * entry. Each getter parses again while its value is not positive, and one parse sets all three
 * fields.
 */
package app.video.model;

import org.json.JSONObject;

import app.common.CommonUtils;

public class VideoInfo {
    public int width;
    public int height;
    public String url;
    public long size;
    public JSONObject json;
    public float ratio;
    public String posterUrl;

    public int getWidth() {
        if (json != null && width <= 0) {
            // A width that stays 0 in the JSON makes every call parse again.
            parseVideo();
        }
        return width;
    }

    public final void parseVideo() {
        if (json == null) {
            return;
        }
        try {
            JSONObject videoList = CommonUtils.getJSONObject(json, "video_list");
            if (videoList != null) {
                JSONObject video = CommonUtils.getJSONObject(videoList, "video_1");
                if (video != null) {
                    // Missing keys give 0, which leaves the lazy parse armed for the next getter
                    // call.
                    size = CommonUtils.getLongOrDefault(video, "size", 0L);
                    width = CommonUtils.getIntOrDefault(video, "vwidth", 0);
                    height = CommonUtils.getIntOrDefault(video, "vheight", 0);
                }
            }
        } catch (Throwable ignore) {

        }
    }

    public int getHeight() {
        if (json != null && height <= 0) {
            parseVideo();
        }
        return height;
    }
}
