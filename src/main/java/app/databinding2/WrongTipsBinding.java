/*
 * Concrete binding for a wrong-tips layout: one mapBindings pass finds the root and seven child
 * views. The children go to the TipsKeyListener superclass, the root is kept in rootLayout, and
 * the binding tags the root view with itself. Without bound variables, the remaining overrides
 * only maintain one dirty flag under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.ui.R;

public class WrongTipsBinding extends TipsKeyListener {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.wrong_tips_root_view, 1);
        viewIds.put(R.id.wrong_tips_close, 2);
        viewIds.put(R.id.wrong_tips_suc_close, 3);
        viewIds.put(R.id.wrong_tips_title_tv, 4);
        viewIds.put(R.id.wrong_tips_btn, 5);
        viewIds.put(R.id.wrong_tips_star_iv, 6);
        viewIds.put(R.id.wrong_tips_fly, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flags
    public long dirtyFlags = -1;

    public WrongTipsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the seven mapped ids plus the root at slot 0; ids missing from the tree leave null
        // slots, which the casts pass through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // bindings holds the layout's views, indexed as in viewIds (0 is the root)
    private WrongTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is slots 5, 2, 7, 1, 6, 3, 4. Slots 3 and 6 are both image views and
        // slots 2 and 4 both text views, so a mix-up there casts without error.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatTextView) bindings[2],
                (FrameLayout) bindings[7], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (the local field count passed
        // to super is 0), so no field change schedules a rebind.
        return false;
    }
}
