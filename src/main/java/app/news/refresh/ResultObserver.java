/*
 * Handles a full-list result for a NewsSingleFragment. It stops the refresh indicator first. A
 * successful, non-empty payload gets its header item promoted, and the adapter is attached if
 * needed. The current items' dispatchers are then closed and the adapter's items are replaced with
 * the view model's buildList(true, ...). An empty success or a failure keeps the existing items
 * and shows the error view only when the adapter is empty. Last, the page's transition listener is
 * enabled or disabled to match success.
 */
package app.news.refresh;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;

import runtime.jvm.checks.Preconditions;

import app.news.core.common.log.Logger;
import app.ui.pages.PageTag;
import app.ui.transition.model.ContentItem;
import app.ui.transition.model.TransitionListener;
import app.ui.host.Dispatcher2;
import app.core.values.Result2;
import app.ui.binding2.NewsListBaseBinding;
import ad.cpu.feed.MultiTypeHelper;
import app.sdk.model.ConfigEntry;
import app.text.codec.EncodedStringResolver;
import app.crypto.base64.StringDecoder;

public final class ResultObserver implements Observer {
    public final NewsSingleFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.fragment;
        Result2 result2 = (Result2) obj;
        NewsSingleFragment.Factory factory = NewsSingleFragment.companion;
        Preconditions.checkNotNullParameter(newsSingleFragment, EncodedStringResolver.decode(new byte[]{}, 33));
        Preconditions.checkNotNullExpressionValue(result2, EncodedStringResolver.decode(new byte[]{}, 172));
        ((NewsListBaseBinding) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (result2.isSuccess()) {
            List list = (List) result2.payload;
            if (!(list == null || list.isEmpty())) {
                MultiTypeHelper multiTypeHelper = MultiTypeHelper.INSTANCE;
                List<ContentItem> promoteHeaderItem = MultiTypeHelper.promoteHeaderItem(list);
                Logger.info$default(PageTag.REFRESH, StringDecoder.decode(new byte[]{}, 0), EncodedStringResolver.decode(new byte[]{}, 25), null, 4, null);
                if (((NewsListBaseBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsListBaseBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getAdapter());
                }
                // Release the dispatchers of the items that are about to be replaced
                Iterator<?> iterator = newsSingleFragment.getAdapter().items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (next instanceof ConfigEntry) {
                        Dispatcher2 dispatcher2 = ((ConfigEntry) next).dispatcher;
                        if (dispatcher2 != null) {
                            dispatcher2.close();
                        }
                    }
                }
                // The promoted list, not the raw payload, is passed to buildList, and setItems
                // replaces the adapter's whole list.
                newsSingleFragment.getAdapter().setItems(((AdParams) newsSingleFragment.getViewModel()).buildList(true, promoteHeaderItem));
            } else if (newsSingleFragment.getAdapter().items.isEmpty()) {
                ((NewsListBaseBinding) newsSingleFragment.getBinding()).errorLayout.errorView.setVisibility(0);
            }
        } else {
            String tag = EncodedStringResolver.decode(new byte[]{}, 40);
            String prefix = EncodedStringResolver.decode(new byte[]{}, 31);
            // A failure is logged with its code and message joined by a separator.
            Logger.info$default(PageTag.REFRESH, tag, prefix + result2.code + EncodedStringResolver.decode(new byte[]{}, 159) + result2.message, null, 4, null);
            if (newsSingleFragment.getAdapter().items.isEmpty()) {
                ((NewsListBaseBinding) newsSingleFragment.getBinding()).errorLayout.errorView.setVisibility(0);
            }
        }
        TransitionListener transitionListener = newsSingleFragment.getPageState().transitionListener;
        // A null listener is skipped. An empty success still counts as success and enables the
        // listener.
        if (transitionListener != null) {
            transitionListener.setEnabled(result2.isSuccess());
        }
    }

    public ResultObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}
