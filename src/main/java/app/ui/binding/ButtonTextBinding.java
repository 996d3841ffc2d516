package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

/**
 * The binding of the privacy confirm dialog's layout (open__layout_welcome1_confirm), as app.text.links.ConfirmDialog
 * reads it: its text and its confirm and cancel buttons, each by its id. No variables.
 */
public class ButtonTextBinding extends o0Ooo0O_2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    public final TextView contentText;

    public final TextView confirmButton;

    public final TextView cancelButton;

    public long mDirtyFlags = -1L;

    public ButtonTextBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ButtonTextBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentText = (TextView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        this.cancelButton = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
