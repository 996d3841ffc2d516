/*
 * Declares an abstract data-binding base that keeps no view fields; its constructor forwards only
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class AbstractAdCompactBinding extends androidx.databinding.ViewDataBinding {

    public AbstractAdCompactBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, TextView titleView, TextView descView, FrameLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
