/*
 * Binds a junk-scan screen made of its own views plus two included layouts, a toolbar header and a
 * watch tip. The constructor registers both includes as contained bindings. From then on,
 * hasPendingBindings, executeBindings, invalidateAll and setLifecycleOwner are each forwarded to
 * both includes, so the includes stay in step with the parent. The parent binds no data of its
 * own. Its dirty bits only record which include reported a change (0x1 for the header, 0x2 for the
 * watch tip) and a full invalidation (0x4).
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.generated.AppResIds;
import app.binding.generated.IdRes;
import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;

public class JunkTaskBinding extends BaseSignalBoostBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the eight binding slots, and the root at index 0 declares
        // the header and watch tip layouts.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {}, new int[] {},
            new int[] {IncludeIds.open_include_header, AppResIds.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.junk_lottie, 3);
        sViewsWithIds.put(IdRes.junk_size_tv, 4);
        sViewsWithIds.put(IdRes.junk_unit_tv, 5);
        sViewsWithIds.put(IdRes.junk, 6);
        sViewsWithIds.put(IdRes.task_layout, 7);
    }

    public JunkTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings place child bindings for the included layouts in
        // slots 1 and 2 instead of plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private JunkTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives each include one field slot, which matches the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (TextBindingBase) bindings[2],
                (ToolbarContentBinding) bindings[1],
                (TextView) bindings[6],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (FrameLayout) bindings[7]
        );
        // Both includes are linked to this parent before the first invalidation runs.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.includeWatchTip);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending for the whole screen, so a parent
        // pass also flushes the children.
        if (includeWatchTip.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The parent has nothing to apply, so executing means handing each include its own bind
        // pass.
        executeBindingsOn(includeWatchTip);
        executeBindingsOn(headerBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children as well makes a full refresh redraw the included layouts too.
        includeWatchTip.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the header include, 1 the watch tip include
        switch (localFieldId) {
            case 0 :
                // Only field id 0 marks the include as dirty; any other id returns false and
                // schedules nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets both included bindings observe lifecycle-aware data with the
        // same owner as the parent.
        includeWatchTip.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }


}
