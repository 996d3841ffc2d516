package app.news.detail;

import app.ui.mvp.PresenterView;

import java.util.List;

/**
 * 短视频列表处理器
 */
public interface ListUpdateListener extends PresenterView {

    /**
     * 视频列表移除
     *
     * @param list 移除列表
     */
    void onItemsRemoved(List list);

    /**
     * 视频列表增加
     *
     * @param list 增加列表
     */
    void onItemsAdded(List list);
}
