/*
 * Binds an item layout with a name, a description and an image to a simpler base binding. It fills
 * a four-slot view array through idViewMap, passes the views to the superclass and tags the root
 * with this instance. The instance lock guards the dirty flag, which starts at -1, is set to 1
 * before ooOoo00() runs, and is reset to 0 by o0OOO0oO.
 */
package app.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ui.main.R;

public class NameDescItemBinding extends BaseItemSimpleBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray idViewMap;
    public long mDirtyFlags = -1L;
    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.item_name_tv, 1);
        idViewMap.put(R.id.item_desc_tv, 2);
        idViewMap.put(R.id.item_iv, 3);
    }

    public NameDescItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, idViewMap));
    }

    private NameDescItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the icon binding: name is slot 1, description slot 2 and
        // image slot 3. The arguments are still passed as root, description, image, name.
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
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
        // No field ids are handled, so any notification returns false and leaves mDirtyFlags as it
        // is.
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
