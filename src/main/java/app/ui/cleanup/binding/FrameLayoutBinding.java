package app.ui.cleanup.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameView;


    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameView = frameView;
    }
}
