/*
 * Binds a menu row layout to a BlankItem. oooo0o0o maps the row's views into a seven-slot array,
 * and the constructor hands them to ItemMenuApkBase and then calls o0OOO0oo, which sets dirty bit
 * 2. setMenuItem stores the item and ORs in bit 1. o0OOO0oO later snapshots and clears the flags,
 * and if either bit was set it updates the title and tip views. Flags change only inside
 * synchronized (this), so a bit set while o0OOO0oO runs is kept for the next pass.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.mine.R;
import app.data.parcel.BlankItem;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

public class ItemMenuApkBindingImpl extends ItemMenuApkBase {
    // Maps view ids to their index in the mapped bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout container;
    // Pending rebind flags: 1 = menu item changed, 2 = invalidated.
    public long dirtyFlags = -1;

    static {
        // Slot 0 (container) and slots 1 and 2 (tip and title) are not listed here; they are
        // exactly the views the constructor clears with setTag(null).
        viewIdMap.put(R.id.item_menu_apk_icon_layout, 3);
        viewIdMap.put(R.id.item_menu_apk_icon_iv, 4);
        viewIdMap.put(R.id.item_menu_apk_icon_lottie, 5);
        viewIdMap.put(R.id.item_menu_apk_tip_iv, 6);
    }

    public ItemMenuApkBindingImpl(ooOO0 component, View view) {
        // The count 7 is one more than the highest slot, 6, that the private constructor reads.
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 7, null, viewIdMap));
    }

    // Takes the views that were mapped from the layout.
    private ItemMenuApkBindingImpl(ooOO0 component, View view, Object[] bindings) {
        super(component, view, 0,
                (TextView) bindings[2],
                (ImageView) bindings[4],
                (FrameLayout) bindings[3],
                (LottieAnimationView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[6]);
        this.titleView.setTag(null);
        this.tipView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        ooOoo00();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean oOo00OO(int index, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public void setMenuItem(BlankItem menuItem) {
        // Bit 1 is ORed in rather than assigned, so a pending bit 2 from o0OOO0oo stays set.
        this.menuItem = menuItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        ooO0O0(11);
        super.ooOoo00();
    }

    @Override
    public void o0OOO0oO() {
        long dirty;
        boolean textViewHiddenViewGroupOne;
        long dirtyFlags2;
        int textViewHiddenViewGroupOneVisible;
        long dirty2;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a bit set after this point
            // survives for the next call instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BlankItem blankItem = this.menuItem;
        boolean fourthBitSet = true;
        // Only bits 1 and 2 are set from outside this method, so a mask of 3 asks whether anything
        // changed; with neither set, no view is touched. Bits ORed into the local copy are never
        // written back to the field.
        if ((dirty & 3) != 0) {
            if ((dirty & 3) != 0) {
                dirty |= 8;
            }
            textViewHiddenViewGroupOne = true;
        } else {
            textViewHiddenViewGroupOne = false;
        }
        if ((4 & dirty) == 0) {
            fourthBitSet = false;
        }
        if ((3 & dirty) != 0) {
            dirtyFlags2 = dirty | (textViewHiddenViewGroupOne ? 32 : 16);
        } else {
            dirtyFlags2 = dirty;
        }
        // Example: after construction and setMenuItem the snapshot is 3. It becomes 11, then 43,
        // and the title visibility is 8, which is View.GONE.
        if ((3 & dirtyFlags2) != 0) {
            if (textViewHiddenViewGroupOne) {
                textViewHiddenViewGroupOneVisible = 8;
            } else {
                textViewHiddenViewGroupOneVisible = 0;
            }
            dirty2 = dirtyFlags2;
        } else {
            textViewHiddenViewGroupOneVisible = 0;
            dirty2 = dirtyFlags2;
        }
        if ((dirty2 & 3) != 0) {
            // The title and the tip each receive a null string through o00O0oOo, and the title is
            // hidden whenever this block runs.
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.titleView, (String) null);
            this.titleView.setVisibility(textViewHiddenViewGroupOneVisible);
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.tipView, (String) null);
        }
    }
}
