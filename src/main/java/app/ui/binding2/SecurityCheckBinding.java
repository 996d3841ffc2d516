/*
 * Binds a constraint layout holding a text view, a frame layout, an image view, a progress bar and
 * one id-mapped view, and drives their state from the two low bits of dirtyFlags. invalidateAll
 * sets bit 2 and requests a rebind. executeBindings copies and clears the flags under the lock.
 * While either low bit is set, it then sets a drawable on the image view, sets the image view and
 * progress bar to 8, makes the frame layout visible and passes the text view to a static helper.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.generated.DrawableIds;
import app.binding.generated.IdRes;

public class SecurityCheckBinding extends ImageBinding {

    /**
     * Only slot 5 comes from this table. The views in slots 0 to 4 have their tags cleared by the
     * constructor once mapped.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.item_security_check_dash_line, 5);
    }

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public long dirtyFlags = -1L;

    public SecurityCheckBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private SecurityCheckBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 reaches the base class as a plain View, followed by slots 1, 3 and 2. The
        // progress bar in slot 4 and the root are kept in this class.
        super(bindingComponent, view, 0, (View) bindings[5], (TextView) bindings[1], (ImageView) bindings[3], (FrameLayout) bindings[2]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.frameContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under one lock means an invalidateAll arriving while views
            // update leaves the flag set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int iconVisibility = 8;
        // After invalidateAll the copy is 2, and 2 & 3 = 2, so this branch runs. The ORs turn the
        // copy into 0x546, and the progress bar gets 8 (View.GONE).
        long changedBits = dirtyFlags & 3L;
        Drawable drawable;
        int progressVisibility;
        // while any of the two low dirty bits is set, the wrong-mark icon is shown and the progress bar hidden
        if (changedBits != 0L) {
            if (changedBits != 0L) {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags = dirtyFlags | 0x100L | 0x400L;
            }
            drawable = AppCompatResources.getDrawable(iconImage.getContext(),
                    DrawableIds.scenes_icon_wrong_white);
            progressVisibility = 8;
        } else {
            drawable = null;
            progressVisibility = 0;
        }
        // With the copy at 0x546, textBit is 0x400 and textBitSign is 1. A clear bit gives 0, and
        // -1 cannot occur because the mask drops the sign bit.
        long textBit = 0x400L & dirtyFlags;
        int textBitSign = textBit < 0L ? -1 : textBit == 0L ? 0 : 1;
        long visibilityBits = dirtyFlags & 3L;
        // iconVisibility becomes 0 (View.VISIBLE) only when both low bits are clear. The update
        // block below then does not run, so that value and the null drawable never reach the
        // views. In the traced case the image view stays at 8 (View.GONE) although it gets the
        // drawable.
        if (visibilityBits != 0L) {
            if (visibilityBits != 0L) {
                dirtyFlags |= 0x10L;
            }
        } else {
            iconVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(titleText, null);
            iconImage.setImageDrawable(drawable);
            iconImage.setVisibility(iconVisibility);
            frameContainer.setVisibility(0);
            progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask 3 that executeBindings tests, so one pass applies the
            // drawable and all visibilities.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
