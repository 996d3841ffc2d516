/*
 * Observes the result of a follow-up page load and sets the refresh layout's load state from it. A
 * failure gives LOAD_ERROR, and a success with a null or empty list gives NO_MORE. Otherwise the
 * state is NORMAL and the items, passed through insertNewsItems(false, ...), are appended to the
 * fragment's adapter.
 */
package app.hotnews.viewmodel;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.core.values.Result;
import app.log2.Logger;
import app.text.codec.EncodedStringResolver;
import app.ui.binding2.NewsHeaderBaseBinding;
import app.ui.pages.PageTag;
import runtime.core.checks.Preconditions;
import support.lifecycle.DataObserver;
import app.crypto.base64.StringDecoder;

public final class LoadStateObserver implements DataObserver {

    public final HotNewsFragment host;

    public LoadStateObserver(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override // support.lifecycle.DataObserver
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.host;
        Result result = (Result) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Preconditions.checkNotNullParameter(hotNewsFragment, EncodedStringResolver.resolve(new byte[]{}, 169));
        // Only the host is null-checked, so a null emission throws NullPointerException at this
        // read.
        List list = (List) result.payload;
        Logger.Companion.info(PageTag.HOT_NEWS, EncodedStringResolver.resolve(new byte[]{}, 179), StringDecoder.decode(new byte[]{}, 153), null, 4, null);
        if (!result.isSuccess()) {
            ((NewsHeaderBaseBinding) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.LOAD_ERROR);
            return;
        }
        boolean z = true;
        if (!(list == null || list.isEmpty())) {
            z = false;
        }
        // Returning after NO_MORE leaves the adapter's items unchanged.
        if (z) {
            ((NewsHeaderBaseBinding) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((NewsHeaderBaseBinding) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        hotNewsFragment.getLazyResult().appendData(((HotNewsViewModel) hotNewsFragment.getViewModel()).insertNewsItems(false, list));
    }
}
