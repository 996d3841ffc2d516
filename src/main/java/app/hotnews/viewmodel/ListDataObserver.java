/*
 * Observes the result of a full hot news list load and redraws the fragment's list from it. A
 * success with items reorders them through MultiTypeHelper.promoteHeaderItem and attaches the
 * fragment's lazy adapter if the RecyclerView has none. It then closes the ad dispatchers held by
 * the old items and replaces the data with insertNewsItems(true, ...) output. An empty success or
 * a failure only shows the empty view when the list holds nothing yet, so content already shown is
 * kept. On every emission the refresh spinner stops and the view model's cacheStore is enabled
 * only on success.
 */
package app.hotnews.viewmodel;

import java.util.Iterator;
import java.util.List;

import app.core.values.Result;
import app.log2.Logger;
import app.sdk.model.ConfigEntry;
import app.text.codec.EncodedStringResolver;
import app.ui.binding2.NewsHeaderBaseBinding;
import ad.cpu.feed.MultiTypeHelper;
import ad.loader.core.AdRequestBase;
import app.ui.pages.PageTag;
import app.ui.transition.model.ContentItem;
import app.ui.transition.model.TransitionListener;
import runtime.core.checks.Preconditions;
import support.lifecycle.DataObserver;
import app.crypto.base64.StringDecoder;

public final class ListDataObserver implements DataObserver {

    public final HotNewsFragment host;

    public ListDataObserver(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override // support.lifecycle.DataObserver
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.host;
        Result result = (Result) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Preconditions.checkNotNullParameter(hotNewsFragment, StringDecoder.decode(new byte[]{}, 240));
        // A null emission fails here with a message rather than later at the first field read.
        Preconditions.checkNotNullExpressionValue(result, EncodedStringResolver.resolve(new byte[]{}, 246));
        ((NewsHeaderBaseBinding) hotNewsFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            // z starts true and becomes false only for a non-null, non-empty payload, so a null
            // payload is handled exactly like an empty list.
            boolean z = true;
            List list = (List) result.payload;
            if (list != null && !list.isEmpty()) {
                z = false;
            }
            if (!z) {
                MultiTypeHelper multiTypeHelper = MultiTypeHelper.INSTANCE;
                List<ContentItem> transform = MultiTypeHelper.promoteHeaderItem(list);
                Logger.Companion.info(PageTag.HOT_NEWS, EncodedStringResolver.resolve(new byte[]{}, 119), EncodedStringResolver.resolve(new byte[]{}, 239), null, 4, null);
                // The adapter is attached only on the first non-empty success, so the RecyclerView
                // has no adapter until real data arrives.
                if (((NewsHeaderBaseBinding) hotNewsFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsHeaderBaseBinding) hotNewsFragment.getBinding()).recyclerView.setAdapter(hotNewsFragment.getLazyResult());
                }
                // Release the ad requests held by the current items before replacing them
                Iterator<Object> it = hotNewsFragment.getLazyResult().items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof ConfigEntry) {
                        AdRequestBase.Dispatcher2 dispatcher = ((ConfigEntry) next).dispatcher;
                        if (dispatcher != null) {
                            dispatcher.close();
                        }
                    }
                }
                // insertNewsItems gets true here, while LoadStateObserver passes false and uses
                // appendData where this path uses setData.
                hotNewsFragment.getLazyResult().setData(((HotNewsViewModel) hotNewsFragment.getViewModel()).insertNewsItems(true, transform));
            } else if (hotNewsFragment.getLazyResult().items.isEmpty()) {
                ((NewsHeaderBaseBinding) hotNewsFragment.getBinding()).searchBar.emptyView.setVisibility(0);
            }
        } else {
            // On failure result.code and result.message are logged, and any items already shown
            // stay in place.
            Logger.Companion.info(PageTag.HOT_NEWS, EncodedStringResolver.resolve(new byte[]{}, 219), EncodedStringResolver.resolve(new byte[]{}, 101) + result.code + StringDecoder.decode(new byte[]{}, 171) + result.message, null, 4, null);
            if (hotNewsFragment.getLazyResult().items.isEmpty()) {
                ((NewsHeaderBaseBinding) hotNewsFragment.getBinding()).searchBar.emptyView.setVisibility(0);
            }
        }
        // cacheStore may be null; when present it is switched on or off on each emission, so a
        // failure disables it until the next success.
        TransitionListener mCallThru = ((HotNewsViewModel) hotNewsFragment.getViewModel()).cacheStore;
        if (mCallThru != null) {
            mCallThru.setEnabled(result.isSuccess());
        }
    }
}
