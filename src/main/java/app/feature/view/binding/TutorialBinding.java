/*
 * Concrete binding that maps a layout's root and seven identified views into an eight-slot array,
 * hands the seven to ModelShowFragmentBinding and keeps the root itself. It follows the same flow
 * as ThumbnailTabBinding: the public constructor calls mapBindings with viewIdMap, and the private
 * one casts each slot, tags the view with this binding and calls invalidateAll. dirtyFlags,
 * guarded by the object's lock, is 1 while a rebind is pending and 0 after executeBindings.
 */
package app.feature.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.background.ui.main.ChangeBgIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.res.BindingTags;

public class TutorialBinding extends ModelShowFragmentBinding {
    /**
     * Set to -1 when fields are initialized, then to 1 by the constructor's invalidateAll before
     * construction finishes.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Slot numbers follow the order the ids are registered here, not the order in which the
     * superclass constructor takes its views. Slot 0 stays free for the root, hence the array size
     * of 8 below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ChangeBgIds.btn_back, 1);
        viewIdMap.put(ChangeBgIds.title, 2);
        viewIdMap.put(ChangeBgIds.image_view_pager, 3);
        viewIdMap.put(ChangeBgIds.cl_btn, 4);
        viewIdMap.put(ChangeBgIds.tv_model_show_tips, 5);
        viewIdMap.put(ChangeBgIds.btn_now_use, 6);
        viewIdMap.put(ChangeBgIds.lottie_finger, 7);
    }

    public TutorialBinding(BindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    // Views are mapped once and passed on, since the super call has to come first.
    private TutorialBinding(BindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Views are picked out of the array by slot to fit the superclass parameter order. For
        // example, the btn_now_use button sits in slot 6 but is the second view passed, and the
        // cl_btn container in slot 4 comes third. Adding a view means updating viewIdMap, the
        // array size and this argument list together.
        super(dataBindingComponent, view, 0, (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[4], (ViewPager2) bindings[3], (LottieAnimationView) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then stores this binding on the view under
        // BindingTags.dataBinding so it can be found from the view alone.
        this.rootLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound in this layout, so executing the bindings only resets the
            // flags to 0.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 a subclass would see before
            // invalidateAll runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
