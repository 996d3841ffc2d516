package app.gallery.parts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.PreviewBinding;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the gallery (part 13): the preview page (drarerio_activity_preview), bound as the gallery's own mapper names it. */
public class GalleryLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.drarerio_activity_preview && "layout/drarerio_activity_preview_0".equals(tag)) {
            return new PreviewBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/drarerio_activity_preview_0".equals(tag)) return R.layout.drarerio_activity_preview;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
