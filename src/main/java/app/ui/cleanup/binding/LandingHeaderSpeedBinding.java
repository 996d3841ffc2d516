package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.roandroidqc.dllctsaio.R;

/** Binding of the speed-up landing header (scenes_fragment_landing_header_speed): its animation, title and subtitle. */
public class LandingHeaderSpeedBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.landing_header_animation_view, 1);
        sViewsWithIds.put(R.id.landing_header_title_tv, 2);
        sViewsWithIds.put(R.id.landing_header_subtitle_tv, 3);
    }

    @NonNull public final View headerLayout;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    public LandingHeaderSpeedBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private LandingHeaderSpeedBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        headerLayout = (View) bindings[0];
        animationView = (LottieAnimationView) bindings[1];
        titleText = (TextView) bindings[2];
        subtitleText = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
