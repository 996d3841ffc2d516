/*
 * Binds a tabbed pager screen: a relative root with a ViewPager, a TabLayout, a bottom bar and
 * save and delete views. One mapBindings pass fills six slots from viewIdMap. The private
 * constructor casts them into TabPagerBinding's parameters and attaches the binding to the root
 * view, and invalidateAll marks it for a first rebind. executeBindings only clears the flag, since
 * there are no variables or observed fields.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.core.layout.ViewIds;
import app.ui.binding3.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBindingImpl extends TabPagerBinding {

    /**
     * These slot numbers must match the casts below: 1 is the pager, 2 the tabs, 3 the bottom bar,
     * 4 save and 5 delete.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.viewpager, 1);
        viewIdMap.put(ViewIds.tab_layout, 2);
        viewIdMap.put(ViewIds.bottom_layout, 3);
        viewIdMap.put(ViewIds.save, 4);
        viewIdMap.put(ViewIds.delete, 5);
    }

    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Views are mapped once and handed over, so the layout is traversed a single time
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: bottom bar (3), delete (5), save (4), tabs
        // (2), pager (1). Swapping slots 4 and 5, which are both TextViews, would still compile
        // but would bind the wrong view.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TabLayout) bindings[2],
                (ViewPager) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered and no change is ever
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
