/*
 * Handles a result for the page appended to a NewsSingleFragment's list. It logs the call, then
 * maps the outcome onto the refresh layout's load state. A failure gives LOAD_ERROR, a null or
 * empty payload gives NO_MORE, and a non-empty payload gives NORMAL. In the last case the view
 * model builds items with false as its first argument, and they are appended to the adapter.
 */
package app.news.refresh;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import androidx.lifecycle.Observer;

import runtime.jvm.checks.Preconditions;

import app.news.core.common.log.Logger;
import app.ui.pages.PageTag;
import app.core.values.Result2;
import app.ui.binding2.NewsListBaseBinding;
import app.text.codec.EncodedStringResolver;
import app.crypto.base64.StringDecoder;

public final class ListDataObserver implements Observer {
    public final NewsSingleFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsSingleFragment fragment = this.fragment;
        Result2 result2 = (Result2) obj;
        NewsSingleFragment.Factory factory = NewsSingleFragment.companion;
        Preconditions.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 231));
        // The payload is read before success is checked, but it is used only on the success path.
        List list = (List) result2.payload;
        PageTag level = PageTag.REFRESH;
        String tag = EncodedStringResolver.decode(new byte[]{}, 175);
        String message = EncodedStringResolver.decode(new byte[]{}, 50);
        Logger.info$default(level, tag, message, null, 4, null);
        // Failure is tested before emptiness, so a failed result without a payload reports
        // LOAD_ERROR rather than NO_MORE.
        if (!result2.isSuccess()) {
            ((NewsListBaseBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.LOAD_ERROR);
            return;
        }
        if (list == null || list.isEmpty()) {
            ((NewsListBaseBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((NewsListBaseBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        // appendItems keeps the existing items, whereas ResultObserver replaces them with
        // buildList(true, ...).
        fragment.getAdapter().appendItems(((AdParams) fragment.getViewModel()).buildList(false, list));
    }

    public ListDataObserver(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}
