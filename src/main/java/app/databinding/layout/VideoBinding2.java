/*
 * Binds a layout with a ConstraintLayout root and a single VideoView, and passes the VideoView to
 * VideoBinding. The public constructor builds a two-slot view array from sViewsWithIds, and the
 * private one casts the slots, tags the root with this binding and marks it dirty. The dirty state
 * is one lock-guarded long: o0OOO0oo sets it, o0OOO0oO clears it and o00oOooO tests it.
 */
package app.databinding.layout;

import app.ui.list.ResourceIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.ooOO0;

public class VideoBinding2 extends VideoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds.put(ResourceIds.video_view, 1);
    }

    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;


    public VideoBinding2(ooOO0 bindingComponent, View root) {
        // Two slots: index 0 for the root and index 1 for video_view.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VideoBinding2(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (VideoView) bindings[1]);
        // -1L marks all bits dirty until the o0OOO0oo call below sets exactly 1L.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be fetched from the root view with getTag on the same key.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        this.o0OOO0oo();
    }

    // Marks the bindings dirty and requests a rebind
    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.ooOoo00();
    }

    // True while any dirty flag is set
    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Always false, whatever ids or object arrive, so mDirtyFlags is left as it was.
     */
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags
    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
