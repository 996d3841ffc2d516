/*
 * Binds a menu row layout to an Announcement. oooo0o0o fills an eight-slot array using viewIdMap.
 * The private constructor hands the views to ItemMenuIconBase and calls o0OOO0oo to set dirty bit
 * 2, and setMenuItem stores the item and ORs in bit 1. o0OOO0oO snapshots and clears the flags
 * under the lock. If bit 1 or 2 was set, it pushes the item's strings into the title, subtitle and
 * tip views and hides the title or the tip when its string is empty.
 */
package app.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.mine.R;
import app.data.parcel.Announcement;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

public class ItemMenuIconBindingImpl extends ItemMenuIconBase {
    // Maps view ids to their index in the mapped bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout container;
    // Pending rebind flags: 1 = menu item changed, 2 = invalidated.
    public long dirtyFlags = -1;

    static {
        // Slot 0 (container) and slots 1 to 3 (tip, subtitle, title) are not listed; they are the
        // views the constructor clears with setTag(null).
        viewIdMap.put(R.id.item_menu_icon_layout, 4);
        viewIdMap.put(R.id.item_menu_icon_iv, 5);
        viewIdMap.put(R.id.item_menu_icon_lottie, 6);
        viewIdMap.put(R.id.item_menu_arrow_iv, 7);
    }

    public ItemMenuIconBindingImpl(ooOO0 component, View view) {
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 8, null, viewIdMap));
    }

    // Takes the views that were mapped from the layout.
    private ItemMenuIconBindingImpl(ooOO0 component, View view, Object[] bindings) {
        super(component, view, 0,
                (ImageView) bindings[7],
                (TextView) bindings[3],
                (ImageView) bindings[5],
                (FrameLayout) bindings[4],
                (LottieAnimationView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
    public void setMenuItem(Announcement menuItem) {
        this.menuItem = menuItem;
        synchronized (this) {
            // ORing keeps bit 2 set if o0OOO0oo has set it and no pass has run yet.
            this.dirtyFlags |= 1;
        }
        ooO0O0(11);
        super.ooOoo00();
    }

    @Override
    public void o0OOO0oO() {
        String label;
        String detail;
        String text;
        int textViewHiddenViewGroupOneVisible;
        long dirtyFlags2;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Announcement announcement = this.menuItem;
        if ((dirty & 3) != 0) {
            // A null item leaves all three strings null, which TextUtils.isEmpty treats as empty,
            // so both the title and the tip end up hidden.
            if (announcement != null) {
                // Watch which getter feeds which variable: detail holds getText, and text holds
                // getDetail.
                label = announcement.getLabel();
                detail = announcement.getText();
                text = announcement.getDetail();
            } else {
                text = null;
                label = null;
                detail = null;
            }
            boolean textViewHiddenViewGroupOne = TextUtils.isEmpty(label);
            boolean textViewHiddenViewGroupThree = TextUtils.isEmpty(text);
            if ((dirty & 3) != 0) {
                dirty |= textViewHiddenViewGroupOne ? 32 : 16;
            }
            if ((dirty & 3) != 0) {
                dirty |= textViewHiddenViewGroupThree ? 8 : 4;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. The subtitle's visibility is not set anywhere
            // in this method.
            textViewHiddenViewGroupOneVisible = textViewHiddenViewGroupOne ? 8 : 0;
            dirtyFlags2 = dirty;
            // From here dirty no longer holds flags; it holds the tip's visibility, which the
            // block below casts back to int and applies.
            dirty = (long) (textViewHiddenViewGroupThree ? 8 : 0);
        } else {
            label = null;
            detail = null;
            text = null;
            textViewHiddenViewGroupOneVisible = 0;
            // With neither bit 1 nor bit 2 set, dirtyFlags2 is 0 and the block below is skipped.
            dirty = 0;
            dirtyFlags2 = dirty;
        }
        // Example: label "Help" and detail "" after construction plus setMenuItem give a snapshot
        // of 3, ORed to 19 and then 27. The title gets visibility 0 and the tip gets 8.
        if ((3 & dirtyFlags2) != 0) {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.titleView, label);
            this.titleView.setVisibility(textViewHiddenViewGroupOneVisible);
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.subtitleView, detail);
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.tipView, text);
            this.tipView.setVisibility((int) dirty);
        }
    }
}
