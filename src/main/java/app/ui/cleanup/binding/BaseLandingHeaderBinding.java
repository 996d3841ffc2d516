package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/** Binding of the clean scene's landing header (scenes_fragment_landing_header_clean): its image, title and text. */
public class BaseLandingHeaderBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.landing_header_image, 1);
        sViewsWithIds.put(R.id.landing_header_name_tv_clean, 2);
        sViewsWithIds.put(R.id.landing_header_desc_tv_clean, 3);
    }

    @NonNull public final View rootLayout;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView descText;

    public BaseLandingHeaderBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private BaseLandingHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        rootLayout = (View) bindings[0];
        imageView = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        descText = (TextView) bindings[3];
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
