/*
 * Presenter view callback that receives a loaded list together with an isDxtLive flag.
 */
package app.dp.news.tab;

import app.ui.mvp.PresenterView;

import java.util.List;

/**
 * 数据加载结果回调
 */
public interface DataLoadListener extends PresenterView {
    void onDataLoaded(boolean isDxtLive, List list);
}
