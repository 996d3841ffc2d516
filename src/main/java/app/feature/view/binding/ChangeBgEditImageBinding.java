/*
 * Binds an editing screen whose three container layouts each hold an included sub-layout, and
 * tracks whether this binding or any of its three children needs a rebind. The constructor maps 13
 * view slots, links the included bindings to this host and tags the root. onFieldChange turns a
 * change in one included binding into one bit of dirtyFlags, and executeBindings clears those bits
 * and forwards to the children. invalidateAll and hasPendingBindings likewise cover this binding
 * and its three children together.
 */
package app.feature.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.background.ui.main.ChangeBgIds;
import app.background.ui.main.ChangeBgLayouts;
import oOoOOOo.oooo00o.oooOOO0O_2;
import oOoOOOo.oooo00o.oOoOOOo.o000ooO0;
import androidx.lifecycle.LifecycleOwner;

/**
 * 图片编辑话页
 */
public class ChangeBgEditImageBinding extends HomeBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Thirteen slots: 0 is the root, 1–3 are the containers that hold includes, 4–6 are the
     * included bindings, and 7–12 are the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1 holds one include whose binding lands in slot 4 and is inflated from part1. The
        // next two lines repeat this for slots 2→5 and 3→6, which is why the constructor casts
        // bindings[4..6] to binding types rather than views.
        INCLUDES.setIncludes(1, new String[]{"change_bg_layout_edit_image_part1"}, new int[]{4}, new int[]{ChangeBgLayouts.change_bg_layout_edit_image_part1});
        INCLUDES.setIncludes(2, new String[]{"change_bg_layout_edit_image_part2"}, new int[]{5}, new int[]{ChangeBgLayouts.change_bg_layout_edit_image_part2});
        INCLUDES.setIncludes(3, new String[]{"change_bg_layout_edit_image_part3"}, new int[]{6}, new int[]{ChangeBgLayouts.change_bg_layout_edit_image_part3});

        VIEW_IDS = new SparseIntArray();

        // Views without a binding tag are located by id and stored at the given slot. For example,
        // btn_back goes to slot 8, which the constructor casts to AppCompatImageButton.
        VIEW_IDS.put(ChangeBgIds.autoInsetView, 7);
        VIEW_IDS.put(ChangeBgIds.btn_back, 8);
        VIEW_IDS.put(ChangeBgIds.title, 9);
        VIEW_IDS.put(ChangeBgIds.ll_stick, 10);
        VIEW_IDS.put(ChangeBgIds.image_sticker, 11);
        VIEW_IDS.put(ChangeBgIds.image_bg, 12);
    }

    /**
     * Holds one bit per observed child (0x1, 0x2, 0x4) plus 0x8 for a full invalidation. Starting
     * at -1 sets every bit, so hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ChangeBgEditImageBinding(oooOOO0O_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    // the views are mapped once and handed to the super constructor
    private ChangeBgEditImageBinding(oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observed local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3, (AutoInsetView) bindings[7], (AppCompatImageButton) bindings[8], (ChangeBgTabBaseBinding) bindings[4], (ChangeBgPartBinding) bindings[5], (ChangeBgShareBaseBinding) bindings[6], (AppCompatImageView) bindings[12], (StickerView) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[10], (TextView) bindings[9]);
        // Each included binding that mapBindings filled gets this host in its o0o00OoO field. The
        // null checks skip any slot left empty.
        if (stickerSlot != null) {
            stickerSlot.o0o00OoO = this;
        }
        if (tabHolder != null) {
            tabHolder.o0o00OoO = this;
        }
        if (sliderHolder != null) {
            sliderHolder.o0o00OoO = this;
        }

        firstPanel.setTag(null);
        secondPanel.setTag(null);
        thirdPanel.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be looked up from
        // the view. invalidateAll then sets the full-invalidation bit and invalidates the
        // children.
        root.setTag(o000ooO0.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the three included bindings, so their observers follow the
        // host's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stickerSlot.setLifecycleOwner(lifecycleOwner);
        tabHolder.setLifecycleOwner(lifecycleOwner);
        sliderHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the included bindings by type, and any other id
        // reports no change. Returning true lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStickerSlot(/*StickerSlot*/(ChangeBgShareBaseBinding) object, fieldId);
            case 1:
                return onChangeTabHolder(/*TabHolder*/(ChangeBgPartBinding) object, fieldId);
            case 2:
                return onChangeSliderHolder(/*SliderHolder*/(ChangeBgTabBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStickerSlot(ChangeBgShareBaseBinding StickerSlot, int fieldId) {
        // Only fieldId 0 marks the host dirty, by setting bit 0x1. Any other property id returns
        // false and schedules nothing. The lock matches every other read and write of dirtyFlags.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabHolder(ChangeBgPartBinding TabHolder, int fieldId) {
        // Same rule as onChangeStickerSlot, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSliderHolder(ChangeBgTabBaseBinding SliderHolder, int fieldId) {
        // Same rule as onChangeStickerSlot, using bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit before forwarding, so a change that arrives while the
            // children run sets a fresh bit and is not lost. Each child then has O0000() called on
            // it.
            dirtyFlags = 0L;
        }
        stickerSlot.O0000();
        tabHolder.O0000();
        sliderHolder.O0000();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8 rather than ORing into them, then invalidates each child
            // and calls Oo00oO().
            dirtyFlags = 0x8L;
        }
        stickerSlot.invalidateAll();
        tabHolder.invalidateAll();
        sliderHolder.invalidateAll();
        Oo00oO();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns at the first binding with pending work. It checks this binding first, then
            // the three children in order.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stickerSlot.hasPendingBindings()) {
            return true;
        }
        if (tabHolder.hasPendingBindings()) {
            return true;
        }
        if (sliderHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
