/*
 * Binds a status page whose root ConstraintLayout holds an included watch-tip layout plus a
 * toolbar, a Lottie animation, texts and a status list, passed up to ToolbarBinding. The included
 * layout's binding, stored as handler, is the only observed field: its changes set bit 0x1,
 * invalidateAll sets bit 0x2, and both this binding's flags and the handler's pending state decide
 * whether work remains. Execution, invalidation and lifecycle owners are forwarded to the handler,
 * so it rebinds together with this page.
 */
package app.ui.binding2;

import android.view.View;

import app.ui.screens.R;
import support.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.crypto.base64.StringDecoder;
import widget.toolbar.LotteryToolbarBinding;

public class StatusPageBinding extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included layout, and 2 to 7 are the ids mapped
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is declared on the view in slot 0, puts its binding in slot 1 and inflates
        // scenes_common_include_watch_tip.
        sIncludes.setIncludes(0,
            new String[] {StringDecoder.decode(new byte[]{26, 121, 28, 114, 23, 100, 59, 88, 55, 90, 55, 88, 54, 105, 0, 110, 13, 97, 20, 112, 21, 74, 61, 92, 40, 75, 35, 124, 8, 97, 17}, 105)},
            new int[] {1},
            new int[] {R.layout.scenes_common_include_watch_tip});
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_inset, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.ap_name, 4);
        sViewsWithIds.put(R.id.anim, 5);
        sViewsWithIds.put(R.id.title_share, 6);
        sViewsWithIds.put(R.id.status_list, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StatusPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StatusPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 1 because local field 0 is the included binding in slot 1.
        super(bindingComponent, root, 1
            , (TextBindingBase) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (LotteryToolbarBinding) bindings[2]
            );
        // Gives the included binding a reference to this page binding through its oo00OOO_3 field.
        if(this.handler != null) {
            this.handler.oo00OOO_3 = this;
        }
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(support.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // A change still pending inside the included layout counts as pending work for this page,
        // even when mDirtyFlags is zero.
        if (handler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is flushed during this page's own pass, so both are updated in the
        // same rebind.
        handler.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated before requestRebind so it is already dirty when the
        // scheduled pass reaches it.
        handler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeHandler((TextBindingBase) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeHandler(TextBindingBase Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps any pending invalidateAll bit: 0x2 becomes 0x3, and the next
                    // executeBindings clears both.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle as the page.
        handler.setLifecycleOwner(lifecycleOwner);
    }
}
