/*
 * Binds one auto-sizing text view plus a SearchQuery variable. The constructor hands the first
 * three arguments to the o0Ooo0O_2 base and keeps the text view. Subclasses implement setViewModel
 * to supply the variable, which is also a public, writable field.
 */
package app.ui.databinding3;

import android.view.View;

import app.search.keys.ui.SearchQuery;
import app.ui.text2.AutoSizeTextView;

public abstract class AbstractDispatchBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {


    public static final int defaultId = 0;

    // views
    public final AutoSizeTextView itemModel;


    // variables
    public SearchQuery viewModel;

    public AbstractDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoSizeTextView itemModel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemModel = itemModel;

    }

    public abstract void setViewModel(SearchQuery viewModel);

}
