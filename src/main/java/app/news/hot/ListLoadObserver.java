/*
 * Handles each page result for HotNewsFragment's list: it logs the emission and sets the refresh
 * layout's load state. On a non-empty page it passes the rows through the view model's appendNews
 * and hands the output to the fragment's lazy helper.
 */
package app.news.hot;

import app.news.databinding.NewsListBindingBase;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.crypto.base64.Base64KeyDecoder;
import ads.display.ConfigKey;
import app.ads.logging.LogHelper;
import app.data.Tagged;
import androidx.lifecycle.Observer;
import app.text.Strings;

public final class ListLoadObserver implements Observer {

    public final HotNewsFragment presenter;

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.presenter;
        Tagged tagged = (Tagged) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        List list = (List) tagged.value;
        LogHelper.log(ConfigKey.INSTANCE, Strings.decode(new byte[]{}, 234),
                Base64KeyDecoder.decode(new byte[]{}, 138), null, 4, null);
        // A non-zero tag is taken as failure: LOAD_ERROR is shown and no rows are added.
        if (!tagged.isZero()) {
            ((NewsListBindingBase) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.LOAD_ERROR);
            return;
        }
        // Null and empty pages both show NO_MORE.
        if (list == null || list.isEmpty()) {
            ((NewsListBindingBase) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((NewsListBindingBase) hotNewsFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        // appendNews is called with false, and its result, not the raw page, is what appendItems
        // receives.
        hotNewsFragment.getLazyHelper().appendItems(((HotNewsViewModel) hotNewsFragment.getViewModel()).appendNews(false, list));
    }

    public ListLoadObserver(HotNewsFragment obj) {
        this.presenter = obj;
    }
}
