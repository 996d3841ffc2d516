/*
 * Binds a SceneGroup to a cleanup list row. setItem stores the group, sets a dirty bit and
 * requests a rebind, and executeBindings later copies the group's visible, enabled and title
 * values into the arrow icon, check icon and title view. The dirty bits are only read and written
 * under this object's lock.
 */
package app.ui.cleanup.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.cleanup.DrawableRes;
import app.ui.cleanup.NotifyIds;
import app.model.bundle.SceneGroup;

public class CleanupItemBindingImpl extends CleanupItemBindingBase {

    /**
     * Gives the size text view's id slot 4, so mapBindings puts it in bindings[4] for the super
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(NotifyIds.item_size_tv, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;


    public CleanupItemBindingImpl(DataBindingComponent iComponent, View root) {
        this(iComponent, root, ViewDataBinding.mapBindings(iComponent, root, 5, null, sViewsWithIds));
    }

    // the views are looked up once and handed on to the super constructor
    private CleanupItemBindingImpl(DataBindingComponent iComponent, View root, Object[] bindings) {
        super(iComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // -1 marks every bit dirty; invalidateAll below narrows it to 2, which still triggers a
        // full first bind.
        this.dirtyFlags = -1L;
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(SceneGroup item) {
        this.item = item;

        synchronized (this) {
            // Bit 1 flags a new item; taking the lock keeps it from being lost while
            // executeBindings swaps the flags out.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            dirtyFlags = 0;
        }
        SceneGroup item = this.item;


        String title = null;
        Drawable leftDrawable = null;
        Drawable rightDrawable = null;
        // Flag values 1 (new item) and 2 (invalidate) each rebind all three views. For example,
        // after invalidateAll flags is 2, and 2 & 3 is 2, so the branch runs.
        long lowerBits = flags & 3;
        if (lowerBits != 0) {
            boolean visible = false;
            boolean enabled = false;

            // A null item leaves both flags false and the title null, so the row shows the down
            // arrow and the unchecked icon.
            if (item != null) {
                visible = item.visible;
                enabled = item.enabled;
                title = item.title;
            }

            if (lowerBits != 0) {
                flags |= visible ? 32L : 16L;
            }

            if ((flags & 3) != 0) {
                flags |= enabled ? 8L : 4L;
            }

            leftDrawable = AppCompatResources.getDrawable(
                    this.leftIcon.getContext(),
                    visible ? DrawableRes.cleanup_icon_arrow_up : DrawableRes.cleanup_icon_arrow_down
            );

            rightDrawable = AppCompatResources.getDrawable(
                    this.rightIcon.getContext(),
                    enabled ? DrawableRes.cleanup_icon_check_sel : DrawableRes.cleanup_icon_check_nor
            );
        }

        if ((flags & 3) != 0) {
            this.rightIcon.setImageDrawable(rightDrawable);
            this.leftIcon.setImageDrawable(leftDrawable);

            o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.titleText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldIndex) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
