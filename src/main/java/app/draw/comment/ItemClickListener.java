/*
 * Handles a tap on a trending-word item. It first opens the search screen with values read from
 * the holder, then sends a trending_words_click event built from the same holder fields and the
 * same Analytics helpers.
 */
package app.draw.comment;

import android.view.View;

import sdk.shared.common.internal.core.event.EventReporter;
import com.bytedance.sdk.dp.act.DPSearchActivity;
import stats.report.Analytics;

/**
 * 热点词点击监听
 */
public class ItemClickListener implements View.OnClickListener {

    /**
     * The holder's fields are read when the tap happens, not when the listener is built, so values
     * changed after binding are what get launched and reported.
     */
    public final AdCenter holder;

    public ItemClickListener(AdCenter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Search opens first, then the click is reported. Both use the same Analytics-derived
        // enter-from, category name, scene type and component type.
        DPSearchActivity.launch(holder.drawItem.iconUrl, holder.pageKey,
                Analytics.getEnterFrom(holder.drawItem, holder.feedType, holder.categoryId),
                holder.drawItem.timestamp, holder.drawItem.landingUrl, "short_video",
                holder.scene,
                Analytics.getCategoryName(holder.feedType, holder.categoryId),
                Analytics.getSceneType(holder.feedType), Analytics.getComponentType(holder.feedType), holder.commonParams);

        // The event reuses the holder's page key, scene and common params, so it is sent in the
        // same context as the search launch. group_id carries the item's timestamp, and
        // words_content carries the same landingUrl passed to the search screen.
        EventReporter reporter = new EventReporter(holder.pageKey, "trending_words_click", holder.scene,
                holder.commonParams);
        reporter.putLong("group_id", holder.drawItem.timestamp);
        reporter.putString("category_server", holder.drawItem.summary);
        reporter.putString("category_name", Analytics.getCategoryName(holder.feedType, holder.categoryId));
        reporter.putString("enter_from",
                Analytics.getEnterFrom(holder.drawItem, holder.feedType, holder.categoryId));
        reporter.putString("words_content", holder.drawItem.landingUrl);
        reporter.putString("group_type", "short_video");
        reporter.putString("scene_type", Analytics.getSceneType(holder.feedType));
        reporter.putString("component_type", Analytics.getComponentType(holder.feedType));
        reporter.send();
    }
}
