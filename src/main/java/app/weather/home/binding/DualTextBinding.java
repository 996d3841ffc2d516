/*
 * Abstract view-binding base holding a title and a subtitle TextView in public final fields,
 * assigned once by the constructor in parameter order; it adds no binding logic to
 * ViewDataBinding.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
