/*
 * Typed data binding for a layout with one button and a recycler view; a subclass passes both
 * views into the constructor, and they are exposed as final fields after the base binding is set
 * up.
 */
package app.ui.cleanup.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;

    public ButtonListBinding(Object dataBindingComponent, View root, int localFieldCount, Button actionButton,
                             RecyclerView recyclerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
