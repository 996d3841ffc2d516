/*
 * Binds a SearchQuery's query string onto a single AutoSizeTextView inside a ConstraintLayout
 * root. A dirty-flag word records what changed, and the instance lock guards it. setViewModel and
 * the constructor set bits in it, o00oOooO reports whether any bits remain, and o0OOO0oO takes and
 * clears them before writing the text. With no observed field, oOo00OO rejects every change
 * notice.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.search.keys.ui.SearchQuery;
import app.ui.text2.AutoSizeTextView;

public class ItemTitleBinding extends AbstractDispatchBinding  {
    // bit 0 = viewModel, bit 1 = invalidate all
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemTitleBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Asks oooo0o0o for a two-slot array of views under root. Slot 0 is the root layout and
        // slot 1 is the text view.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 2,  null, null));
    }

    private ItemTitleBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(AutoSizeTextView) bindings[1]
            );
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemModel.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, then marks
        // everything dirty.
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
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        java.lang.String viewModelQuery = null;
        SearchQuery viewModel = this.viewModel;
        // Mask 3 covers both the viewModel bit and the invalidate-all bit. With no viewModel the
        // text is set to null.
        if ((flags & 3L) != 0) {
            if (viewModel != null) {
                // read viewModel.query
                viewModelQuery = viewModel.query;
            }
        }
        if ((flags & 3L) != 0) {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.itemModel, viewModelQuery);
        }
    }

    @Override
    public void o0OOO0oo()  {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(final int localFieldId, final Object object, final int fieldId)  {
        switch (localFieldId) {
            default :
                return false;
            }
    }

    @Override
    public void setViewModel(SearchQuery viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // id of the viewModel variable
        ooO0O0(9);
        ooOoo00();
    }
}
