/*
 * Binds a tips card layout with no data variables. It finds a title, a subtitle and cancel and
 * confirm buttons by ID, passes them to MagicDialogTipsBinding and keeps the CardView root. Once
 * built it has a pending rebind, and executeBindings only clears the dirty flag because there is
 * nothing to copy into the views.
 */
package app.wallpaper.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.face.config.ResourceIds;

import support.databinding.BindingComponent;
import support.databinding.library.BindingTags;

public class TipsCardBinding extends MagicDialogTipsBinding {

    public static final SparseIntArray viewsWithIds;
    public final CardView rootCard;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.tipsTitle, 1);
        viewsWithIds.put(ResourceIds.tipsSubTitle, 2);
        viewsWithIds.put(ResourceIds.tipsCancelBtn, 3);
        viewsWithIds.put(ResourceIds.tipsConfirmBtn, 4);
    }

    public TipsCardBinding(BindingComponent bindingComponent, View view) {
        // 5 slots: CardView root at 0, tipsTitle at 1, tipsSubTitle at 2, tipsCancelBtn at 3 and
        // tipsConfirmBtn at 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private TipsCardBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Buttons go first (cancel from slot 3, confirm from slot 4), then the subtitle from slot
        // 2 and the title from slot 1, in that order.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change never asks for a
        // rebind.
        return false;
    }
}
