/*
 * Binds an ImageView, two TextViews and two Buttons laid out against a pair of Guidelines, handing
 * them all to GuidelineButtonBinding. The views are looked up once by oooo0o0o. No field is
 * observed, and o0OOO0oO only resets the flag set by o0OOO0oo.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.lifecycle3.ResourceIds;

public class PreSecondBinding extends GuidelineButtonBinding  {

    /**
     * pre_iv, title, description and the first button take slots 1 to 4, the two guidelines take 5
     * and 6, and the second button takes 7. Slot 0 is unmapped and read as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.pre_iv, 1);
        sViewsWithIds.put(ResourceIds.pre_title_tv, 2);
        sViewsWithIds.put(ResourceIds.pre_desc_tv, 3);
        sViewsWithIds.put(ResourceIds.pre_deep_clean_btn, 4);
        sViewsWithIds.put(ResourceIds.guide_line_start, 5);
        sViewsWithIds.put(ResourceIds.guide_line_end, 6);
        sViewsWithIds.put(ResourceIds.pre_second_btn, 7);
    }
    public long dirtyFlags = -1L;

    public PreSecondBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Size 8 covers slots 0 to 7, one more than the highest mapped slot.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // the views are looked up once and handed on to the superclass
    private PreSecondBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 6 (end guideline) is passed before slot 5 (start guideline), and the buttons go in
        // as slots 4 and 7. The order follows the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
        , (Guideline) bindings[6]
        , (Guideline) bindings[5]
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (Button) bindings[7]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    // whether a rebind is still pending
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observed fields
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // nothing is bound, so only the dirty flags are cleared
    @Override
    public void o0OOO0oO(){
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
