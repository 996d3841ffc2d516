/*
 * Binds the top card: a ConstraintLayout root with a background view, three text views and a
 * content RecyclerView. oooo0o0o gets a count of 6 and the id table. The private constructor
 * passes slots 1 to 5 to TopCardBaseBinding and keeps slot 0 as rootLayout, then tags the root
 * view and marks the binding dirty.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.holder2.AppManagerIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class TopCardBinding extends TopCardBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(AppManagerIds.top_bg_v, 1);
        viewIds.put(AppManagerIds.top_content_iv, 2);
        viewIds.put(AppManagerIds.top_unit_iv, 3);
        viewIds.put(AppManagerIds.top_tip_iv, 4);
        viewIds.put(AppManagerIds.content_rv, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public TopCardBinding(ooOO0 bindingComponent, View root) {
        // 6 is the highest key, 5, plus one for the root at slot 0.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 6, null, viewIds));
    }

    private TopCardBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 2 (top_content_iv) becomes topContentIv and slot 4 (top_tip_iv) becomes topTipIv.
        // Slot 3 (top_unit_iv) is passed last, after both.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;

}
