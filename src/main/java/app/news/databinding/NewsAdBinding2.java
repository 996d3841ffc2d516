/*
 * Binds an ad item layout with no variables or observed fields. The public constructor maps the
 * view tree into an eight-slot array. The private constructor casts each slot to its widget type
 * and hands it to ButtonItemLayoutBinding. invalidateAll then marks the binding dirty and
 * schedules a rebind, and executeBindings only clears that flag.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.news.adapter.ViewIds;

public class NewsAdBinding2 extends ButtonItemLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * seven ids fill slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(ViewIds.news_content_layout, 1);
                sViewsWithIds.put(ViewIds.news_container_layout, 2);
                sViewsWithIds.put(ViewIds.news_border, 3);
                sViewsWithIds.put(ViewIds.news_ad_btn, 4);
                sViewsWithIds.put(ViewIds.news_ad_title, 5);
                sViewsWithIds.put(ViewIds.news_logo_iv, 6);
                sViewsWithIds.put(ViewIds.news_close_iv, 7);
    }

    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll resets
     * it to 0x1.
     */
    public long dirtyFlags = -1L;

    public NewsAdBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NewsAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order, not slot order: slot 4, the ad button,
        // comes first and slot 0, the root RelativeLayout, comes last.
        super(bindingComponent, root, 0, (FontScaleButton)bindings[4],(FontScaleTextView)bindings[5],
                    (RunningBorderView)bindings[3], (ImageButton)bindings[7], (FrameLayout)bindings[2],
                    (ConstraintLayout)bindings[1], (ImageView)bindings[6], (RelativeLayout)bindings[0]);
            this.rootLayout.setTag(null);
            // Tagging the root with this binding lets the binding be found again from the view.
            root.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
