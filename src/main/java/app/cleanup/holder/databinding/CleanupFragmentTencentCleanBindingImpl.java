package app.cleanup.holder.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.binding3.FrameRelativeBinding;

/**
 * Binding of the WeChat/QQ clean page (cleanup_fragment_tencent_clean), the class the first commit's cleanup mapper
 * names for that layout: the header frame and the two containers fill FrameRelativeBinding's slots 1-3. No variables
 * are bound.
 */
public class CleanupFragmentTencentCleanBindingImpl extends FrameRelativeBinding {

    public CleanupFragmentTencentCleanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CleanupFragmentTencentCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3]);
        for (int i = 0; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
