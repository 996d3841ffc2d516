/*
 * Abstract base that keeps a RecyclerView and a TitleBar from its layout for subclasses. The
 * radius text view is taken as an argument but not stored.
 */
package app.ui.binding2;

import android.view.View;

import support.databinding.ViewDataBinding;
import app.view2.TitleBar;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TitleBar viewModel;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView boundView0
        , TitleBar viewModel
        , android.widget.TextView radiusText
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        // recyclerView is the first view argument; the TitleBar is stored in a field named
        // viewModel.
        this.recyclerView = boundView0;
        this.viewModel = viewModel;
    }
}
