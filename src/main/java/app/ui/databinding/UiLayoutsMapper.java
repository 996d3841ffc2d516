package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lock.core.main.base.databinding.CardScreenBinding;
import app.main.feature.core.res.databinding.LoadingDialog2;
import app.ui.databinding3.TextScaleBinding;
import app.ui.databinding4.FixitCardBinding;
import app.ui.databinding4.TopCardBinding;
import app.ui.cleanup.binding.SceneMenuBinding;
import app.ui.cleanup.binding.ScenesItemHomeFooterBinding;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the UI kit's layouts: the scene's pre-screen (nf_fragment_scenes_pre), the text-scale dialog (quavilor_dialog_choose_text_scale) and the fix-it page with its rows (cleanup_fragment_point, cleanup_item_point) the cleanup home's footer and scene rows (scenes_item_home_footer, scenes_item_menu_jump), and the lock screen's ad card (es_content_ad_view). */
public class UiLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.nf_fragment_scenes_pre && "layout/nf_fragment_scenes_pre_0".equals(tag)) {
            return new LoadingDialog2(component, view);
        }
        if (layoutId == R.layout.quavilor_dialog_choose_text_scale && "layout/quavilor_dialog_choose_text_scale_0".equals(tag)) {
            return new TextScaleBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_point && "layout/cleanup_fragment_point_0".equals(tag)) {
            return new TopCardBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.cleanup_item_point && "layout/cleanup_item_point_0".equals(tag)) {
            return new FixitCardBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.scenes_item_home_footer && "layout/scenes_item_home_footer_0".equals(tag)) {
            return new ScenesItemHomeFooterBinding(component, view);
        }
        if (layoutId == R.layout.scenes_item_menu_jump && "layout/scenes_item_menu_jump_0".equals(tag)) {
            return new SceneMenuBinding(component, view);
        }
        if (layoutId == R.layout.es_content_ad_view && "layout/es_content_ad_view_0".equals(tag)) {
            return new CardScreenBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/nf_fragment_scenes_pre_0".equals(tag)) return R.layout.nf_fragment_scenes_pre;
        if ("layout/quavilor_dialog_choose_text_scale_0".equals(tag)) return R.layout.quavilor_dialog_choose_text_scale;
        if ("layout/cleanup_fragment_point_0".equals(tag)) return R.layout.cleanup_fragment_point;
        if ("layout/cleanup_item_point_0".equals(tag)) return R.layout.cleanup_item_point;
        if ("layout/scenes_item_home_footer_0".equals(tag)) return R.layout.scenes_item_home_footer;
        if ("layout/scenes_item_menu_jump_0".equals(tag)) return R.layout.scenes_item_menu_jump;
        if ("layout/es_content_ad_view_0".equals(tag)) return R.layout.es_content_ad_view;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
