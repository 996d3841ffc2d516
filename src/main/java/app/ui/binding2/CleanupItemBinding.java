/*
 * Binds a cleanup list row to a GroupItem and shows its title, a check icon and an expand arrow.
 * setItem stores the item and sets bit 1, and o0OOO0oo sets bit 2 for a full refresh. o0OOO0oO
 * copies and clears the flags under the lock, then rebuilds all three views whenever either bit is
 * set. Each drawable is chosen from the item's expanded and checked state.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.generated.DrawableIds;
import app.binding.generated.IdRes;
import app.chat.model.GroupItem;

public class CleanupItemBinding extends ImageTextBaseBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Only the size text view needs an id entry. Slots 1 to 3 are found without one, and the
        // constructor clears their tags.
        sViewIds.put(IdRes.item_size_tv, 4);
    }

    public CleanupItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 5, null, sViewIds));
    }

    // Takes the views found in the layout so they can be passed to the base binding
    private CleanupItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are the two image views, slot 1 is the title and slot 4 is the size text.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.mIcon.setTag((Object) null);
        this.mImage.setTag((Object) null);
        this.mTitle.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setItem call that arrives while
            // the views are updating therefore marks the binding dirty again instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupItem item = this.mItem;
        boolean itemExpanded = false;
        boolean itemChecked = false;
        String itemTitle = null;
        Drawable arrowDrawable = null;
        Drawable checkDrawable = null;
        // Mask 3 covers the item bit and the full-refresh bit. Right after construction the flags
        // are 2, and 2 & 3 is nonzero, so the views are filled even if no item was ever set.
        if ((dirtyFlags & 3) != 0) {
            // With a null item the defaults stay: not expanded, not checked and a null title. The
            // row then shows the down arrow and the unselected check.
            if (item != null) {
                itemExpanded = item.getExpanded();
                itemChecked = item.getChecked();
                String title = item.getTitle();
                itemTitle = title;
            }
            if ((dirtyFlags & 3) != 0) {
                // Bits 4 to 32 record the chosen branch only in the local copy. For example, with
                // expanded true and checked false, the copy gains 32 and 4.
                dirtyFlags |= itemExpanded ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= itemChecked ? 8 : 4;
            }
            // Each drawable is loaded with the context of the view that will display it.
            arrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mImage.getContext(), itemExpanded ? DrawableIds.cleanup_icon_arrow_up : DrawableIds.cleanup_icon_arrow_down);
            checkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mIcon.getContext(), itemChecked ? DrawableIds.cleanup_icon_check_sel : DrawableIds.cleanup_icon_check_nor);
        }
        if ((dirtyFlags & 3) != 0) {
            this.mIcon.setImageDrawable(checkDrawable);
            this.mImage.setImageDrawable(arrowDrawable);
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.mTitle, itemTitle);
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(GroupItem item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The item is stored and bit 1 is set under the lock before ooO0O0 is called with 8, and
        // only then is ooOoo00 called.
        ooO0O0(8);
        ooOoo00();
    }
}
