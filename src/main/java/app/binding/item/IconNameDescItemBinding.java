/*
 * Binds an item layout with an icon, a name and a description. The public constructor has the root
 * scanned into a four-slot array, and the private one hands those views to the superclass. A
 * dirty-flag word, guarded by the instance lock, records pending work, and construction ends by
 * marking it dirty and calling ooOoo00().
 */
package app.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ui.main.R;

public class IconNameDescItemBinding extends BaseItemLayoutBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray idViewMap;
    /**
     * Starts at -1 so o00oOooO reports pending work even before the constructor sets it to 1; any
     * nonzero value counts as dirty.
     */
    public long mDirtyFlags = -1L;
    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.item_iv, 1);
        idViewMap.put(R.id.item_name_tv, 2);
        idViewMap.put(R.id.item_desc_tv, 3);
    }

    public IconNameDescItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, idViewMap));
    }

    private IconNameDescItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 3 follow idViewMap (icon, name,
        // description). The superclass takes them in the order root, description, icon, name.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
        rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean oOo00OO(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        ooOoo00();
    }
}
