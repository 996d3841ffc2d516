/*
 * Binds a toast layout of a Lottie animation and a tips text, mapped in one pass onto
 * MagicToastBaseBinding. Construction clears the root's layout tag, registers this binding on the
 * root view and calls invalidateAll, so a new binding reports pending work until the scheduled
 * executeBindings clears it. No variables or observables exist, so setVariable and onFieldChange
 * always return false.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.R;

public class MagicToastBinding extends MagicToastBaseBinding {
    // 视图ID映射
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();// 视图ID映射
        viewIdToIndex.put(R.id.magicToastAnim, 1);
        viewIdToIndex.put(R.id.magicToastTips,2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    public MagicToastBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root at 0, magicToastAnim at 1 and magicToastTips at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
    }

    // 视图只映射一次
    private MagicToastBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,0,
                (LottieAnimationView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Slot 0 is the root view itself; the cast requires the layout's root to be a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override// 更新UI
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override// 处理数据变化
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
