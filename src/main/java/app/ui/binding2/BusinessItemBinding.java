/*
 * Binds a business item row: a ConstraintLayout root holding a button, a title, an image and a
 * name TextView, which are passed to ActionBaseBinding. Its update pass, o0OOO0oO, gives the
 * button a transparent round background and calls AdLogger.applyFlag with false on the button and
 * the title. It does this only when dirty bit 0x1 or 0x2 is set. Because o0OOO0oo sets 0x2, that
 * work follows on the next pass after every reset.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feed.api.callback.AdLogger;
import app.binding.generated.DrawableIds;
import app.binding.generated.IdRes;

public class BusinessItemBinding extends ActionBaseBinding {

    public static final SparseIntArray sViewsWithIds_2 = new SparseIntArray();
    public long mDirtyFlags = -1L;


    static {
        // Only slots 3 and 4 are mapped by id. Slots 1 and 2, the button and the title, have no
        // entry here.
        sViewsWithIds_2.put(IdRes.item_business_iv, 3);
        sViewsWithIds_2.put(IdRes.item_business_name_tv, 4);
    }


    public BusinessItemBinding(o00oOo00.o0Ooo0O.ooOO0 dataBindingComponent_0, View view_0) {
        this(dataBindingComponent_0, view_0, (Object[]) oooo0o0o(dataBindingComponent_0, view_0, 5, null, sViewsWithIds_2));
    }

    private BusinessItemBinding(o00oOo00.o0Ooo0O.ooOO0 dataBindingComponent_0, View view_0, Object...
                                oObjectRecycle_0) {
        // The ImageView in slot 3 and the TextView in slot 4 go to parameters that
        // ActionBaseBinding does not store.
        super(dataBindingComponent_0, view_0, 0, (Button) oObjectRecycle_0[1], (TextView) oObjectRecycle_0[2], (ImageView) oObjectRecycle_0[3], (ConstraintLayout) oObjectRecycle_0[0], (TextView) oObjectRecycle_0[4]);
        mButton.setTag(null);
        mTitle.setTag(null);
        mRoot.setTag(null);
        view_0.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so within this class only o0OOO0oo sets dirty bits.
        return false;
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        long dirtyFlagsCache;
        synchronized (this) {
            // Flags are copied and cleared under the lock, and the views are updated outside it.
            // If o0OOO0oo runs after the copy is taken, its bit stays set for the next pass.
            dirtyFlagsCache = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero,
        // so the drawable is loaded and applied. A second pass sees 0 and changes nothing.
        long dirtyFlagsCache$andMask_0 = dirtyFlagsCache & ((long) 0x3);
        Drawable drawable_0 = null;
        if (dirtyFlagsCache$andMask_0 != 0L) {
            if (dirtyFlagsCache$andMask_0 != 0L) {
                dirtyFlagsCache |= 0x4L;
            }
            // The drawable is resolved through AppCompatResources using the button's own context.
            drawable_0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mButton.getContext(),
                    DrawableIds.scenes_btn_round_transparent_nor);
        }
        if ((dirtyFlagsCache & (0x3L)) != 0) {
            mButton.setBackground(drawable_0);
            AdLogger.applyFlag(mButton, false);
            AdLogger.applyFlag(mTitle, false);
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        ooOoo00();
    }

}
