package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the news list's included error layout: the error view that a tap retries from. */
public abstract class NewsErrorBinding extends ViewDataBinding {

    public final View errorView;

    protected NewsErrorBinding(Object bindingComponent, View root, int localFieldCount, View errorView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
    }
}
