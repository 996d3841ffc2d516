/*
 * Binds a layout with a ConstraintLayout root and four views with ids to ListHeaderBinding. The
 * public constructor collects the views with mapBindings into five slots, and the private one
 * casts them and passes them up. It then clears the root's layout tag, registers this binding on
 * the root and calls invalidateAll. dirtyFlags is read and written under the instance lock: it is
 * 1 after invalidateAll and 0 once executeBindings runs, so hasPendingBindings is true until the
 * first binding pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.holder.ResourceIds;

public class TimeLimitBinding extends ListHeaderBinding {
    /**
     * Ids take slots 1 to 4, and slot 0 is the root, so mapBindings is asked for five slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ResourceIds.top_ll,1);
        viewIdMap.put(ResourceIds.time_limit,2);
        viewIdMap.put(ResourceIds.expand_status,3);
        viewIdMap.put(ResourceIds.recycle_view,4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags= -1L;

    public TimeLimitBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Views found by mapBindings, indexed as in viewIdMap; index 0 is the root.
    private TimeLimitBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (expand_status) goes first as the ImageView, then slot 4 (recycle_view), slot 2
        // (time_limit) and slot 1 (top_ll).
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (RelativeLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
