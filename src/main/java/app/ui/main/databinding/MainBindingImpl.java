/*
 * Concrete binding for the main layout. A static table maps two view ids to binding slots, and
 * o0Ooo0O_2.oooo0o0o fills a three-slot array that the private constructor casts into the
 * superclass fields. A dirtyFlags counter, read and written under synchronized(this), is set to 1
 * by o0OOO0oo, reported by o00oOooO and cleared by o0OOO0oO.
 */
package app.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.client.core.ui.ViewIds;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class MainBindingImpl extends MainBinding{
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, so o00oOooO reports true before any other call. Any non-zero value counts as
     * set.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 0 is left for the root layout, so the pager takes slot 1 and the bottom tab slot 2.
        sparseIntArray.put(ViewIds.pager, 1);
        viewsWithIds.put(ViewIds.bottom_tab, 2);
    }

    public MainBindingImpl(ooOO0 dateBindingComponent, View view) {
        // The count 3 covers the root plus the two mapped views.
        this(dateBindingComponent, view, o0Ooo0O_2.oooo0o0o(dateBindingComponent, view, 3, null, viewsWithIds));
    }

    // Views are looked up once and handed over here
    private MainBindingImpl(ooOO0 dateBindingComponent, View view, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout, slot 1 to ViewPager and slot 2 to
        // BottomNavigationView, matching the id table.
        super(dateBindingComponent, view, 0, (BottomNavigationView) bindings[2], (ConstraintLayout) bindings[0], (ViewPager) bindings[1]);
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view under the oO0OOOO0.dataBinding key, so the binding
        // can later be found from the view.
        view.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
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

    @Override
    public boolean oOo00OO(int i, Object obj, int i2) {
        // Always returns false, whatever the arguments.
        return false;
    }
}
