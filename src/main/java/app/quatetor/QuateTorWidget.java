/*
 * Holds the result of a text-chain load and exposes it as a view, as native data items and as a
 * show report. TextLinkPresenter fills `items` and rebinds the view if it already exists.
 * `getView` builds the view lazily from whatever `items` holds at that moment. `destroy` drops the
 * `AdManager` entry keyed by `params.hashCode()`.
 */
package app.quatetor;

import app.ui.mvp.DpElementBase;
import ads.model.AdManager;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;
import stats.report.Analytics;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class QuateTorWidget extends DpElementBase {
    /**
     * 文本链视图
     */
    public QuateTorView view;

    /**
     * 获取文本链数据的控制器
     */
    public QuateTorLoader controller;

    /**
     * 文本链加载结果回调
     */
    public IDPWidgetFactory.Callback callback;

    /**
     * 文本链组件参数
     */
    public DPWidgetQuateTorParams params;

    /**
     * 文本链数据
     */
    public List<AdInfo> items;

    public QuateTorWidget(String adCode, DPWidgetQuateTorParams params, IDPWidgetFactory.Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    /**
     * 结束文本链，回收资源
     */
    @Override
    public void destroy() {
        // With null params there is no key, so nothing is removed from `AdManager`.
        if (params != null) {
            AdManager.getInstance().remove(params.hashCode());
        }
    }

    @Override
    public void refresh() {
        controller.load(null);
    }

    @Override
    public View getView() {
        // The view is built once and bound to the current items, which may still be null. Later
        // results reach it through the presenter's rebind.
        if (view == null) {
            view = new QuateTorView(SolveVikUtils.appContext);
            view.bind(items, params, "open_sv_daoliu_card");
        }
        return view;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        // A new list is built on every call. It is empty until the presenter has stored items.
        ArrayList<IDPNativeData> data = new ArrayList<>();
        if (items != null) {
            for (AdInfo item : items) {
                data.add(new QuateTorItem(item, "open_sv_daoliu_card", params));
            }
        }
        return data;
    }

    @Override
    public void reportShow() {
        DPComponentPosition componentPosition = params.mComponentPosition;
        String scene = params.mScene;
        AdInfo info = null;
        // Only the first item goes into the show event. With no items, a null info is sent.
        if (items != null && !items.isEmpty()) {
            info = items.get(0);
        }
        Analytics.sendShowEvent("video_text_chain", componentPosition, scene, info, null);
    }
}
