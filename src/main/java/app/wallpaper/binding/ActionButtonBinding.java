/*
 * Abstract data-binding holder that exposes one AppCompatButton; subclasses pass the button in,
 * and the binding component, root view and observed-field count go unchanged to ViewDataBinding.
 */
package app.wallpaper.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public ActionButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton appCompatButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = appCompatButton;
    }

}
