/*
 * Abstract view-binding base exposing a title, a subtitle, an icon and a content ConstraintLayout
 * as public final fields, each set once by the constructor. Subclasses must pass the views in the
 * declared order, because the two TextView parameters sit on either side of the layout and
 * swapping them would still compile.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherInfoBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final ImageView iconImage;

    public WeatherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ConstraintLayout contentLayout, TextView subtitleText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }
}
