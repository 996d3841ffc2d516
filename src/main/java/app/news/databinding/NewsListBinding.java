/*
 * Binds a news list screen made of a header, a swipe-refresh recycler and an included error layout
 * whose binding is nested inside this one. Each step is forwarded to that nested binding:
 * invalidateAll invalidates it, hasPendingBindings asks it, executeBindings runs it and
 * setLifecycleOwner passes the owner on. It is the one observed local field, so a change it
 * reports sets bit 0x1, and onFieldChange returning true schedules a rebind.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.news.adapter.ImageTextAdBinding;
import app.news.adapter.ViewIds;

public class NewsListBinding extends NewsListBindingBase {

    // bit 0x1: the included error layout changed, bit 0x2: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * Records that the root in slot 0 contains the news_layout_error include, whose binding goes
     * into slot 1 of the eight-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"news_layout_error"}, new int[]{1}, new int[]{ImageTextAdBinding.news_layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_layout, 2);
        sViewsWithIds.put(ViewIds.status_bar_view, 3);
        sViewsWithIds.put(ViewIds.header_back_iv, 4);
        sViewsWithIds.put(ViewIds.header_title_tv, 5);
        sViewsWithIds.put(ViewIds.refresh_layout, 6);
        sViewsWithIds.put(ViewIds.refresh_recycler, 7);
    }

    public NewsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed-field slot that onFieldChange sees
        // as localFieldId 0.
        super(bindingComponent, root, 1,
                (SimpleItemBaseBinding)bindings[1],
                (ImageView)bindings[4],
                (ConstraintLayout)bindings[2],
                (TextView)bindings[5],
                (XSwipeRefreshLayout)bindings[6],
                (XRecyclerView)bindings[7],
                (ConstraintLayout)bindings[0],
                (EmptyStatusBarView)bindings[3]
        );

        // link the included error layout back to this binding
        setContainedBinding(errorLayout);

        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
        }

        // The nested binding is checked after this binding's own flags, so pending work in it also
        // counts as pending here.
        if (errorLayout.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) { dirtyFlags = 0L; }
        // Flags are cleared before the nested pass, so a change that arrives while the pass runs
        // sets a new bit instead of being lost.
        executeBindingsOn(errorLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 2L; }

        // Invalidating the nested layout as well makes the next pass rebind both bindings, not
        // just this one.
        errorLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // local field 0 is the included error layout
                SimpleItemBaseBinding changedLayout = (SimpleItemBaseBinding) object;
                // Only fieldId 0 sets the flag; any other field id returns false and schedules
                // nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
}
