package app.guide.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera.databinding.CameraResultBinding;
import app.camera.databinding.CameraResultBinding2;
import app.camera.databinding.FenriZaBinding;
import app.camera.databinding.FenriZaRedBinding;
import app.camera.databinding.HomeActivityBinding;
import app.feature.binding.LockScreenMainBinding;
import app.module.magic.camera.databinding.MagicFragmentTabBinding;
import app.module.magic.camera.databinding.MagicFragmentToastDialogBinding;
import app.module.magic.camera.databinding.MagicNewUserGuideDialogBinding;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the camera, guide and lock-screen charge layouts: layout and root tag to the first commit's binding. */
public class GuideLayoutsMapper extends DataBinderMapper {
    /** The result page's include: its root tag names it by the token that CameraResultBinding2 registers it under. */
    static final String RESULT_TAG = "layout/101:43476b4f5a7752624e31597651445642486d774a6567396a46773d3d0a_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.magic_new_user_guide_dialog && "layout/magic_new_user_guide_dialog_0".equals(view.getTag())) {
            return new MagicNewUserGuideDialogBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.magic_fragment_toast_dialog && "layout/magic_fragment_toast_dialog_0".equals(view.getTag())) {
            return new MagicFragmentToastDialogBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.magic_fragment_main && "layout/magic_fragment_main_0".equals(view.getTag())) {
            return new HomeActivityBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.magic_fragment_main_scroll_part && "layout/magic_fragment_main_scroll_part_0".equals(view.getTag())) {
            return new FenriZaBinding(component, view);
        }
        if (layoutId == R.layout.magic_camera_red_count_time && "layout/magic_camera_red_count_time_0".equals(view.getTag())) {
            return new FenriZaRedBinding(component, view);
        }
        if (layoutId == R.layout.magic_fragment_tab && "layout/magic_fragment_tab_0".equals(view.getTag())) {
            return new MagicFragmentTabBinding(component, view);
        }
        if (layoutId == R.layout.magic_fragment_result && "layout/magic_fragment_result_0".equals(view.getTag())) {
            return new CameraResultBinding2((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.magic_layout_result && RESULT_TAG.equals(view.getTag())) {
            return new CameraResultBinding(component, view);
        }
        if (layoutId == R.layout.lsc__layout_bat_cha_kl_container && "layout/lsc__layout_bat_cha_kl_container_0".equals(view.getTag())) {
            return new LockScreenMainBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/magic_new_user_guide_dialog_0".equals(tag)) return R.layout.magic_new_user_guide_dialog;
        if ("layout/magic_fragment_toast_dialog_0".equals(tag)) return R.layout.magic_fragment_toast_dialog;
        if ("layout/magic_fragment_main_0".equals(tag)) return R.layout.magic_fragment_main;
        if ("layout/magic_fragment_main_scroll_part_0".equals(tag)) return R.layout.magic_fragment_main_scroll_part;
        if ("layout/magic_camera_red_count_time_0".equals(tag)) return R.layout.magic_camera_red_count_time;
        if ("layout/magic_fragment_tab_0".equals(tag)) return R.layout.magic_fragment_tab;
        if ("layout/magic_fragment_result_0".equals(tag)) return R.layout.magic_fragment_result;
        if (RESULT_TAG.equals(tag)) return R.layout.magic_layout_result;
        if ("layout/lsc__layout_bat_cha_kl_container_0".equals(tag)) return R.layout.lsc__layout_bat_cha_kl_container;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
