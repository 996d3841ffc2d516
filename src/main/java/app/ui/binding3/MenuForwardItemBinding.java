/*
 * Binds a menu row with a RelativeLayout root and four views with ids. The public constructor
 * gathers the views with mapBindings into five slots, and the private one casts them and passes
 * them to MenuItemBaseBinding. It then clears the root's layout tag, tags the root with this
 * binding and calls invalidateAll. dirtyFlags is guarded by the instance lock: it is 1 after
 * invalidateAll and 0 after executeBindings, and that value is all hasPendingBindings reports.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.cleanup.holder.ResourceIds;

public class MenuForwardItemBinding extends MenuItemBaseBinding {
    /**
     * Ids take slots 1 to 4, and slot 0 stays for the root, which is why five slots are requested.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ResourceIds.menu_iv,1);
        viewIdMap.put(ResourceIds.menu_name,2);
        viewIdMap.put(ResourceIds.menu_desc,3);
        viewIdMap.put(ResourceIds.menu_forward,4);
    }

    public final RelativeLayout rootLayout;
    public long dirtyFlags= -1L;

    public MenuForwardItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Views found by mapBindings, indexed as in viewIdMap; index 0 is the root.
    private MenuForwardItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows MenuItemBaseBinding's parameters: slot 3 (menu_desc) goes as nameTv,
        // slot 4 (menu_forward) as gotoTv, slot 1 (menu_iv) as iconIv and slot 2 (menu_name) as
        // titleTv.
        super(bindingComponent, view, 0,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    
}
