package app.envelope.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.anim.databinding.UlLayoutUnlockTemp1Binding;
import com.scenes.app.databinding.ScenesActivityEnvelopeTestBinding;
import app.ui.binding2.ListLoadingBinding;

import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of the envelope pages: the envelope test screen (scenes_activity_envelope_test) and the unlock page
 *  (ul__layout_unlock_temp1); and of the envelope test page that the screen shows (scenes_fragment_envelope_test). */
public class EnvelopeLayoutsMapper extends DataBinderMapper {
    private static final String ENVELOPE_TEST = "layout/scenes_activity_envelope_test_0";
    private static final String UNLOCK = "layout/ul__layout_unlock_temp1_0";
    private static final String ENVELOPE_PAGE = "layout/scenes_fragment_envelope_test_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.scenes_activity_envelope_test && ENVELOPE_TEST.equals(view.getTag())) {
            return new ScenesActivityEnvelopeTestBinding(component, view);
        }
        if (layoutId == R.layout.ul__layout_unlock_temp1 && UNLOCK.equals(view.getTag())) {
            return new UlLayoutUnlockTemp1Binding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_envelope_test && ENVELOPE_PAGE.equals(view.getTag())) {
            return new ListLoadingBinding((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (ENVELOPE_TEST.equals(tag)) return R.layout.scenes_activity_envelope_test;
        if (ENVELOPE_PAGE.equals(tag)) return R.layout.scenes_fragment_envelope_test;
        return UNLOCK.equals(tag) ? R.layout.ul__layout_unlock_temp1 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
