/*
 * Binds a LinearLayout root that holds a FrameLayout and an included header with its own
 * ToolbarContentBinding. The include table tells oooo0o0o to bind the header layout into slot 1,
 * and the constructor links the header back to this binding through oo00OOO_3. Each state call
 * reaches the header: o00oOooO also checks it, o0OOO0oO calls its o0O0oOoO, o0OOO0oo sets bit 2
 * and calls its o0OOO0oo, and oooo0oO passes the lifecycle owner down. A header change for field 0
 * sets bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.crypto.base64.Base64KeyDecoder;
import app.ui.main.R;

public class RootBindingImpl extends IncludeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingMapper;

    public static final SparseIntArray idToViewMap;

    public long dirtyFlags = -1L;

    public final LinearLayout アプリケーションledstripLayout;

    static {
        // Three slots: 0 the root, 1 the included header, 2 the container frame.
        bindingMapper = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Registers one include inside the slot-0 view, with its encoded tag, slot 1 and the
        // header layout id.
        bindingMapper.setIncludes(0, new String[]{Base64KeyDecoder.decode(new byte[]{65, 88, 69, 85, 101, 105, 86, 77, 73,
                107, 69, 116, 87, 68, 120, 90, 66, 109, 52, 76, 97, 103, 53, 114, 71, 81, 61, 61, 10}, 110)},
                new int[]{1}, new int[]{R.layout.open_include_header});
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.container_layout, 2);
    }

    public RootBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 3, bindingMapper, idToViewMap));
    }

    // the views are looked up once and handed on
    private RootBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Local field count 1 makes room for the header as observed field 0, which oOo00OO routes
        // to onChangeHeader.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (ToolbarContentBinding) bindings[1]);
        o00oOo00.o0Ooo0O.o0Ooo0O_2 header = this.header;
        // The back link is set only when the header binding exists.
        if (header != null) {
            header.oo00OOO_3 = this;
        }
        this.アプリケーションledstripLayout = (LinearLayout) bindings[0];
        アプリケーションledstripLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clear mask here still reports pending when the header has pending work.
        if (header.o00oOooO()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The header is processed every time, even when this binding's own mask was already clear.
        header.o0O0oOoO();
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        header.o0OOO0oo();
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarContentBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.oooo0oO(lifecycleOwner);
        header.oooo0oO(lifecycleOwner);
    }
}
