/*
 * Handles a tap on an author avatar. For ringtone items it first reports ringtone_icon_click, then
 * opens the author page for the item given at construction, notifies the host listener through
 * onDPClickAvatar, and finally reports rt_click_avatar. The reports read the holder's current
 * drawItem and eventContext at click time, while navigation uses itemData.
 */
package app.draw.comment;

import sdk.shared.common.internal.core.event.EventReporter;

import android.view.View;

import app.video.model.AdInfo;
import app.util.bytes2.StringHelper;
import stats.report.Analytics;

import java.util.HashMap;
import java.util.Objects;

public class AvatarClickListener implements View.OnClickListener {
    /**
     * The holder supplies the event context, the current item, the feed type, the category and the
     * host's draw params.
     */
    public final AdCenter holder;
    public final AdInfo itemData;

    public AvatarClickListener(AdCenter holder, AdInfo itemData) {
        this.holder = holder;
        this.itemData = itemData;
    }

    @Override
    public void onClick(View view) {
        // ringtone_icon_click 点击头像的点击事件
        if (holder.isRingtoneDraw()) {
            ReportParams eventContext = holder.eventContext;
            AdInfo drawItem = holder.drawItem;
            // A null event context throws here, which stops the click before the author page
            // opens.
            Objects.requireNonNull(eventContext);
            // With no current item the ringtone report is skipped, but navigation below still
            // runs.
            if (drawItem != null) {
                EventReporter reporter = new EventReporter(eventContext.name, "ringtone_icon_click",
                    eventContext.category, eventContext.extras);
                reporter.putString("category_server", drawItem.summary);
                reporter.putLong("group_id", drawItem.timestamp);
                reporter.putLong("item_id", drawItem.itemId);
                reporter.putInt("group_source", drawItem.priority);
                reporter.send();
            }
        }
        AdCenter.openAuthorPage(holder, view, itemData);
        // The host callback needs all three to be present. Its map carries the item's timestamp as
        // group_id and the category name derived from feedType and categoryId.
        if (holder.drawParams != null && holder.drawParams.mListener != null && holder.drawItem != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", holder.drawItem.timestamp);
            map.put("category_name", Analytics.getCategoryName(holder.feedType, holder.categoryId));
            holder.drawParams.mListener.onDPClickAvatar(map);
            StringHelper.log(map, new StringBuilder().append("onDPClickAvatar: map = "), "DrawHolder", null);
        }
        ReportParams eventContext = holder.eventContext;
        AdInfo drawItem = holder.drawItem;
        int feedType = holder.feedType;
        int categoryId = holder.categoryId;
        // This check repeats because non-ringtone items reach here unchecked. A null context now
        // throws after the author page has already opened.
        Objects.requireNonNull(eventContext);
        if (drawItem != null) {
            // Category name, list entrance and enter-from are derived from feedType and categoryId
            // read once above; enter-from also takes the item.
            String categoryName = Analytics.getCategoryName(feedType, categoryId);
            String enterFrom = Analytics.getEnterFrom(drawItem, feedType, categoryId);
            String listEntrance = Analytics.getListEntrance(feedType, categoryId);
            EventReporter reporter = new EventReporter(eventContext.name, "rt_click_avatar",
                    eventContext.category, eventContext.extras);
            reporter.putString("category_server", drawItem.summary);
            reporter.putLong("group_id", drawItem.timestamp);
            reporter.putLong("item_id", drawItem.itemId);
            reporter.putInt("group_source", drawItem.priority);
            reporter.putString("enter_from", enterFrom);
            reporter.putString("category_name", categoryName);
            // The position is always detail for this event.
            reporter.putString("position", "detail");
            reporter.putString("list_entrance", listEntrance);
            reporter.putString("scene_type", Analytics.getSceneType(feedType));
            reporter.putString("component_type", Analytics.getComponentType(feedType));
            reporter.send();
        }
    }
}
