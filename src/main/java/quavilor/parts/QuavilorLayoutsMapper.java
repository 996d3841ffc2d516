package quavilor.parts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding3.StatusTitleBinding;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of part 15's layouts: the cutout page (quavilor_fragment_cutout, StatusTitleBinding as app.feature.quavilor.main.BindingMapper names it). */
public class QuavilorLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.quavilor_fragment_cutout && "layout/quavilor_fragment_cutout_0".equals(view.getTag())) {
            return new StatusTitleBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/quavilor_fragment_cutout_0".equals(tag) ? R.layout.quavilor_fragment_cutout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
