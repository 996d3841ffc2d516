package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.adapter.ViewIds;
import o00oOo00.o0Ooo0O.ooOO0;

public class NewsTextItemBinding extends NewsAdTextBindingBase  {

    /**
     * Slot of each view id in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.item_title_tv, 1);
        viewIdIndexes.put(ViewIds.item_desc_tv, 2);
        viewIdIndexes.put(ViewIds.item_author_tv, 3);
    }

    /**
     * All bits are set at first, so o00oOooO reports pending work even before o0OOO0oo runs.
     */
    public long dirtyFlags = -1L;

    public NewsTextItemBinding(@NonNull ooOO0 bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids, so the private constructor can read
        // bindings[0] through bindings[3].
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 4, null, viewIdIndexes));
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Called last, after the fields and the keyed tag are set.
        o0OOO0oo();
    }

    // Receives the views found in the layout, indexed as in viewIdIndexes (0 is the root).
    private NewsTextItemBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontScaleTextView)bindings[3]
                , (FontScaleTextView)bindings[2]
                , (FontScaleTextView)bindings[1]
                , (ConstraintLayout)bindings[0]
        );
    }

    // Whether any bindings are still pending.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Runs the pending bindings; this layout has none, so only the flags are cleared.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    // No observable fields are bound in this layout.
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
