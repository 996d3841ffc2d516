package app.anim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/** Binding of the unlock page (ul__layout_unlock_temp1): the ad's container and the close view. */
public class UlLayoutUnlockTemp1Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    public final FrameLayout flContainer;

    public final ImageView actionView;

    public UlLayoutUnlockTemp1Binding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private UlLayoutUnlockTemp1Binding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.flContainer = (FrameLayout) bindings[1];
        this.actionView = (ImageView) bindings[2];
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
