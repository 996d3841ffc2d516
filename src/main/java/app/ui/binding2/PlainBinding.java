/*
 * Abstract base for a binding with no view fields; it only passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import support.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
