package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/** Binding of the default landing header (scenes_fragment_landing_header_default): title and subtitle. */
public class LandingHeaderDefaultBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.landing_header_title_tv, 1);
        sViewsWithIds.put(R.id.landing_header_subtitle_tv, 2);
    }

    @NonNull public final View rootLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    public LandingHeaderDefaultBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private LandingHeaderDefaultBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        rootLayout = (View) bindings[0];
        titleText = (TextView) bindings[1];
        subtitleText = (TextView) bindings[2];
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
