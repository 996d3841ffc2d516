/*
 * Concrete binding for a lottery red-packet layout: the public constructor finds the root and four
 * child views in one ViewDataBinding.mapBindings pass. It hands the children to the
 * BaseLottieBinding superclass, keeps the root in rootLayout and registers itself on the root
 * view. With no bound variables, the remaining methods only manage one dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.app.main.ui.R;

public class LotteryRedPacketBinding extends app.ui.binding5.BaseLottieBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.lottery_red_packet_iv, 1);
        viewIds.put(R.id.lottery_red_packet_tv, 2);
        viewIds.put(R.id.lottery_red_packet_close_iv, 3);
        viewIds.put(R.id.lottery_red_packet_open_btn, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flags
    public long dirtyFlags = -1;

    public LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the four mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // bindings holds the layout's views, indexed as in viewIds (0 is the root)
    private LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, slots 3, 1, 4 and 2; if a
        // view in the layout has a different type than its cast, this fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1],
                (LottieAnimationView) bindings[4], (AppCompatTextView) bindings[2]);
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
        return false;
    }
}
