package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.layout.main.ViewIds;

public class TimeLimitItemBinding extends ImageTextBinding2 {

    /**
     * Uses the same first three ids and slots as ExpandListBinding's map, without recycle_view.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(ViewIds.top_ll, 1);
        idMap.put(ViewIds.time_limit, 2);
        idMap.put(ViewIds.expand_status, 3);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public TimeLimitItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
        // 4 slots: the root plus three ids. Values in idMap must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Takes the views mapped once by the public constructor.
    private TimeLimitItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        // Slots go in super parameter order: icon from slot 3, label from slot 2, container from
        // slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (TextView) bindings[2], (RelativeLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
        // Runs after every field is assigned. It sets dirtyFlags to 1 and calls Oo00oO.
        oOoOO0oo();
    }

    // Clears the dirty flags.
    @Override
    public void oOO0() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    // Marks the binding dirty.
    @Override
    public void oOoOO0oo() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        Oo00oO();
    }

    // True while the binding is dirty.
    @Override
    public boolean oo0O0OO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
