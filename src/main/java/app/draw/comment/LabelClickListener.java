/*
 * Handles a tap on the ringtone label. For ringtone items it reports a label click with the
 * current item's ids, then opens the item's card URL in the in-app browser. Taps on non-ringtone
 * items do nothing.
 */
package app.draw.comment;

import sdk.shared.common.internal.core.event.EventReporter;

import android.view.View;

import app.video.model.AdInfo;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

import java.util.Objects;

public class LabelClickListener implements View.OnClickListener {

    public final AdCenter holder;

    public LabelClickListener(AdCenter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 点击铃声标签
        if (holder.isRingtoneDraw()) {
            ReportParams eventContext = holder.eventContext;
            AdInfo drawItem = holder.drawItem;
            // A missing event context throws here, before any browser launch.
            Objects.requireNonNull(eventContext);
            if (drawItem != null) {
                EventReporter reporter = new EventReporter(eventContext.name, "ringtong_label_click",
                        eventContext.category, eventContext.extras);
                reporter.putString("category_server", drawItem.summary);
                reporter.putLong("group_id", drawItem.timestamp);
                reporter.putLong("item_id", drawItem.itemId);
                reporter.putInt("group_source", drawItem.priority);
                reporter.send();
            }
        }
        // The browser opens only when the item carries card info; the report above is sent either
        // way.
        if (holder.isRingtoneDraw() && holder.drawItem.cardInfo != null) {
            DPBrowserActivity.launch(holder.drawItem.cardInfo.url);
        }
    }
}
