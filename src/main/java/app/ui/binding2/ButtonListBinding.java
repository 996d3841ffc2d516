/*
 * Abstract base for a layout with a button, a text view and a RecyclerView. It keeps no view
 * references and only passes the component, root and observed-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import support.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {

    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button boundView1
        , android.widget.TextView boundView2
        , androidx.recyclerview.widget.RecyclerView recyclerView
      ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
