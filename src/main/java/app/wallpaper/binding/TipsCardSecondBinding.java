/*
 * Binds the same tips card views as TipsCardBinding (title, subtitle and cancel and confirm
 * buttons under a CardView root) but hands them to TipsBinding. It carries no data variables:
 * invalidateAll marks one dirty bit and requests a rebind, and executeBindings only clears it.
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

public class TipsCardSecondBinding extends TipsBinding {

    /**
     * Resource IDs to array slots 1 to 4. A mapped ID absent from the layout leaves its slot null,
     * and the cast passes that null on.
     */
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

    public TipsCardSecondBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private TipsCardSecondBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Marks the new binding dirty and schedules its first rebind through requestRebind.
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
        // True from construction until executeBindings runs, and true again after any later
        // invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
