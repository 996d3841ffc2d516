package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.layout.main.ViewIds;

public class VideoItemBinding extends LotteryDialogBinding {

    /**
     * Five ids take slots 1 to 5. Slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(ViewIds.cover, 1);
        idMap.put(ViewIds.checkbox_ll, 2);
        idMap.put(ViewIds.check_icon, 3);
        idMap.put(ViewIds.length_tv, 4);
        idMap.put(ViewIds.play_icon, 5);
    }

    /**
     * -1 sets every bit, so the binding stays dirty from construction until oOO0 runs.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public VideoItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
    }

    // Takes the views mapped once by the public constructor.
    private VideoItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 5 are all cast to ImageView, so a swapped index still compiles but binds
        // the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (RelativeLayout) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[4], (ImageView) bindings[5]);
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        // Stores this binding on the root view under a fixed key, after the root layout's tag is
        // cleared.
        root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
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
