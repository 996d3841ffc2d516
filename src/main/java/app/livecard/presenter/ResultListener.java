package app.livecard.presenter;

import app.ui.mvp.PresenterView;

import java.util.List;

/**
 * 直播卡片表现处理器
 */
public interface ResultListener extends PresenterView {

    /**
     * 数据加载完成
     *
     * @param isRefresh 是否刷新
     * @param list      数据列表
     */
    void onItemsLoaded(boolean isRefresh, List list);
}
