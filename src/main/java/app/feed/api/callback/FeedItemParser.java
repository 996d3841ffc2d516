package app.feed.api.callback;

import app.video.model.AdInfo;
import app.video.model.TextInfo;
import app.video.model.VideoInfo;

import org.json.JSONObject;

/**
 * Reads one item of a content feed answer. The keys are the feed item's keys as the first commit's
 * feed request code reads them (group_id, item_id, title, has_video, video_duration, cell_type, is_stick,
 * category, digg_count, video_watch_count, cover_mode, video_id, video_model, comment_count, share_count, music, user_info); each goes to the AdInfo field that the feed's
 * other readers report under that key.
 */
public final class FeedItemParser {
    private FeedItemParser() {
    }

    /** group_id must be a number: any other value throws, as the first commit's item parser does. */
    public static AdInfo parse(JSONObject json) {
        AdInfo item = new AdInfo();
        item.timestamp = Long.parseLong(json.optString("group_id"));
        try {
            item.itemId = Long.parseLong(json.optString("item_id"));
        } catch (NumberFormatException e) {
            item.itemId = item.timestamp;
        }
        item.title = json.optString("title", null);
        // The content widgets and news rows read the title as advertiser (their reports put it under "title").
        item.advertiser = item.title;
        item.videoFlag = json.optInt("has_video", 0) != 0 || json.optBoolean("has_video", false);
        item.duration = (int) json.optLong("video_duration", 0);
        item.typeCode = json.optInt("cell_type", -1);
        // The item as the server sent it: a live item's entrance and card read it whole.
        item.reportJson = json;
        item.muted = json.optBoolean("is_stick", false);
        item.interactionType = json.optInt("category", 0);
        item.position = json.optInt("digg_count", 0);
        item.watchCount = json.optLong("video_watch_count", 0);
        item.coverMode = json.optLong("cover_mode", 0);
        item.videoId = json.optString("video_id", null);
        // The item's video: its play model, which the draw page's player plays and whose video_list gives the size.
        JSONObject videoModel = json.optJSONObject("video_model");
        if (videoModel != null) {
            item.videoInfo = new VideoInfo();
            item.videoInfo.json = videoModel;
        }
        item.price = (int) json.optLong("comment_count", 0);
        item.shareCount = (int) json.optLong("share_count", 0);
        JSONObject music = json.optJSONObject("music");
        if (music != null) {
            item.music = new TextInfo();
            item.music.title = music.optString("title", null);
            item.music.url = music.optString("album_cover", null);
        }
        JSONObject user = json.optJSONObject("user_info");
        if (user != null) {
            item.reportInfo = new TextInfo();
            item.reportInfo.title = user.optString("avatar_url", null);
            item.reportInfo.url = user.optString("name", null);
            item.reportInfo.homeUrl = user.optString("home_page", null);
        }
        return item;
    }
}
