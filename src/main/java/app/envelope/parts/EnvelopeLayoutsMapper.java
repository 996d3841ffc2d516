package app.envelope.parts;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scenes.app.databinding.ScenesActivityEnvelopeTestBinding;

import cn.roandroidqc.dllctsaio.R;

/** Data-binding mapper of part 07's envelope test screen (scenes_activity_envelope_test). */
public class EnvelopeLayoutsMapper extends DataBinderMapper {
    private static final String ENVELOPE_TEST = "layout/scenes_activity_envelope_test_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.scenes_activity_envelope_test && ENVELOPE_TEST.equals(view.getTag())) {
            return new ScenesActivityEnvelopeTestBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return ENVELOPE_TEST.equals(tag) ? R.layout.scenes_activity_envelope_test : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
