/*
 * Binds the award red packet layout, which has no data expressions. The id table locates seven
 * child views, the base binding receives them, and the root view is tagged so the binding can be
 * found from it. The dirty flag is set by construction or invalidateAll and cleared by
 * executeBindings, and no view is written in between.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public class AwardRedPacketBinding extends BaseInfoBinding {
    /**
     * Starts at -1 so that hasPendingBindings is true before the first pass; any nonzero value
     * counts as dirty.
     */
    public long dirtyFlags = -1L;

    public AwardRedPacketBinding(DataBindingComponent component, View view) {
        // Asks for eight slots: index 0 is the layout root and indexes 1 to 7 come from
        // sViewsWithIds. For example, AwardRedPacketTitle maps to 3, so bindings[3] becomes the
        // fifth view handed to the base.
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private AwardRedPacketBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (CountDownCloseView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Clears the tag that data binding used to find the root, after it has been mapped.
        this.rootLayout.setTag(null);
        // Registers this object on the view so that DataBindingUtil.getBinding on the root returns
        // it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Nothing is bound from data, so a pass only resets the flag and hasPendingBindings
        // becomes false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requests a rebind after the lock is released, so that executeBindings runs later and
        // clears the flag set here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (localFieldCount is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    /* 子控件 */
    public final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot in the bindings array; 0 is left for the root, so the largest
        // index, 7, matches the count of 8.
        sViewsWithIds.put(app.ui.ViewIds.awardRedPacketBg, 1);
        sViewsWithIds.put(app.ui.ViewIds.awardRedPacketCloseView, 2);

        sViewsWithIds.put(app.ui.ViewIds.AwardRedPacketTitle, 3);
        sViewsWithIds.put(app.ui.ViewIds.AwardRedPacketSubTitle, 4);
        sViewsWithIds.put(app.ui.ViewIds.AwardRedPacketMoney, 5);
        sViewsWithIds.put(app.ui.ViewIds.AwardRedPacketOpenIv, 6);

        sViewsWithIds.put(app.ui.ViewIds.AwardRedPacketBottomTips, 7);
    }
}
