/*
 * Binds a task state row: an icon, a title, a delay time, a status text and a progress bar inside
 * a linear layout root. No variables are bound. The constructor maps six slots, passes the five
 * child views to the progress base class, keeps the root and schedules a pass. Every pass only
 * clears the dirty bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.binding.generated.IdRes;
import app.ui.text2.AutoSizeTextView;

public class TaskStateBinding2 extends ProgressBinding {

    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.iv_icon, 1);
        sViewsWithIds.put(IdRes.tv_title, 2);
        sViewsWithIds.put(IdRes.tv_delay_time, 3);
        sViewsWithIds.put(IdRes.tv_status, 4);
        sViewsWithIds.put(IdRes.task_state_pb, 5);
    }

    public TaskStateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: the root in slot 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TaskStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is slot 1 (icon), 5 (progress bar), 3 (delay time), 4 (status) and 2
        // (title). Swapping the two auto-size text slots would compile but bind the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1],
                (ProgressBar) bindings[5],
                (AutoSizeTextView) bindings[3],
                (TextView) bindings[4],
                (AutoSizeTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 marks a full invalidation, and nothing else sets bits in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }}

}
