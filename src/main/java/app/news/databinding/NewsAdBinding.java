/*
 * Binds the news ad layout to NewsItemBaseBinding. oooo0o0o fills a slot array using
 * viewIdIndexes, and the private constructor casts each slot to the type its parameter expects.
 * The public constructor then tags the root with this binding and calls o0OOO0oo, which sets
 * dirtyFlags to 1 before calling ooOoo00. o00oOooO and o0OOO0oO read and clear dirtyFlags under
 * the instance lock.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.adapter.ViewIds;
import o00oOo00.o0Ooo0O.ooOO0;

public class NewsAdBinding extends NewsItemBaseBinding {

    /**
     * Gives each view id a slot from 1 to 7; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.news_content_layout, 1);
        viewIdIndexes.put(ViewIds.news_container_layout, 2);
        viewIdIndexes.put(ViewIds.news_border, 3);
        viewIdIndexes.put(ViewIds.news_ad_title, 4);
        viewIdIndexes.put(ViewIds.news_ad_tv, 5);
        viewIdIndexes.put(ViewIds.news_logo_iv, 6);
        viewIdIndexes.put(ViewIds.news_close_iv, 7);
    }

    /**
     * Starts at -1 so a pending binding is reported until o0OOO0oO clears it.
     */
    public long dirtyFlags = -1L;

    public NewsAdBinding(@NonNull ooOO0 bindingComponent, @NonNull View root) {
        // The count 8 is the root's slot plus the seven ids in viewIdIndexes.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 8, null, viewIdIndexes));

        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // Receives the views found in the layout, indexed as in viewIdIndexes (0 is the root).
    private NewsAdBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView)bindings[4]
                , (TextView)bindings[5]
                , (RunningBorderView)bindings[3]
                , (ImageButton)bindings[7]
                , (FrameLayout)bindings[2]
                , (ConstraintLayout)bindings[1]
                , (ImageView)bindings[6]
                , (RelativeLayout)bindings[0]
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
