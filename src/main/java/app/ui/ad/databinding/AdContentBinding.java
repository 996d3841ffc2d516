/*
 * Abstract binding base for a content ad layout with icon, logo, title, description and frame
 * container views. The constructor forwards the component, root and local field count to
 * ViewDataBinding and assigns each view argument to its final field. The parameter order (icon,
 * title, logo, description, container) differs from the field order, so subclasses must follow the
 * parameters.
 */
package app.ui.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdContentBinding extends ViewDataBinding {
    @NonNull public final ImageView iconView;
    @NonNull public final ImageView logoView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView descView;
    @NonNull public final FrameLayout container;

    public AdContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView iconView, TextView titleView, ImageView logoView, TextView descView,
                               FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.logoView = logoView;
        this.descView = descView;
        this.container = container;
    }
    public static final int NO_INDEX = 0;

}
