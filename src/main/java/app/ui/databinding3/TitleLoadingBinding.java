/*
 * Binds a layout with a title row and loading area. A static map gives eight view ids slots 1 to
 * 8, the public constructor has o0Ooo0O_2.oooo0o0o fill a 9-slot array from the root view, and the
 * private constructor casts the slots into AbstractTitleLoadingBinding's parameters and the root
 * ConstraintLayout. It then tags the root view with this binding and calls o0OOO0oo, which sets
 * dirtyFlags to 1 and calls ooOoo00. o00oOooO reports whether any flag bit is set, and o0OOO0oO
 * clears them.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.core.ui.ViewIds;
import app.widget6.StatusBarSpacer;

/**
 * 标题加载绑定类
 */
public class TitleLoadingBinding extends AbstractTitleLoadingBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_layout, 1);
        sViewsWithIds.put(ViewIds.title_status, 2);
        sViewsWithIds.put(ViewIds.title_text_scale_iv, 3);
        sViewsWithIds.put(ViewIds.title_time_tv, 4);
        sViewsWithIds.put(ViewIds.content_layout, 5);
        sViewsWithIds.put(ViewIds.loading_layout, 6);
        sViewsWithIds.put(ViewIds.loading_pb, 7);
        sViewsWithIds.put(ViewIds.loading_tv, 8);
    }
    // views
    public final ConstraintLayout rootLayout;

    public TitleLoadingBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // 9 is the highest mapped slot, 8, plus one for the root at slot 0.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other slots follow the ids mapped above
    private TitleLoadingBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 5 (content_layout) is passed as container and slots 6 to 8 as the loading layout,
        // progress bar and text. Slot 1 (title_layout) goes as titleRoot and slot 2 (title_status)
        // as titleStatus, both of which the base does not keep. Slots 3 and 4 become the
        // text-scale icon and time text.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (LinearLayout) bindings[6]
            , (ProgressBar) bindings[7], (TextView) bindings[8], (ConstraintLayout) bindings[1]
            , (StatusBarSpacer) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Called after every field is assigned, so ooOoo00 runs on a fully built binding.
        o0OOO0oo();
    }

    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any nonzero value counts, so both the all-ones start and the 1 written by
                // o0OOO0oo return true.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            // Writing 0 under the lock makes o00oOooO return false until o0OOO0oo marks the
            // binding again.
            dirtyFlags = 0;
        }
    }


}
