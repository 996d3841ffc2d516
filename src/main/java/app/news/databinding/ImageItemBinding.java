package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.adapter.ViewIds;
import o00oOo00.o0Ooo0O.ooOO0;

public class ImageItemBinding extends ImageItemBaseBinding  {

    /**
     * Slot of each view id in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.item_title_tv, 1);
        viewIdIndexes.put(ViewIds.item_img_layout, 2);
        viewIdIndexes.put(ViewIds.item_img1_iv, 3);
        viewIdIndexes.put(ViewIds.item_img2_iv, 4);
        viewIdIndexes.put(ViewIds.item_img3_iv, 5);
        viewIdIndexes.put(ViewIds.item_author_tv, 6);
    }

    /**
     * All bits are set at first, so o00oOooO reports pending work before o0OOO0oo runs.
     */
    public long dirtyFlags = -1L;

    public ImageItemBinding(@NonNull ooOO0 bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped ids, matching the highest index read below,
        // bindings[6].
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 7, null, viewIdIndexes));

        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Called last, once the fields and the keyed tag are in place.
        o0OOO0oo();
    }

    // Receives the views found in the layout, indexed as in viewIdIndexes (0 is the root).
    private ImageItemBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Passed by position; a view whose class differs from its cast throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0
                , (FontScaleTextView)bindings[6]
                , (ImageView)bindings[3]
                , (ImageView)bindings[4]
                , (ImageView)bindings[5]
                , (LinearLayout)bindings[2]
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
