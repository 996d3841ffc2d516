/*
 * Abstract binding base for an icon ad layout. Its constructor forwards the component, root and
 * local field count to ViewDataBinding and then sets four final view fields: icon, logo, close and
 * title. Subclasses pass the views in that order.
 */
package app.ui.ad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdIconBinding extends ViewDataBinding {
    @NonNull public final ImageView iconView;
    @NonNull public final ImageView logoView;
    @NonNull public final ImageView closeView;
    @NonNull public final TextView titleView;

    public AdIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, ImageView logoView, ImageView closeView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.logoView = logoView;
        this.closeView = closeView;
        this.titleView = titleView;
    }
    public static final int NO_INDEX = 0;

}
