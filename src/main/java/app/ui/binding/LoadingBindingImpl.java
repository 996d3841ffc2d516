/*
 * Binding for a layout with two frame layouts and a progress bar that carries no variables, so its
 * pending state is a single flag. The constructor calls o0OOO0oo, which sets the flag to 1 and
 * calls ooOoo00. o0OOO0oO only clears it, writing nothing to the views, and o00oOooO reports
 * whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.main.R;

public class LoadingBindingImpl extends LoadingBinding {

    public static final SparseIntArray idToViewMap;

    public long dirtyFlags = -1L;

    /**
     * The root ConstraintLayout from slot 0; the other three views go to the superclass, which
     * keeps none of them.
     */
    public final ConstraintLayout アプリケーションledstripLayout;

    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.ad_layout, 1);
        idToViewMap.put(R.id.loading_layout, 2);
        idToViewMap.put(R.id.loading_pb, 3);
    }

    public LoadingBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Four slots: 0 for the root and 1 to 3 from the id map.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 4, null, idToViewMap));
    }

    // the views are looked up once and handed on
    private LoadingBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (ProgressBar) bindings[3]);
        this.アプリケーションledstripLayout = (ConstraintLayout) bindings[0];
        アプリケーションledstripLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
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
}
