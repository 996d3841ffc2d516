package app.cleanup.holder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.layout.ImageItemBinding;
import app.layout.databinding.LottieItemBinding;
import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of the junk scan header (cleanup_tencent_clean_header), the class the first commit's cleanup mapper names
 * for that layout: the root, the animation (slot 1), the two texts (slots 2, 3) and the included toolbar (slot 4),
 * whose header and toolbar are found by id. No variables are bound.
 */
public class CleanupTencentCleanHeaderBindingImpl extends LottieItemBinding {

    public CleanupTencentCleanHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CleanupTencentCleanHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3],
                new ToolbarBinding(bindingComponent, (View) bindings[4]));
        for (int i = 0; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** The included toolbar layout's binding. */
    static class ToolbarBinding extends ImageItemBinding {
        ToolbarBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0, root.findViewById(R.id.junk_title_bar), root.findViewById(R.id.junk_toolbar));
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
        }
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
