package app.draw.comment;

import android.view.View;

import app.event.report.EventReporter;
import com.bytedance.sdk.dp.act.DPSearchActivity;
import monitor.core.crash.bindItem.AdUtils;

/**
 * 热点词点击监听
 */
public class ItemClickListener implements View.OnClickListener {

    public final AdCenter holder;

    public ItemClickListener(AdCenter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Search opens first, then the click is reported. Both use the same AdUtils-derived
        // enter-from, category name, scene type and component type.
        DPSearchActivity.oooooOOO(holder.drawItem.iconUrl, holder.pageKey,
                AdUtils.getEnterFrom(holder.drawItem, holder.feedType, holder.categoryId),
                holder.drawItem.timestamp, holder.drawItem.landingUrl, "short_video",
                holder.scene,
                AdUtils.getCategoryName(holder.feedType, holder.categoryId),
                AdUtils.getSceneType(holder.feedType), AdUtils.getComponentType(holder.feedType), holder.commonParams);

        EventReporter reporter = new EventReporter(holder.pageKey, "trending_words_click", holder.scene,
                holder.commonParams);
        // The item's timestamp is reported as group_id, and landingUrl is reported as
        // words_content.
        reporter.paramLong("group_id", holder.drawItem.timestamp);
        reporter.param("category_server", holder.drawItem.summary);
        reporter.param("category_name", AdUtils.getCategoryName(holder.feedType, holder.categoryId));
        reporter.param("enter_from",
                AdUtils.getEnterFrom(holder.drawItem, holder.feedType, holder.categoryId));
        reporter.param("words_content", holder.drawItem.landingUrl);
        reporter.param("group_type", "short_video");
        reporter.param("scene_type", AdUtils.getSceneType(holder.feedType));
        reporter.param("component_type", AdUtils.getComponentType(holder.feedType));
        reporter.report();
    }
}
