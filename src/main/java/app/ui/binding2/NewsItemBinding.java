/*
 * Binds a news list item made of a title, a preview image and an author text inside a root
 * ConstraintLayout. The public constructor asks OooO0o0 for 4 slots from VIEW_IDS, and the private
 * constructor passes them to NewsItemBaseBinding in reverse slot order, 3 to 0. It observes
 * nothing, so its state is a single dirtyFlags word under the instance lock: set to 1 during
 * construction, cleared by oOO0 and tested by oo0O0OO.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.widget.pin.WidgetIds;
import lib.binding.BindingComponent;
import lib.binding.res.BindingTags;

public class NewsItemBinding extends NewsItemBaseBinding {

    /**
     * item_title_tv is slot 1, item_pre_iv slot 2 and item_author_tv slot 3; these must line up
     * with the casts in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(WidgetIds.item_title_tv, 1);
        VIEW_IDS.put(WidgetIds.item_pre_iv, 2);
        VIEW_IDS.put(WidgetIds.item_author_tv, 3);
    }

    /**
     * All bits set at first; the constructor replaces this with 1.
     */
    public long dirtyFlags = -1;

    public NewsItemBinding(final BindingComponent bindingComponent, final View root) {
        // 4 slots: the root at 0 plus the three ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.OooO0o0(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views looked up once in the layout, indexed as in VIEW_IDS.
    private NewsItemBinding(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go in as 3, 2, 1, 0 to match the superclass parameter order, with 0 local fields.
        super(bindingComponent, root, 0,
                (FontScaleTextView) bindings[3],
                (ImageView) bindings[2],
                (FontScaleTextView) bindings[1],
                (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag((Object)null);
        root.setTag(BindingTags.dataBinding, this);
        // Last constructor step, after the root tag is set, so the binding is marked dirty only
        // once fully built.
        this.oOoOO0oo();
    }

    @Override
    public boolean O0O(int localFieldId, final Object object, int fieldId) {
        return false;
    }

    @Override
    public void oOO0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void oOoOO0oo(){
        synchronized (this) {
            // Any nonzero value keeps oo0O0OO returning true until oOO0 resets it.
            this.dirtyFlags = 1L;
        }
        Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}
