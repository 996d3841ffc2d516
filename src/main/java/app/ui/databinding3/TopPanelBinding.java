/*
 * Holds references to the views of a top panel layout (status spacer, title row, search bar,
 * content and loading areas) without binding any data to them. It keeps the same dirty-flag
 * protocol as the other bindings. However, o0OOO0oO only clears the flags, and oOo00OO rejects
 * every change notice, as there is no variable or observed field.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.core.ui.ViewIds;
import app.widget6.StatusBarSpacer;
import app.ui.text2.AutoSizeTextView;

public class TopPanelBinding extends AbstractContentBinding  {
    /**
     * Maps layout ids to slots 1 to 14 of the bindings array. Slot 0 is the root layout, taken
     * separately.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.title_status, 1);
        sViewsWithIds.put(ViewIds.title_layout, 2);
        sViewsWithIds.put(ViewIds.title_text_scale_iv, 3);
        sViewsWithIds.put(ViewIds.title_time_tv, 4);
        sViewsWithIds.put(ViewIds.title_date_tv, 5);
        sViewsWithIds.put(ViewIds.title_week_tv, 6);
        sViewsWithIds.put(ViewIds.top_panel, 7);
        sViewsWithIds.put(ViewIds.search_bar, 8);
        sViewsWithIds.put(ViewIds.hot_news, 9);
        sViewsWithIds.put(ViewIds.search_button, 10);
        sViewsWithIds.put(ViewIds.content_layout, 11);
        sViewsWithIds.put(ViewIds.loading_layout, 12);
        sViewsWithIds.put(ViewIds.loading_pb, 13);
        sViewsWithIds.put(ViewIds.loading_tv, 14);
    }

    public TopPanelBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Fifteen slots cover index 0 for the root plus the 14 mapped ids.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 15,  null, sViewsWithIds));
    }

    private TopPanelBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The 0 matches the absence of any observed local field.
        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[11]
                ,(AutoSizeTextView) bindings[9]
                ,(LinearLayout) bindings[12]
                ,(ProgressBar) bindings[13]
                ,(TextView) bindings[14]
                ,(LinearLayout) bindings[8]
                ,(ImageButton) bindings[10]
                ,(TextView) bindings[5]
                ,(ConstraintLayout) bindings[2]
                ,(StatusBarSpacer) bindings[1]
                ,(ImageView) bindings[3]
                ,(TextView) bindings[4]
                ,(TextView) bindings[6]
                ,(Barrier) bindings[7]
            );
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under the dataBinding key before the first
        // invalidate.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO()  {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void o0OOO0oO()  {
        // Clearing the word is the whole update. Afterwards o00oOooO reports false until o0OOO0oo
        // sets bit 0 again.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOO0oo()  {
        synchronized(this) {
                // Bit 0 is the only bit this class uses.
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(final int localFieldId, final Object object, final int fieldId)  {
        return false;
    }
}
