/*
 * Binds a task layout that has two included layouts plus a Lottie animation view, a FrameLayout
 * and a TextView, and passes all of them to AbstractLottieFrameLayoutBinding. The two included
 * bindings are observed as local fields 0 and 1. A change to field id 0 of either one sets bit 1
 * or bit 2 in dirtyFlags, while bit 4 marks a full refresh. Dirty checks, clearing, full
 * invalidation and lifecycle owner updates are each passed on to both included bindings, so the
 * nested bindings stay in step with this one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;
import app.binding.generated.AppResIds;
import app.binding.generated.IdRes;

public class AnimTaskBinding extends AbstractLottieFrameLayoutBinding {
    /**
     * Sized for the six slots the constructor reads. Its include entries are added in the static
     * block at the end of the file.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    /**
     * Assigned in the static block. Class initialization sets both static fields before any
     * constructor can run, even though that block comes last in the file.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AnimTaskBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Six slots: 0 is the root, 1 and 2 are the included bindings, and 3 to 5 are the views
        // listed in sViewIds.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    // Takes the views found in the layout so they can be passed to the base binding
    private AnimTaskBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two slots handled in oOo00OO.
        super(bindingComponent, root, 2, (TextBindingBase) bindings[2], (LottieAnimationView) bindings[3],
                (ToolbarContentBinding) bindings[1], (FrameLayout) bindings[4], (TextView) bindings[5]);
        // Links each included binding back to this one through its oo00OOO_3 field. The null
        // checks let construction continue when either binding is absent.
        if (this.viewModel != null) {
            this.viewModel.oo00OOO_3 = this;
        }
        if (this.includedView != null) {
            this.includedView.oo00OOO_3 = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are read under the lock, but the included bindings are asked outside it.
        // viewModel is asked only when includedView reports nothing.
        return this.includedView.o00oOooO() || this.viewModel.o00oOooO();
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first, then calls o0O0oOoO on each included binding, in the
        // same order as the dirty check.
        this.includedView.o0O0oOoO();
        this.viewModel.o0O0oOoO();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Routes a change notice from an observed local field to the handler for that slot. Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeWatchTip((ToolbarContentBinding) object, fieldId);
            case 1:
                return onChangeHeaderBinding((TextBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeWatchTip(ToolbarContentBinding IncludeWatchTip, int fieldId) {
        // Only field id 0 of the included binding counts as a change. Any other id leaves the
        // flags alone and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(TextBindingBase HeaderBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it in, so any pending bits 1 and 2 are replaced. Both
            // included bindings are then invalidated before ooOoo00 is called.
            this.dirtyFlags = 4L;
        }
        this.includedView.o0OOO0oo();
        this.viewModel.o0OOO0oo();
        ooOoo00();
    }

    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both included bindings, so one lifecycle drives the whole
        // tree.
        super.oooo0oO(lifecycleOwner);
        this.includedView.oooo0oO(lifecycleOwner);
        this.viewModel.oooo0oO(lifecycleOwner);
    }

    static {
        // Registers the two included layout ids for slot 0, whose layout holds the includes.
        sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{IncludeIds.open_include_header, AppResIds.scenes_common_include_watch_tip});
        sViewIds = new SparseIntArray();
        sViewIds.put(IdRes.anim_lottie, 3);
        sViewIds.put(IdRes.task_layout, 4);
        sViewIds.put(IdRes.task_name_tv, 5);
    }
}
