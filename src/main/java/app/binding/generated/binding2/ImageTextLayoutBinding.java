package app.binding.generated.binding2;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding2.AbstractImageTextLayoutBinding;

/**
 * Binding of magnifier_fragment, whose layout holds only its root: no view has an id, so the base's views stay null.
 */
public class ImageTextLayoutBinding extends AbstractImageTextLayoutBinding {
    public long mDirtyFlags = -1L;

    public final LinearLayout mRootView;

    public ImageTextLayoutBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 1, null, null));
    }

    private ImageTextLayoutBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, null);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
