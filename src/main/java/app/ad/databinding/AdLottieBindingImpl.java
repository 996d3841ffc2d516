/*
 * Binds the full-size ad layout, which holds a Lottie animation and has no data variables. The
 * public constructor collects ten views into an array by id. The private constructor hands them to
 * AbstractAdLottieBinding, which stores the root itself. Afterwards the root's tag is cleared and
 * the binding is registered on the view. State is one dirty flag under the instance lock: the
 * constructor's invalidateAll sets it to 1, and executeBindings resets it to 0.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ad.core.ChannelType;

public class AdLottieBindingImpl extends AbstractAdLottieBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1 (every bit set), so hasPendingBindings is true from construction onward.
     */
    public long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ChannelType.content_layout, 1);
        sViewsWithIds.put(ChannelType.container_layout, 2);
        sViewsWithIds.put(ChannelType.ad_icon_iv, 3);
        sViewsWithIds.put(ChannelType.ad_title_tv, 4);
        sViewsWithIds.put(ChannelType.ad_desc_tv, 5);
        sViewsWithIds.put(ChannelType.ad_lottie, 6);
        sViewsWithIds.put(ChannelType.ad_btn_tv, 7);
        sViewsWithIds.put(ChannelType.ad_close_iv, 8);
        sViewsWithIds.put(ChannelType.ad_logo_iv, 9);
    }
    public AdLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private AdLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0

                , (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[9], (LottieAnimationView) bindings[6], (TextView) bindings[4], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // rootLayout is the superclass field, already assigned from bindings[0] by the super
        // constructor. That constructor must run first, or this call would throw
        // NullPointerException.
        rootLayout.setTag(null);
        // Allows DataBindingUtil.getBinding(view) to return this instance later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag is what lets executePendingBindings proceed to executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Setting 1 marks the binding dirty, and requestRebind then schedules executeBindings for
        // a later frame.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks the binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
