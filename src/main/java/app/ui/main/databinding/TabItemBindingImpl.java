/*
 * Concrete binding for a tab item layout. Four view ids map to slots 1-4 and slot 0 holds the root
 * ConstraintLayout. o0Ooo0O_2.oooo0o0o fills a five-slot array, and the private constructor casts
 * it into the superclass views plus a rootLayout field of its own. dirtyFlags is read and written
 * under synchronized(this): o0OOO0oo sets it to 1, o00oOooO reports it and o0OOO0oO clears it.
 */
package app.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.core.ui.ViewIds;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class TabItemBindingImpl extends TabItemBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot order is icon 1, title 2, badge text 3 and badge view 4, and the constructor's
        // casts depend on it.
        sparseIntArray.put(ViewIds.item_tab_iv, 1);
        viewsWithIds.put(ViewIds.item_tab_tv, 2);
        viewsWithIds.put(ViewIds.item_tab_badge_tv, 3);
        viewsWithIds.put(ViewIds.item_tab_badge_view, 4);
    }

    public TabItemBindingImpl(ooOO0 dateBindingComponent, View view) {
        // The count 5 covers the root plus the four mapped views.
        this(dateBindingComponent, view, o0Ooo0O_2.oooo0o0o(dateBindingComponent, view, 5, null, viewsWithIds));
    }

    // Views are looked up once and handed over here
    private TabItemBindingImpl(ooOO0 dateBindingComponent, View view, Object[] bindings) {
        // The arguments are reordered to fit the superclass parameters: slot 3 is the badge text,
        // 4 the badge view, 1 the icon and 2 the title.
        super(dateBindingComponent, view, 0, (TextView) bindings[3], (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        // Set after super returns, so the flags start non-zero before o0OOO0oo sets them to 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root layout is kept here because TabItemBinding holds only the four child views.
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Stores this binding on the root view under the oO0OOOO0.dataBinding key, so the binding
        // can later be found from the view.
        view.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }


    @Override
    public boolean oOo00OO(int i, Object obj, int i2) {
        // Always returns false, whatever the arguments.
        return false;
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        ooOoo00();
    }
}
