/*
 * Base binding for a detail row. It takes five views but keeps only the top and bottom text views
 * as fields for subclasses and callers.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailItemBinding extends ViewDataBinding {

    public final TextView tvBottom;

    public final TextView tvTop;

    public final static int layoutId = 0;

    public DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , TextView titleText
        , TextView tvTop
        , TextView tvBottom
        , TextView detail
    ) {
        // The local field count goes to ViewDataBinding. Of the views, only tvTop and tvBottom are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTop = tvTop;
        this.tvBottom = tvBottom;
    }

}
