package app.news.detail;

import java.util.List;

import app.ui.mvp.PresenterView;

/** The news detail page as its related-news presenter sees it: the related list, loaded or (null) failed. */
public interface NewsDetailView extends PresenterView {
    void onRefresh(List list);

    void onLoadMore(List list);
}
