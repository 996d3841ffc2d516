/*
 * Concrete binding over a FrameLayout root and a RecyclerView. The public constructor gets an
 * Object array from o0Ooo0O_2.oooo0o0o, passing root, the count 2 and viewIndexMap. The private
 * constructor casts slot 0 to rootLayout and slot 1 to list, tags root with this binding, then
 * calls o0OOO0oo. The overrides share dirtyFlags under the object's lock: o0OOO0oo sets it to 1
 * and calls ooOoo00, o0OOO0oO zeroes it, and o00oOooO reports whether it is nonzero.
 */
package app.ui.binding.photo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.client.core.ui.ViewIds;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class PictureListBinding extends AdView {
	
	public final FrameLayout rootLayout;

	public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(ViewIds.model_picture_list, 1);
    }
	
    /**
     * Starts at -1, which is nonzero, so o00oOooO already returns true before the constructor sets
     * it to 1.
     */
    public long dirtyFlags = -1;
    
    public PictureListBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 2, null, viewIndexMap));
    }

    // Takes the views mapped once from the layout, root first and the list at index 1
    private PictureListBinding(ooOO0 bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (RecyclerView) views[1]);
        rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);

        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }
    
    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public void o0OOO0oo() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
