/*
 * Exposes the items fetched by UniversalPresenter as native data cards and has no view of its own.
 * The items list is filled by UniversalResponseHandler. The presenter field is not set by the
 * constructor and must be assigned before refresh is called.
 */
package universal.presenter;

import ads.model.AdManager;
import app.ui.mvp.DpElementBase;
import app.video.model.AdInfo;
import stats.report.Analytics;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;

public class UniversalWidget extends DpElementBase {

    public UniversalPresenter presenter;
    public DPWidgetUniversalParams params;
    public IDPWidgetFactory.Callback callback;
    public List<AdInfo> items;

    /**
     * Stores only params and callback; presenter and items are assigned from outside.
     */
    public UniversalWidget(String method, DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void refresh() {
        // No callback is passed, so requestData logs and returns without fetching.
        presenter.requestData(null);
    }

    @Override
    public void destroy() {
        if (params != null) {
            // The AdManager entry is keyed by the params' hash code.
            AdManager.getInstance().remove(params.hashCode());
        }
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        // Builds a new card per item on every call; before any successful fetch, items is null and
        // the result is empty.
        List<IDPNativeData> list = new ArrayList<>();
        if (items != null) {
            for (AdInfo item : items) {
                list.add(new UniversalCardItem(item, "open_sv_daoliu_card", params));
            }
        }
        return list;
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void reportShow() {
        // The show event carries the first item, or null when there are no items.
        Analytics.sendShowEvent("video_universal_interface", params.mComponentPosition, params.mScene, items != null && !items.isEmpty() ? items.get(0) : null, null);
    }
}
