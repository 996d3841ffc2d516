/*
 * Base for news card holders; its public fields stay unset until the item factory assigns them
 * after construction.
 */
package app.dp.news.tab;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import ads.model.AdRequest;
import app.draw.share.adapter.AdapterItem;

public abstract class NewsItemHolder<T> extends AdapterItem<T> {

    public AdRequest adRequest;
    public String tag;
    public DPWidgetNewsParams params;
    public NewsListAdapter.Callback listener;

    public NewsItemHolder(T first) {
        super(first);
    }
}
