/*
 * Abstract binding base for a card ad layout. Its constructor passes the component, root and field
 * count to ViewDataBinding and then sets five final view fields: close button, title, icon,
 * description and frame container.
 */
package app.ui.ad.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdCardBinding extends ViewDataBinding {
    @NonNull public final ImageButton closeButton;
    @NonNull public final TextView titleView;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView descView;
    @NonNull public final FrameLayout container;

    /**
     * Subclasses must pass views in this parameter order, because each argument is matched by
     * position and not by name.
     */
    public AdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionView,
                            ImageButton closeButton, TextView titleView, ImageView iconView, TextView descView, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.descView = descView;
        this.container = container;
    }
    public static final int NO_INDEX = 0;

}
