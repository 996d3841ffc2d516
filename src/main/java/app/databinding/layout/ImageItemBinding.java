package app.databinding.layout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** The binding of the included toolbar layout of the animation screens: its header and toolbar. */
public abstract class ImageItemBinding extends ViewDataBinding {

    public final View headerView;
    public final Toolbar toolbar;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount, View headerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.toolbar = toolbar;
    }
}
