/*
 * Binds a card with an AppIconImageView, a TextView, two ImageViews and two FrameLayouts, handing
 * them to CardLayoutBinding. The public constructor fills an eight-slot array with one oooo0o0o
 * lookup, and the private one casts each slot to its view type. No data is bound, so the 0x1 set
 * by o0OOO0oo is simply cleared by o0OOO0oO.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle3.ResourceIds;
import app.appicon.AppIconImageView;

public class ScenesBinding extends CardLayoutBinding  {

    /**
     * Slots 1 to 7 follow the ids in the order listed. Slot 0 has no id and is passed as the
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.content_layout, 1);
        sViewsWithIds.put(ResourceIds.scenes_icon_iv, 2);
        sViewsWithIds.put(ResourceIds.scenes_name_tv, 3);
        sViewsWithIds.put(ResourceIds.scenes_close1_iv, 4);
        sViewsWithIds.put(ResourceIds.container_layout, 5);
        sViewsWithIds.put(ResourceIds.ad_container, 6);
        sViewsWithIds.put(ResourceIds.scenes_close2_iv, 7);
    }
    public long dirtyFlags = -1L;

    public ScenesBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // the views are looked up once and handed on to the superclass
    private ScenesBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // ad_container (slot 6) comes before container_layout (slot 5), and scenes_close1_iv (slot
        // 4) before scenes_close2_iv (slot 7), matching the superclass parameter order.
        super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[5]
        , (CardView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (AppIconImageView) bindings[2]
        , (TextView) bindings[3]
        );
        // Only cardViewLayout has its plain tag cleared; root then carries this binding under the
        // dataBinding key.
        this.cardViewLayout.setTag(null);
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
