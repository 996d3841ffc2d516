package app.ui.cleanup.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding of the included header layout of the cleanup screens: its title. */
public abstract class DefaultInstance extends ViewDataBinding {

    public final TextView title;

    protected DefaultInstance(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
