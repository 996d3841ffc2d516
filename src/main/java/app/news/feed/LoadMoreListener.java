/*
 * Starts the next page load for a NewsSingleFragment when the load-more widget asks for one, and
 * hands the work to the fragment's view model as a coroutine.
 */
package app.news.feed;

import java.util.Objects;

import ads.display.model.ParcelablePair;
import support.ui.widget.loadmore.LoadMoreCallback;

public final class LoadMoreListener implements LoadMoreCallback {

    public final NewsSingleFragment host;

    @Override
    public final void loadMore() {
        NewsSingleFragment newsSingleFragment = this.host;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        ParcelablePair parcelablePair = newsSingleFragment.newsArgs;
        // Throws NullPointerException before anything launches if the fragment has no view model.
        Objects.requireNonNull(newsSingleViewModel);
        newsSingleViewModel.launch(new LoadNewsCoroutine(false, newsSingleViewModel, parcelablePair, null));
    }

    public LoadMoreListener(NewsSingleFragment obj) {
        this.host = obj;
    }
}
