/*
 * Abstract view-binding base whose constructor passes the binding component, root view and
 * observed-field count on to ViewDataBinding; it exposes no view fields.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderIconsBinding extends ViewDataBinding {

    public HeaderIconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
