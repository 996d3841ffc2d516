/*
 * Data-binding class for a video list item: view slots collected via ID_TO_VIEW_MAP are passed to
 * HeaderBindingBase in the order NetworkCheckInfo, ImageView, ConstraintLayout, while slot 0
 * becomes the TouchLogLayout kept in mItemLayout. A synchronized mDirtyFlags value tracks pending
 * rebinds; construction ends by marking it and requesting a rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.view.binding.NetworkCheckInfo;
import app.binding.generated.IdRes;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;
import app.widget10.TouchLogLayout;

public class VideoItemBinding extends HeaderBindingBase {

    /**
     * Slots 1–3 go to the superclass; slot 0 is the item layout and has no entry here.
     */
    public static final SparseIntArray ID_TO_VIEW_MAP;

    static {
        ID_TO_VIEW_MAP = new SparseIntArray();
        ID_TO_VIEW_MAP.put(IdRes.root_layout, 1);
        ID_TO_VIEW_MAP.put(IdRes.photo, 2);
        ID_TO_VIEW_MAP.put(IdRes.play_icon , 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final TouchLogLayout mItemLayout;

    public VideoItemBinding(@NonNull ooOO0 bindingComponent, @NonNull View root) {
        // The 4 matches the slots 0–3 read from the returned array.
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, ID_TO_VIEW_MAP));
    }

    // The views are collected once and then handed to the superclass.
    private VideoItemBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so reordering these casts would hand the superclass the
        // wrong views.
        super(bindingComponent, root, 0,
            (NetworkCheckInfo) bindings[2],
            (ImageView) bindings[3],
            (ConstraintLayout) bindings[1]
        );
        this.mItemLayout = (TouchLogLayout) bindings[0];
        this.mItemLayout.setTag(null);
        // Stores this binding on root under the dataBinding key so it can be found from the view.
        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // Reports whether bindings are still pending.
    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    // Clears the dirty flags.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void o0OOO0oo(){
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
}
