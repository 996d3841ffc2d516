/*
 * Pager adapter for a vertical feed that picks a page holder for each item by its type, removes
 * single items and swaps the whole data set. It passes its request objects, listener and draw
 * parameters into every holder it creates. dataList and the notify methods come from AdParam. Each
 * removal of an ad-like item also adds a placeholder record. replaceItems gives adFragment a focus
 * callback before the swap and a resume callback after it, then drops the reference.
 */
package app.draw.comment;

import android.content.Context;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.model.AdRequest;
import app.number.anim.AdParam;
import app.video.model.AdInfo;

public class DrawPagerAdapter extends AdParam {
    public int startIndex = 0;
    public int currentIndex;
    /**
     * -1 means no page has been selected since the last data replacement, and replaceItems resets
     * it to this.
     */
    public int lastSelected = -1;
    public AdRequest adRequest;
    public AdRequest adRequestSub;
    public AdRequest adRequestExtra;
    public String categoryName;
    public String enterFrom;
    public BaseAdFragment adFragment;
    public DrawListener listener;
    public Map<String, Object> params;
    /**
     * Gains one entry for each removed item that is an interactive, special or banner AdInfo, a
     * PlaceholderModel or a DrawAdData. Nothing in this class clears it.
     */
    public List<PlaceholderBean> placeholders = new ArrayList<>();
    public DPWidgetDrawParams drawParams;
    public int feedType;
    public int showDuration;

    public interface DrawListener {

    }

    public DrawPagerAdapter(Context context, Map<String, Object> params) {
        super(context);
        this.params = params;
    }

    /**
     * The page holder of an item: the ad page for DrawAdData, the live page for a special (live)
     * item and the video page AdCenter for any other item.
     */
    @Override
    public AdListener createHolder(Object item, int position) {
        // The checks run in order, so an AdInfo that is both interactive and special gets
        // DrawAdHolder2. An item that is neither DrawAdData nor AdInfo yields null.
        if (item instanceof DrawAdData) {
            return new DrawAdHolder(feedType, adRequest, listener, drawParams);
        }
        if (item instanceof AdInfo && ((AdInfo) item).isInteractiveType()) {
            return new DrawAdHolder2(feedType, adRequest, listener, drawParams);
        }
        if (item instanceof AdInfo && ((AdInfo) item).isSpecialType()) {
            return new DrawLiveHolder(feedType, listener, drawParams, 0, enterFrom, categoryName, params);
        }
        if (item instanceof AdInfo) {
            return new AdCenter(feedType, listener, drawParams, 0, categoryName, enterFrom, adRequest, adRequestSub,
                    adRequestExtra, params);
        }
        return null;
    }

    public Object removeItem(int index) {
        Object removed = null;
        // An index outside 0..size-1 removes nothing and returns null, so no placeholder is
        // recorded. For example, index 3 with 3 items is rejected.
        if (index >= 0 && index < dataList.size()) {
            removed = dataList.remove(index);
            notifyItemRangeRemoved(index, 1);
        }
        // A plain AdInfo that is none of interactive, special or banner is removed without adding
        // a placeholder.
        if (removed instanceof AdInfo) {
            AdInfo adInfo = (AdInfo) removed;
            if (adInfo.isInteractiveType()) {
                placeholders.add(new PlaceholderBean());
            } else if (adInfo.isSpecialType()) {
                placeholders.add(new PlaceholderBean());
            } else if (adInfo.isBannerType()) {
                placeholders.add(new PlaceholderBean());
            }
        } else if (removed instanceof PlaceholderModel || removed instanceof DrawAdData) {
            placeholders.add(new PlaceholderBean());
        }
        return removed;
    }

    public void replaceItems(List<Object> datas, Runnable runnable) {
        if (adFragment != null) {
            // The focus callback and the runnable both run before dataList is cleared, so they
            // still see the old items.
            adFragment.onAdFocusChanged(true);
        }

        if (runnable != null) {
            runnable.run();
        }

        dataList.clear();
        if (datas != null) {
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
        // Reset after notifyDataSetChanged, so the next selection in the new data is treated as a
        // fresh one.
        lastSelected = -1;
        if (adFragment != null) {
            adFragment.onAdResume();
            // Cleared after its resume call, so a later replacement notifies a fragment only if
            // one has been set again.
            adFragment = null;
        }
    }
}
