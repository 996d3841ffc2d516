/*
 * Adapter for the related-news list that registers one row delegate for each row type. It can also
 * shorten the list: when adPosition is set, getItemCount stops just after the adPosition-th AdInfo
 * entry in the items. It also declares the listener contract that ad rows call back into.
 */
package app.news.detail;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ads.model.AdRequest;
import app.ui.holder.ItemTypeDelegate;
import app.video.model.AdInfo;
import cards.adapter.MultiTypeAdapter;

public class ClickListenerHolder extends MultiTypeAdapter {
    /**
     * A value of -1 turns off the truncation in getItemCount.
     */
    public int adPosition = -1;
    public RelatedNewsImageItem articleItem;
    public RelatedNewsVideoItem adItem;
    public CardHost templateItem;


    public ClickListenerHolder(Context ctx) {
        super(ctx);
    }

    @Override
    public List<ItemTypeDelegate> createItemBinders() {
        // The delegates are kept in fields, so callers can reach them after the adapter is built.
        templateItem = new CardHost();
        articleItem = new RelatedNewsImageItem();
        adItem = new RelatedNewsVideoItem();
        List<ItemTypeDelegate> binders = new ArrayList<>();
        binders.add(templateItem);
        binders.add(articleItem);
        binders.add(adItem);
        return binders;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        int pos = findAdPosition();
        // Example: with items [AdInfo, A, AdInfo, B] and adPosition 2, findAdPosition returns 3,
        // so 3 of 4 rows are shown. A result of -1, or one equal to count, leaves the full count.
        return (pos > 0 && pos < count) ? pos : count;
    }

    // Index just after the adPosition-th feed item, or -1 when there is none
    public final int findAdPosition() {
        int count = 0;
        int pos = -1;
        // With adPosition 0 the check below holds at the first index, so 1 is returned. If the
        // list has fewer AdInfo entries than adPosition, -1 is returned.
        if (this.adPosition > -1) {
            List<Object> list = this.items;
            int len = list.size();
            for (int i = 0; i < len; i++) {
                if (list.get(i) instanceof AdInfo) {
                    count++;
                }
                if (count >= this.adPosition) {
                    return i + 1;
                }
            }
        }
        return pos;
    }

    /**
     * Callback set for ad rows: click handling, the ad request and its timings, the template row,
     * and release.
     */
    public interface ItemClickListener {

        void onItemClick(View view, int position);

        AdRequest getAdInfo();

        long getShowTime();

        long getLoadTime();

        VideoItem getTemplate();

        void release();
    }
}
