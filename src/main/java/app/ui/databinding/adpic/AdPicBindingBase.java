/*
 * Abstract data-binding base that forwards the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.ui.databinding.adpic;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AdPicBindingBase extends ViewDataBinding {

    public AdPicBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
