package app.dravolia.parts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.cleanup.binding.SingleTextBindingImpl;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the scene landings of part 07: the report content (scenes_fragment_landing_content_report). */
public class LandingLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.scenes_fragment_landing_content_report && "layout/scenes_fragment_landing_content_report_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/scenes_fragment_landing_content_report_0".equals(tag)) return R.layout.scenes_fragment_landing_content_report;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
