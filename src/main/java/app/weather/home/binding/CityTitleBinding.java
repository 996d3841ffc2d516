/*
 * Abstract view-binding base that exposes one TextView from its layout as a public final field,
 * set once by the constructor.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CityTitleBinding extends ViewDataBinding {
    public final TextView titleText;

    public CityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
