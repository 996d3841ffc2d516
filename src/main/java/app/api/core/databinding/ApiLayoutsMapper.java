package app.api.core.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of part 00b's layouts: the ad page (api_activity_ad, its ad slot and loading overlay). */
public class ApiLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.api_activity_ad && "layout/api_activity_ad_0".equals(view.getTag())) {
            return new ApiActivityAdBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/api_activity_ad_0".equals(tag) ? R.layout.api_activity_ad : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
