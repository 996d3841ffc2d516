/*
 * Abstract view-binding base whose constructor takes icon, text and ConstraintLayout views for
 * temperature, air, wind, humidity and UV. It exposes none of them as fields and forwards only the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherMainBinding extends ViewDataBinding {

    public WeatherMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView weatherIcon, LinearLayout infoContainer, ConstraintLayout temperatureLayout, ConstraintLayout airLayout, ConstraintLayout windLayout, TextView temperatureText, TextView airText, TextView windText, ConstraintLayout humidityLayout, ConstraintLayout uvLayout, ImageView uvIcon, ImageView airIcon, ImageView windIcon, ConstraintLayout humidityContentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
