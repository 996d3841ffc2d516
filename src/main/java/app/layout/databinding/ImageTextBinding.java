/*
 * Base for a layout with an expand icon and a tab name. The constructor hands the binding
 * component, root view and field count to ViewDataBinding.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object _bindingComponent, View root, int _localFieldCount,
                            ImageView expandIcon, TextView tabName) {
        super(_bindingComponent, root, _localFieldCount);
    }
}
