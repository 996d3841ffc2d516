/*
 * Binding for a layout with a LinearLayout root holding a Toolbar, with no variables to bind. The
 * constructor calls o0OOO0oo, which sets the single pending flag to 1 and calls ooOoo00. o0OOO0oO
 * clears it without touching the views, and o00oOooO reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.ui.main.R;

// 标题栏
public class TitleBarBindingImpl extends ToolbarBinding {

    public static final SparseIntArray idToViewMap;

    public long dirtyFlags = -1L;

    // 预加载 静态
    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.titleBar, 1);
    }

    public TitleBarBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout, 1 the toolbar found through the id map.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 2, null, idToViewMap));
    }

    // the views are looked up once and handed on
    private TitleBarBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        this.contentLayout.setTag(null);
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

    /**
     * There are no observed fields, so every change notice is ignored.
     */
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
