/*
 * Concrete binding for the result layout, extending LottieResultBinding. It maps the root and
 * three id-tagged views (the finish animation, the title and the description) into a four-slot
 * array and passes them up. Because it declares no variables, the only state it manages is
 * dirtyFlags, which is set on construction and cleared by executeBindings.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.main.feature.R;

public class ResultBinding extends LottieResultBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers: result_finish_lottie 1, result_title_tv 2, result_desc_tv 3; the root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_finish_lottie, 1);
        sViewsWithIds.put(R.id.result_title_tv, 2);
        sViewsWithIds.put(R.id.result_desc_tv, 3);
    }

    public long dirtyFlags = -1;

    public ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, the root at index 0
    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The description view (slot 3) is passed before the title (slot 2); both are
            // TextViews, so exchanging them still compiles but would bind each one to the other's
            // parameter.
            super(bindingComponent, root, 0

            , (TextView) bindings[3]

            ,(LottieAnimationView) bindings[1]

            ,(TextView) bindings[2]

            , (ConstraintLayout) bindings[0]
            );
        // rootLayout comes from LottieResultBinding; its tag is cleared before the root is tagged
        // with this binding.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
