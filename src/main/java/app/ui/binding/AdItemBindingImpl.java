/*
 * Binds an ActionParams view model to a row made of an icon image and two text views, tracking
 * pending work in a long bitmask. setViewModel stores the model, sets bit 1 and calls ooO0O0(8)
 * and ooOoo00, while o0OOO0oo, which the constructor calls, sets bit 2. o0OOO0oO takes and clears
 * the mask under the object's lock and, when either bit was set, copies the action code, title and
 * message into the views. o00oOooO reports whether any bit is still pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.links.ActionParams;

public class AdItemBindingImpl extends ImageTextBinding {

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout アプリケーションledstripLayout;

    public AdItemBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Asks oooo0o0o for four view slots with null for both the include table and the id map;
        // the private constructor reads slots 0 to 3.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 4, null, null));
    }

    // the views are looked up once and handed on
    private AdItemBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become the icon, title and subtitle in the superclass and slot 0 the outer
        // layout; each tag is cleared, and the root's tag points back to this binding under the
        // data binding id.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.アプリケーションledstripLayout = (ConstraintLayout) bindings[0];
        アプリケーションledstripLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // These defaults mean a null view model still sends 0 and null into the views below.
        int viewModelActionCode = 0;
        ActionParams viewModel = mViewModel;
        String viewModelTitle = null;
        String viewModelMessage = null;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from o0OOO0oo; for example flags 1 gives
        // 1 & 3 = 1, so the model is read.
        if ((dirtyFlagsLocal & 3L) != 0) {
            if (viewModel != null) {
                // read viewModel.actionCode
                viewModelActionCode = viewModel.getActionCode();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
        }
        // The same test gates the view writes, so a cleared mask leaves the views untouched.
        if ((dirtyFlagsLocal & 3L) != 0) {
            // The action code is used directly as a drawable resource id.
            this.icon.setImageResource(viewModelActionCode);
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.titleText, viewModelTitle);
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.subtitleText, viewModelMessage);
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ActionParams viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        ooO0O0(8);
        ooOoo00();
    }
}
