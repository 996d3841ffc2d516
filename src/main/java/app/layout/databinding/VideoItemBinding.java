package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.layout.ViewIds;

public class VideoItemBinding extends CoverPlayBinding {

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

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
    }

    // Takes the views mapped once by the public constructor.
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are both cast to ImageView, and slots 4 and 5 to TextView, so a swapped
        // index still compiles but binds the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (RelativeLayout) bindings[2], (ImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5]);
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        // Stores this binding on the root view under a fixed key, after the root layout's tag is
        // cleared.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    // Marks the binding dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    // True while the binding is dirty.
    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
