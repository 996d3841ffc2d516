/*
 * Holds an empty-state view, a search button and a search input field of a search bar layout. The
 * constructor passes component, root and local field count to ViewDataBinding, then stores each
 * final view reference exactly once from the subclass arguments.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {


    public final View emptyView;


    public final Button searchButton;

    public final EditText searchInput;

    public SearchBarBaseBinding(Object bindingContextObj, View root, int localFieldCount,
                                    View emptyView, Button skBtn,  EditText pxEditView) {
        super(bindingContextObj, root, localFieldCount);
        this.emptyView = emptyView;
        searchButton = skBtn;
        searchInput = pxEditView;
    }
}
