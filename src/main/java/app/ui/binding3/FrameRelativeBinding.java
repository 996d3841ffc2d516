package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding one FrameLayout and two RelativeLayouts passed in by position.
 */
public abstract class FrameRelativeBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final RelativeLayout topLayout;

    public final RelativeLayout bottomLayout;
    
    public FrameRelativeBinding(Object bindingComponent, View view, int i,
            FrameLayout fraContainer,RelativeLayout topLayout,RelativeLayout bottomLayout) {
        super(bindingComponent, view, i);

        // frameContainer is the fraContainer argument; topLayout and bottomLayout keep their
        // argument names.
        this.frameContainer = fraContainer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;

    }
}
