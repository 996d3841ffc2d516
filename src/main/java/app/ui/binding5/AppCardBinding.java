/*
 * Binds an app card layout by asking oooo0o0o for an 11-slot views array laid out by viewIdMap,
 * casting slots 1 to 10 to the typed views RootHeaderBinding expects and keeping slot 0 as the
 * root ConstraintLayout. The constructor then tags the view with this object and calls o0OOO0oo,
 * which marks the binding dirty. The single long dirtyFlags is read and written only under this
 * object's monitor, and every override here works on it alone.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.core.main.ViewIds;
import o00oOo00.o0Ooo0O.ooOO0;

public class AppCardBinding extends RootHeaderBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so o00oOooO would report true even before the constructor's call to o0OOO0oo
     * replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the mapped views array
    static {
        viewIdMap.put(ViewIds.container_wrapper, 1);
        viewIdMap.put(ViewIds.container_layout, 2);
        viewIdMap.put(ViewIds.type, 3);
        viewIdMap.put(ViewIds.logo_center, 4);
        viewIdMap.put(ViewIds.logo, 5);
        viewIdMap.put(ViewIds.name, 6);
        viewIdMap.put(ViewIds.star_container, 7);
        viewIdMap.put(ViewIds.desc, 8);
        viewIdMap.put(ViewIds.info, 9);
        viewIdMap.put(ViewIds.ad_close_iv, 10);
    }

    public AppCardBinding(ooOO0 bindingComponent, View view) {
        // 11 slots cover index 0 for the root plus the ten ids mapped above, whose highest index
        // is 10.
        this(bindingComponent, view, oooo0o0o(bindingComponent, view, 11, null, viewIdMap));
    }

    private AppCardBinding(ooOO0 bindingComponent, View view, Object[] views) {
        // Arguments follow the superclass parameter order rather than slot order; for example slot
        // 10, the ad_close_iv id, goes first as the ImageButton.
        super(bindingComponent, view, 0, (ImageButton) views[10], (FrameLayout) views[2], (CardView) views[1],
                (AppCompatTextView) views[8], (AppCompatTextView) views[9], (AppCompatImageView) views[5],
                (Space) views[4], (AppCompatTextView) views[6], (LinearLayoutCompat) views[7],
                (AppCompatTextView) views[3]);
        rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        this.o0OOO0oo();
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // ooOoo00 is called after the synchronized block ends, so the lock is not held while it
        // runs.
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // No field changes are handled here, so every notification reports false whatever its ids.
        return false;
    }
}
