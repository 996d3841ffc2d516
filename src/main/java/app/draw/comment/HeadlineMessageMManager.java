package app.draw.comment;

import java.util.List;

import app.ui.mvp.PresenterView;

/**
 * View contract for a list screen: loading and error flags, loaded data, and positional item
 * access.
 */
public interface HeadlineMessageMManager extends PresenterView
{
    void setLoadingState(boolean loading);

    /** A view without an error state of its own ignores it. */
    default void setErrorState(boolean error) {
    }

    /** Whether the list may load more at its end; a view that can't ignores it. */
    default void setLoadEnable(boolean enable) {
    }

    void onDataLoaded(int type, boolean loadMore, boolean hasMore, List<?> data);

    long getLatestGroupTime();

    int getTotalCount();

    Object getItem(int position);
}
