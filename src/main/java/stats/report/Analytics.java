package stats.report;

import app.video.model.AdInfo;
import com.bytedance.sdk.dp.DPComponentPosition;
import sdk.shared.common.internal.core.event.EventReporter;

import java.util.Map;

/**
 * The draw screen's show report: sent each time the screen starts. The event name ("draw_show")
 * is ours; the first commit names none.
 */
public final class Analytics {
    private Analytics() {
    }

    /** item and feedType are given on the first show only (null and -1 later). */
    public static void reportEvent(String scene, AdInfo item, int feedType, String enterFrom, int duration,
            Map<String, Object> extras) {
        EventReporter event = new EventReporter(scene, "draw_show", enterFrom, extras);
        if (item != null) {
            event.putLong("group_id", item.timestamp);
        }
        event.putInt("from", feedType);
        event.putInt("show_duration", duration);
        event.send();
    }

    /**
     * A card widget's show report (bubble, text chain, single card), sent with its component
     * position and, when it shows an item, the item's group id. The event name is ours.
     */
    public static void sendShowEvent(String category, DPComponentPosition position, String scene, AdInfo item,
            Map<String, Object> extras) {
        sendWidgetEvent(category, "widget_show", position, scene, item, extras);
    }

    /** A card widget's click that opens the video (the draw screen), as sendShowEvent. The event name is ours. */
    public static void trackVideoEnter(String category, DPComponentPosition position, String scene, AdInfo item,
            Map<String, Object> extras) {
        sendWidgetEvent(category, "video_enter", position, scene, item, extras);
    }

    private static void sendWidgetEvent(String category, String name, DPComponentPosition position, String scene,
            AdInfo item, Map<String, Object> extras) {
        EventReporter event = new EventReporter(category, name, scene, extras);
        event.putString("position", String.valueOf(position));
        if (item != null) {
            event.putLong("group_id", item.timestamp);
        }
        event.send();
    }

    /*
     * The draw events' names for where a video was opened. The first commit only calls these; the
     * values are ours: feed type 0 is the draw widget's own feed and 100 its live feed, the other
     * types open the draw screen from a card or grid.
     */

    /** The draw feed's own category for type 0, the card category for the others. */
    public static String getCategoryName(int feedType, int categoryId) {
        return feedType == 0 ? "hotsoon_video_detail_draw" : "hotsoon_video";
    }

    /** "click_category" for the draw feed, "click_related" when opened from a card. */
    public static String getEnterFrom(AdInfo item, int feedType, int categoryId) {
        return feedType == 0 ? "click_category" : "click_related";
    }

    /** Empty for the draw feed, "card" when opened from one. */
    public static String getListEntrance(int feedType, int categoryId) {
        return feedType == 0 ? "" : "card";
    }

    public static String getSceneType(int feedType) {
        return feedType == 100 ? "live" : "video";
    }

    /** "immersion" for the draw feed (its impression style), "card" otherwise. */
    public static String getComponentType(int feedType) {
        return feedType == 0 ? "immersion" : "card";
    }

    /*
     * The widget factory's report of the params a widget is made with (grid/double feed, news, video card, single
     * card): the widget kind and its scene. The event name is ours; the first commit only calls these.
     */
    public static void trackGridParams(com.bytedance.sdk.dp.DPWidgetGridParams params) {
        sendParamsEvent("grid", params.mScene);
    }

    public static void trackNewsParams(com.bytedance.sdk.dp.DPWidgetNewsParams params) {
        sendParamsEvent("news", params.mScene);
    }

    public static void trackVideoCardParams(com.bytedance.sdk.dp.DPWidgetVideoCardParams params) {
        sendParamsEvent("video_card", params.mScene);
    }

    public static void trackSingleCardParams(com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams params) {
        sendParamsEvent("video_single_card", params.mScene);
    }

    private static void sendParamsEvent(String widget, String scene) {
        EventReporter event = new EventReporter(widget, "widget_create", scene, null);
        event.putString("widget", widget);
        event.send();
    }
}
