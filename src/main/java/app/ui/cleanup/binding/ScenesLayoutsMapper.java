package app.ui.cleanup.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the scene pages: the animation page and the default, speed-up and clean landing headers, the news landing. */
public class ScenesLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.scenes_fragment_scenes_anim && "layout/scenes_fragment_scenes_anim_0".equals(tag)) {
            return new ScenesAnimBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_default && "layout/scenes_fragment_landing_header_default_0".equals(tag)) {
            return new LandingHeaderDefaultBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_speed && "layout/scenes_fragment_landing_header_speed_0".equals(tag)) {
            return new LandingHeaderSpeedBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_clean && "layout/scenes_fragment_landing_header_clean_0".equals(tag)) {
            return new BaseLandingHeaderBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_content_news && "layout/scenes_fragment_landing_content_news_0".equals(tag)) {
            return new LandingContentNewsBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/scenes_fragment_scenes_anim_0".equals(tag)) return R.layout.scenes_fragment_scenes_anim;
        if ("layout/scenes_fragment_landing_header_default_0".equals(tag)) return R.layout.scenes_fragment_landing_header_default;
        if ("layout/scenes_fragment_landing_header_speed_0".equals(tag)) return R.layout.scenes_fragment_landing_header_speed;
        if ("layout/scenes_fragment_landing_header_clean_0".equals(tag)) return R.layout.scenes_fragment_landing_header_clean;
        if ("layout/scenes_fragment_landing_content_news_0".equals(tag)) return R.layout.scenes_fragment_landing_content_news;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
