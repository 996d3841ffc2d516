package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

/**
 * The binding of the privacy welcome dialog's layout (open__layout_welcome1), as app.text.links.WelcomeDialog reads it:
 * the legal notice text and the agree and cancel buttons, each by its id. No variables.
 */
public class WelcomeConfirmBinding extends o0Ooo0O_2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legal_notice_text, 1);
        sViewsWithIds.put(R.id.empty_buttons_view, 2);
        sViewsWithIds.put(R.id.welcome_cancel_button, 3);
    }

    public final TextView legalNoticeText;

    public final TextView emptyButtonsView;

    public final TextView welcomeCancelButton;

    public long mDirtyFlags = -1L;

    public WelcomeConfirmBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WelcomeConfirmBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.legalNoticeText = (TextView) bindings[1];
        this.emptyButtonsView = (TextView) bindings[2];
        this.welcomeCancelButton = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    public static WelcomeConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1, root, attachToRoot, null);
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
