/*
 * Handles each load-more result for a NewsSingleFragment: it logs the emission, sets the refresh
 * layout's load state from the result, and on a non-empty page appends the rows to the fragment's
 * adapter. The checks run in a fixed order, so an error outranks an empty page.
 */
package app.news.feed;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.crypto.base64.Base64KeyDecoder;
import ads.display.ConfigKey;
import app.ads.logging.LogHelper;
import app.data.Tagged;
import app.news.databinding.RefreshBindingBase;
import support.lifecycle.ValueObserver;
import app.ui.loadmore.adapter.LoadMoreAdapter;

public final class LoadMoreObserver implements ValueObserver {

    public final NewsSingleFragment host;

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.host;
        Tagged tagged = (Tagged) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        List list = (List) tagged.value;
        LogHelper.log(ConfigKey.INSTANCE, Base64KeyDecoder.decode(new byte[]{}, 134),
                Base64KeyDecoder.decode(new byte[]{}, 47), null, 4, null);
        // A non-zero tag marks a failed load, so LOAD_ERROR is shown and the adapter is left
        // untouched.
        if (!tagged.isZero()) {
            ((RefreshBindingBase) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.LOAD_ERROR);
            return;
        }
        // A successful but null or empty page is treated as the end of the feed, so NO_MORE is
        // shown.
        if (list == null || list.isEmpty()) {
            ((RefreshBindingBase) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((RefreshBindingBase) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        LoadMoreAdapter adapter = newsSingleFragment.getAdapter();
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        Context requireContext = newsSingleFragment.requireContext();
        // Rows pass through insertBoosters before they are appended, so the adapter grows instead
        // of being replaced.
        adapter.appendItems(newsSingleViewModel.insertBoosters(requireContext, false, list));
    }

    public LoadMoreObserver(NewsSingleFragment obj) {
        this.host = obj;
    }
}
