/*
 * Base data binding for a header layout with an icon and two text views; the constructor passes
 * only the shared binding arguments upward and stores none of the views.
 */
package app.ui.cleanup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupHeaderBinding extends ViewDataBinding {


    public CleanupHeaderBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView iconView,
                                TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
