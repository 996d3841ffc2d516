package app.dravolia.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.generated.databinding.ScenesFragmentNetworkCheckDetailBinding;
import app.feature.binding.LoadingAdBinding;
import app.feature.binding.PreCleanBinding;
import app.feature.binding.PreCleanItemBinding;
import app.ui.binding2.ItemIconTextBinding;
import app.ui.binding2.SpeedSceneBinding;
import app.ui.binding3.RecyclerOnlyBinding;
import app.ui.cleanup.binding.ProgressStatusBindingImpl;
import app.ui.cleanup.binding.SingleTextBindingImpl;
import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of scene pages: the landing report content (scenes_fragment_landing_content_report), the
 *  speed report header (scenes_fragment_landing_header_report, bound by the first commit's SpeedSceneBinding) and
 *  the wifi device detail list (scenes_fragment_network_check_detail) with its rows (scenes_item_wifi_device_detail, bound
 *  by ItemIconTextBinding, the class the first commit's mapper names for it), and the popup scenes' apk and app-install
 *  pre pages (nf_fragment_scenes_pre_apk, nf_fragment_scenes_pre_app_install: PreCleanBinding and PreCleanItemBinding,
 *  as the first commit's mapper names them), and the envelope landing header (scenes_fragment_landing_header_envelope, a
 *  list alone: RecyclerOnlyBinding, the first commit's RecyclerBinding whose root is the list) with its rows
 *  (scenes_item_host_delay, ProgressStatusBinding's views), and the red-pack animation page (nf_fragment_scenes_amin,
 *  LoadingAdBinding, as the first commit's host mapper names it). */
public class LandingLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.scenes_fragment_landing_content_report && "layout/scenes_fragment_landing_content_report_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_report && "layout/scenes_fragment_landing_header_report_0".equals(tag)) {
            return new SpeedSceneBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.scenes_fragment_network_check_detail && "layout/scenes_fragment_network_check_detail_0".equals(tag)) {
            return new ScenesFragmentNetworkCheckDetailBinding(component, view);
        }
        if (layoutId == R.layout.scenes_item_wifi_device_detail && "layout/scenes_item_wifi_device_detail_0".equals(tag)) {
            return new ItemIconTextBinding(component, view);
        }
        if (layoutId == R.layout.nf_fragment_scenes_pre_apk && "layout/nf_fragment_scenes_pre_apk_0".equals(tag)) {
            return new PreCleanBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.nf_fragment_scenes_pre_app_install && "layout/nf_fragment_scenes_pre_app_install_0".equals(tag)) {
            return new PreCleanItemBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_envelope && "layout/scenes_fragment_landing_header_envelope_0".equals(tag)) {
            return new RecyclerOnlyBinding(component, view);
        }
        if (layoutId == R.layout.nf_fragment_scenes_amin && "layout/nf_fragment_scenes_amin_0".equals(tag)) {
            return new LoadingAdBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        if (layoutId == R.layout.scenes_item_host_delay && "layout/scenes_item_host_delay_0".equals(tag)) {
            return new ProgressStatusBindingImpl(component, view);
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
        if ("layout/scenes_fragment_landing_header_report_0".equals(tag)) return R.layout.scenes_fragment_landing_header_report;
        if ("layout/scenes_fragment_network_check_detail_0".equals(tag)) return R.layout.scenes_fragment_network_check_detail;
        if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) return R.layout.scenes_item_wifi_device_detail;
        if ("layout/nf_fragment_scenes_pre_apk_0".equals(tag)) return R.layout.nf_fragment_scenes_pre_apk;
        if ("layout/nf_fragment_scenes_pre_app_install_0".equals(tag)) return R.layout.nf_fragment_scenes_pre_app_install;
        if ("layout/scenes_fragment_landing_header_envelope_0".equals(tag)) return R.layout.scenes_fragment_landing_header_envelope;
        if ("layout/scenes_item_host_delay_0".equals(tag)) return R.layout.scenes_item_host_delay;
        if ("layout/nf_fragment_scenes_amin_0".equals(tag)) return R.layout.nf_fragment_scenes_amin;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
